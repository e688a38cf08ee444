/*
 * Receives Firebase Cloud Messaging callbacks and passes them on to the rest of the app. A new
 * token is re-registered through TokenInteractor, and a message that carries a notification block
 * becomes a NotificationInfo that AppNotificationManager shows. Dependencies are injected in
 * onCreate, so they are set before any callback runs.
 */
package ru.dalvozo.common.notification

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.model.interactor.token.TokenInteractor
import timber.log.Timber

class AppNotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var appNotificationManager: AppNotificationManager
    @Inject
    lateinit var tokenInteractor: TokenInteractor

    override fun onCreate() {
        ComponentManager.getInstance().getApplicationComponent().inject(this)
        super.onCreate()
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.v("FCM -> onNewTokenReceived: %s", token)
        // Unregistering must finish before the new token is registered. Both run on the io
        // scheduler, the result is ignored and any error is only logged.
        tokenInteractor
                .unregisterFcmToken()
                .andThen(tokenInteractor.registerNewFcmToken())
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.v("FCM -> onMessageReceived: %s", remoteMessage)
        // A data-only message has no notification block, so it yields null and nothing is shown. A
        // missing title or body becomes an empty string.
        val populatedMessage = remoteMessage.notification?.let {
            NotificationInfo(content = it.body.orEmpty(), title = it.title.orEmpty(), type = NotificationType.DEFAULT)
        }
        populatedMessage?.let { appNotificationManager.showNotification(it) }
    }
}
