/*
 * Checks what the application sets up on start and how its RxJava error handler sorts errors: some
 * are dropped, programming errors reach the thread's uncaught-exception handler, and the rest are
 * only logged through Timber. Each test records both outlets through startedApp before it raises
 * errors.
 */
package ru.dalvozo

import android.app.NotificationManager
import android.content.Context
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import ru.dalvozo.common.revenue.RevenueError
import ru.dalvozo.di.common.ComponentManager
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class TheAppTest {

    private val forwarded = mutableListOf<Throwable>()
    private val logged = mutableListOf<Throwable?>()
    /**
     * Captured at construction so tearDown can put it back; otherwise the recording handler would
     * outlive the test.
     */
    private val previousHandler = Thread.currentThread().uncaughtExceptionHandler

    private fun startedApp(): TheApp {
        val app = RuntimeEnvironment.getApplication() as TheApp
        // Recording instead of crashing lets the assertions see what reached the handler, and in
        // which order.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> forwarded.add(e) }
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged.add(t)
            }
        })
        return app
    }

    @After
    fun tearDown() {
        Thread.currentThread().uncaughtExceptionHandler = previousHandler
        // Removes the recording tree so later tests don't add to a stale list.
        Timber.uprootAll()
    }

    @Test
    fun startCreatesNotificationChannelAndRxErrorHandler() {
        val app = startedApp()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("main_channel"))
        // Only checks that some handler is installed; its behaviour is covered by the tests below.
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertNotNull(ComponentManager.getInstance().applicationComponent)
        assertSame(app, ComponentManager.getInstance().applicationComponent.getContext())
    }

    @Test
    fun networkIoAndRevenueErrorsAreDropped() {
        startedApp()
        val httpError = HttpException(Response.error<Any>(500, ResponseBody.create(MediaType.get("text/plain"), "")))
        // Covers network errors, an HTTP 500, a cancelled revenue error, an interruption and an
        // IOException wrapped as undeliverable; none of them may be forwarded or logged.
        listOf(IOException(), SocketTimeoutException(), httpError, RevenueError("cancelled"),
            UndeliverableException(IOException()), InterruptedException()).forEach {
            RxJavaPlugins.onError(it)
        }
        assertEquals(emptyList<Throwable>(), forwarded)
        assertEquals(emptyList<Throwable?>(), logged)
    }

    @Test
    fun programmingErrorsGoToTheThreadHandler() {
        startedApp()
        val errors = listOf(NullPointerException(), IllegalArgumentException(), IllegalStateException())
        errors.forEach { RxJavaPlugins.onError(it) }
        // The handler is expected to unwrap this: the fourth forwarded error carries the inner
        // message, not the wrapper's.
        RxJavaPlugins.onError(UndeliverableException(IllegalStateException("wrapped")))
        assertEquals(errors, forwarded.take(3))
        assertEquals("wrapped", forwarded[3].message)
        assertEquals(emptyList<Throwable?>(), logged)
    }

    @Test
    fun otherErrorsAreOnlyLogged() {
        startedApp()
        // An error outside both groups goes only to the log.
        val error = UnsupportedOperationException("other")
        RxJavaPlugins.onError(error)
        assertEquals(emptyList<Throwable>(), forwarded)
        assertEquals(listOf<Throwable?>(error), logged)
    }
}
