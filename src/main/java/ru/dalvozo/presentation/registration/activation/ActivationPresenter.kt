/*
 * Drives the activation step. init must receive the sign-up params first: every action reads them,
 * and the lateinit field throws if they are missing. A full code from the input stream triggers
 * activation and then login on the io scheduler, with progress shown, and success opens company
 * choice for the same email. Resend requests a new code and tells the view to clear the field.
 * Every subscription is registered with BasePresenter through addDisposable.
 */
package ru.dalvozo.presentation.registration.activation

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.model.interactor.registration.RegistrationInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyOpenParams

import timber.log.Timber

@InjectViewState
class ActivationPresenter @Inject constructor(
    private val router: AppRouter,
    private val registrationInteractor: RegistrationInteractor
) : BasePresenter<ActivationView>() {

    private lateinit var openParams: ActivationOpenParams

    fun init(openParams: ActivationOpenParams) {
        this.openParams = openParams
    }

    /**
     * The code is sent as soon as all its digits are typed.
     */
    fun listenTextInput(codeChanges: InitialValueObservable<CharSequence>) {
        // Every emission of exactly six characters starts a request. Typing "12345" sends nothing,
        // "123456" calls onCodeEntered("123456"), and deleting one character and retyping it sends
        // again. An input error is only logged, and it ends this subscription.
        codeChanges
            .map { it.toString() }
            .filter { it.length == CODE_LENGTH }
            .subscribe({ onCodeEntered(it) }, { Timber.e(it) })
            .addDisposable()
    }

    /**
     * The activated user is logged in with the password given at sign-up and goes on to choose a
     * company.
     */
    fun onCodeEntered(code: String) {
        // andThen starts login only after activate completes. If activate fails, login never runs
        // and the error reaches showError.
        registrationInteractor.activate(openParams, code)
            .andThen(registrationInteractor.login(LoginInfo(openParams.email, openParams.password)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                // The next screen receives only the email. The password stays in these params.
                router.navigateTo(Screens.ChooseCompanyScreen(ChooseCompanyOpenParams(openParams.email)))
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    fun onResendClick() {
        // doOnSubscribe shows progress when the request starts, and doAfterTerminate hides it
        // after either success or error.
        registrationInteractor.resendCode(openParams.email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                viewState.codeUpdated()
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    fun onBackPressed() {
        router.exit()
    }

    companion object {
        /**
         * The number of characters listenTextInput waits for before sending the code.
         */
        const val CODE_LENGTH = 6
    }
}
