package ru.dalvozo.model.interactor.registration

import io.reactivex.Completable
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.entity.registration.RegistrationInfo
import ru.dalvozo.presentation.registration.activation.ActivationOpenParams

/**
* Фасад регистрации/аутентификации/активации пользователя.
 */
interface RegistrationInteractor {
    /**
     * Метод аутентификации.
     * @param[loginInfo] информация для входа в систему.
     */
    fun login(loginInfo: LoginInfo): Completable

    /**
     * Метод регистрации.
     * @param[registrationInfo] информация для регистрации пользователя.
     */
    fun register(registrationInfo: RegistrationInfo): Completable

    /**
     * Метод активации нового пользователя.
     * @param[activationParams] информация о пользователе.
     * @param[code] специальный код подтверждения.
     */
    fun activate(activationParams: ActivationOpenParams, code: String): Completable

    /**
     * Метод повторной отправки кода подтверждения.
     * @param[email] почта пользователя.
     */
    fun resendCode(email: String): Completable

    /**
     * Метод установки нового пароля.
     * @param[recoveryInfo] информация для восстановления пароля.
     */
    fun sendNewPasswordForRecovery(recoveryInfo: RecoveryInfo): Completable

    /**
     * Метод отправки специального кода для восстановления пароля.
     * @param[recoveryInfo] информация для восстановления пароля.
     */
    fun sendCodeForRecovery(recoveryInfo: RecoveryInfo): Completable

    /**
     * Метод отправки почты пользователя для восстановления пароля.
     * @param[email] почта пользователя, его логин.
     */
    fun sendEmailForRecovery(email: String): Completable

    /**
     * Метод очистки данных сессии пользователя.
     */
    fun clearData(): Completable


}
