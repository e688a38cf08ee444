package ru.dalvozo.model.repository.registration

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.registration.ActivationInfo
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.entity.registration.RegistrationInfo
import ru.dalvozo.entity.registration.TokenResponse

/**
 * The backend's account steps: sign-up and its activation, log-in, password recovery.
 */
interface RegistrationRepository {

    fun login(loginInfo: LoginInfo): Single<TokenResponse>

    fun register(registrationInfo: RegistrationInfo): Completable

    fun activate(activationInfo: ActivationInfo): Completable

    /** A contractor invited by a company opens the account the invitation made for it. */
    fun activateContractor(registrationInfo: RegistrationInfo): Completable

    fun activateRegistrationKey(email: String, key: String): Completable

    fun resendCode(email: String): Completable

    fun sendCodeForRecovery(recoveryInfo: RecoveryInfo): Completable

    fun sendEmailForRecovery(email: String): Completable

    fun sendNewPasswordForRecovery(recoveryInfo: RecoveryInfo): Completable
}
