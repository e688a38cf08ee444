/*
 * Implements the account repository as a pass-through to AuthApi. Each method forwards its
 * argument unchanged and returns the API's Single or Completable, so errors and threading are
 * whatever AuthApi and the caller give them. The only place a name changes is register, which
 * calls authApi.registration.
 */
package ru.dalvozo.model.repository.registration

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.registration.ActivationInfo
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.entity.registration.RegistrationInfo
import ru.dalvozo.entity.registration.TokenResponse
import ru.dalvozo.model.data.network.AuthApi

class RegistrationRepositoryImpl(
    private val authApi: AuthApi
) : RegistrationRepository {

    override fun login(loginInfo: LoginInfo): Single<TokenResponse> = authApi.login(loginInfo)

    override fun register(registrationInfo: RegistrationInfo): Completable = authApi.registration(registrationInfo)

    override fun activate(activationInfo: ActivationInfo): Completable = authApi.activate(activationInfo)

    override fun activateContractor(registrationInfo: RegistrationInfo): Completable = authApi.activateContractor(registrationInfo)

    /**
     * Email and key go as two separate arguments, not wrapped in a request object like the other
     * calls.
     */
    override fun activateRegistrationKey(email: String, key: String): Completable = authApi.activateRegistrationKey(email, key)

    override fun resendCode(email: String): Completable = authApi.resendCode(email)

    override fun sendCodeForRecovery(recoveryInfo: RecoveryInfo): Completable = authApi.sendCodeForRecovery(recoveryInfo)

    override fun sendEmailForRecovery(email: String): Completable = authApi.sendEmailForRecovery(email)

    override fun sendNewPasswordForRecovery(recoveryInfo: RecoveryInfo): Completable = authApi.sendNewPasswordForRecovery(recoveryInfo)
}
