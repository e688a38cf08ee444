package ru.dalvozo.model.interactor.token

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.model.data.network.Group101Api

/**
 * The push token is the one Firebase messaging holds for this install; unregistering drops it, so
 * the next registration sends a new one.
 */
@Singleton
class TokenInteractorImpl @Inject constructor(
    private val group101Api: Group101Api
) : FcmTokenInteractor {

    override fun registerNewFcmToken(): Completable =
        Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.flatMapCompletable { group101Api.registerFcmToken(it) }

    override fun unregisterFcmToken(): Completable = Completable.create { emitter ->
        FirebaseMessaging.getInstance().deleteToken()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
