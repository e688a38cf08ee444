/*
 * Runs the registration form: on first view attach it loads a default country, it keeps the picked
 * country and passes it to the view, and on done it validates the fields locally, registers
 * through the interactor on an IO thread and, on success, opens activation with the email, full
 * phone, password and name. Validation and server errors both reach the view as AppError. The
 * stored country is the only state the calls share.
 */
package ru.dalvozo.presentation.registration.registration

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.errors.ValidationError
import ru.dalvozo.entity.registration.RegistrationInfo
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor
import ru.dalvozo.model.interactor.registration.RegistrationInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.registration.activation.ActivationOpenParams
import ru.dalvozo.utils.ext.isEmailValid
import ru.dalvozo.utils.ext.isPasswordValid

@InjectViewState
class RegistrationPresenter @Inject constructor(
    private val router: AppRouter,
    private val registrationInteractor: RegistrationInteractor,
    private val countryCodeInteractor: CountryCodeInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<RegistrationView>() {

    /**
     * Null until the default country loads or the user picks one; a done click before that sends
     * the phone without a prefix.
     */
    private var country: CountryCode? = null

    override fun onFirstViewAttach() {
        countryCodeInteractor.getDefaultCountry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Passed with clearPhone set, like a country the user picks.
                onCountryChoose(it, true)
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    fun onCountryChoose(country: CountryCode, clearPhone: Boolean) {
        this.country = country
        viewState.setCountry(country, clearPhone)
    }

    /**
     * The phone is sent with the chosen country's dial code before the typed number.
     */
    fun onDoneClick(name: String, phone: String, email: String, password: String) {
        // For example, a dial code of "+7" and a typed "9001234567" give "+79001234567".
        val registrationInfo = RegistrationInfo(
            email = email,
            phone = (country?.dialCode ?: "") + phone,
            password = password,
            name = name
        )
        // register is called while the chain is built, but its result runs only after validate
        // completes; a validation error still shows and hides progress, since doOnSubscribe sits
        // downstream.
        validate(registrationInfo)
            .andThen(registrationInteractor.register(registrationInfo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                router.navigateTo(Screens.ActivationScreen(ActivationOpenParams(
                    email = registrationInfo.email,
                    phone = registrationInfo.phone,
                    password = registrationInfo.password,
                    name = registrationInfo.name
                )))
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    /**
     * Only the first refused field is told.
     */
    fun validate(info: RegistrationInfo): Completable = when {
        // Checks run in this order and the phone is never checked: a blank name with a bad email
        // yields only the no-name message.
        info.name.isBlank() -> Completable.error(ValidationError(resourcesManager.getString(R.string.error_no_name)))
        !info.email.isEmailValid() -> Completable.error(ValidationError(resourcesManager.getString(R.string.error_email_not_valid)))
        !info.password.isPasswordValid() -> Completable.error(ValidationError(resourcesManager.getString(R.string.error_password_not_valid)))
        else -> Completable.complete()
    }

    fun onPrivacyPolicyClick() {
        viewState.openLink(resourcesManager.getString(R.string.privacy_policy_link))
    }

    fun onBackPressed() {
        router.exit()
    }
}
