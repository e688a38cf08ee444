/*
 * Handles registration, login, activation and password recovery by passing each request to
 * registrationRepository, adding session work only where needed. Login saves the returned token
 * through sessionInteractor and then registers a push token through tokenInteractor. Contractor
 * activation chains two repository calls, and the remaining methods forward directly.
 */
package ru.dalvozo.model.interactor.registration

import io.reactivex.Completable
import ru.dalvozo.entity.registration.ActivationInfo
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.entity.registration.RegistrationInfo
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.token.TokenInteractor
import ru.dalvozo.model.repository.registration.RegistrationRepository
import ru.dalvozo.presentation.registration.activation.ActivationOpenParams

class RegistrationInteractorImpl(
        private val registrationRepository: RegistrationRepository,
        private val sessionInteractor: SessionInteractor,
        private val tokenInteractor: TokenInteractor
) : RegistrationInteractor {

    /**
     * The token is saved in doOnSuccess, so it is stored before registerNewFcmToken is subscribed.
     * If login fails, neither step runs; if push-token registration fails, the saved token stays
     * but the Completable still errors.
     */
    override fun login(loginInfo: LoginInfo): Completable = registrationRepository.login(loginInfo).doOnSuccess {
        sessionInteractor.saveToken(it.token)
    }.flatMapCompletable { tokenInteractor.registerNewFcmToken() }

    override fun register(registrationInfo: RegistrationInfo): Completable = registrationRepository.register(registrationInfo)

    override fun clearData(): Completable = sessionInteractor.clearSessionData()

    /**
     * Contractor activation confirms the key for the email, then creates the contractor from
     * email, phone, password and name in that order. andThen subscribes the second call only after
     * the first completes, so a rejected code never creates the contractor. Other users are
     * activated in a single call with email and code.
     */
    override fun activate(activationParams: ActivationOpenParams, code: String): Completable = if (activationParams.isContractorActivation) {
        registrationRepository.activateRegistrationKey(activationParams.email, code).andThen(registrationRepository.activateContractor(RegistrationInfo(activationParams.email,
                activationParams.phone,
                activationParams.password,
                activationParams.name)))
    } else {
        registrationRepository.activate(ActivationInfo(activationParams.email, code))
    }

    override fun resendCode(email: String): Completable = registrationRepository.resendCode(email)

    override fun sendCodeForRecovery(recoveryInfo: RecoveryInfo): Completable = registrationRepository.sendCodeForRecovery(recoveryInfo)

    override fun sendEmailForRecovery(email: String): Completable = registrationRepository.sendEmailForRecovery(email)

    override fun sendNewPasswordForRecovery(recoveryInfo: RecoveryInfo): Completable = registrationRepository.sendNewPasswordForRecovery(recoveryInfo)


}
