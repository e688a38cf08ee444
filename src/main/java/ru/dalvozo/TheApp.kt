/*
 * Sets up process-wide services when the application starts. It builds the dependency component
 * and injects the lateinit fields, which cannot be used before that. Then it configures toasts,
 * notification channels, flavor-specific analytics and Joda time, and finally installs a global
 * RxJava error handler that drops network-style failures, forwards some programming errors to the
 * thread's uncaught handler and logs the rest.
 */
package ru.dalvozo

import android.app.Application
import android.view.Gravity

import es.dmoral.toasty.Toasty

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException

import javax.inject.Inject
import javax.net.ssl.SSLException

import net.danlew.android.joda.JodaTimeAndroid

import retrofit2.HttpException
import retrofit2.adapter.rxjava2.HttpException as RetrofitHttpException

import ru.dalvozo.common.analytic.AppFlavorSpecificAnalyticsInitializer
import ru.dalvozo.common.notification.AppNotificationChannels
import ru.dalvozo.common.revenue.RevenueError
import ru.dalvozo.di.common.ComponentManager

import timber.log.Timber

class TheApp : Application() {
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var appFlavorSpecificAnalyticsInitializer: AppFlavorSpecificAnalyticsInitializer
    @Inject
    lateinit var appNotificationChannels: AppNotificationChannels

    override fun onCreate() {
        super.onCreate()

        ComponentManager.init(this)
        // This must run before any injected field is read, or reading one throws
        // UninitializedPropertyAccessException; the !! throws if init left the component null.
        ComponentManager.getInstance().applicationComponent!!.inject(this)

        initToasty()

        appNotificationChannels.init()
        appFlavorSpecificAnalyticsInitializer.initAppAnalytic(this)

        JodaTimeAndroid.init(this)

        initRxErrorHandler()
    }

    /**
     * The Toasty config is global, so every later toast is centred with an untinted icon.
     */
    fun initToasty() {
        Toasty.Config.getInstance()
            .tintIcon(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .apply()
    }

    fun initRxErrorHandler() {
        // This replaces RxJava's default handling of errors it cannot deliver to a subscriber,
        // which otherwise reach the thread's uncaught handler.
        RxJavaPlugins.setErrorHandler { throwableRepresent: Throwable ->
            var throwable: Throwable? = throwableRepresent

            // The cause is unwrapped so the checks below see the real error; an
            // UndeliverableException wrapping a SocketTimeoutException is dropped silently.
            if (throwable is UndeliverableException) {
                throwable = throwable.cause
            }

            if (throwable is IOException
                    || throwable is SocketException
                    || throwable is SocketTimeoutException
                    || throwable is SSLException
                    || throwable is HttpException
                    || throwable is RetrofitHttpException
                    || throwable is UnknownHostException
                    || throwable is RevenueError
                    || throwable is ConcurrentModificationException) {
                // ignored
                return@setErrorHandler
            }
            if (throwable is InterruptedException) {
                // ignored
                return@setErrorHandler
            }
            // These usually crash the app through the uncaught handler; if the thread has none,
            // the safe call does nothing and the error vanishes.
            if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                // forwarded to the thread's uncaught exception handler
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), throwable)
                return@setErrorHandler
            }
            if (throwable is IllegalStateException) {
                // forwarded to the thread's uncaught exception handler
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), throwable)
                return@setErrorHandler
            }
            // Any other error, including one whose cause was null, is only logged as a warning.
            Timber.w(throwable)
        }
    }
}
