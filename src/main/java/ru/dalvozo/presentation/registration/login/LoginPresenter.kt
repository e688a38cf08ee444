/*
 * Handles the login screen: live input enables the login button, a click logs in on an IO thread
 * with progress shown, and success moves on to the company choice carrying the email, while a
 * failure becomes an error on the view. Back and forgot-password only navigate.
 */
package ru.dalvozo.presentation.registration.login

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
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
import ru.dalvozo.utils.ext.isEmailValid

import timber.log.Timber

@InjectViewState
class LoginPresenter @Inject constructor(
    private val router: AppRouter,
    private val registrationInteractor: RegistrationInteractor
) : BasePresenter<LoginView>() {

    /**
     * The button is enabled by a valid email and a non-empty password.
     */
    fun listenInput(
        emailChanges: InitialValueObservable<CharSequence>,
        passwordChanges: InitialValueObservable<CharSequence>
    ) {
        // combineLatest emits only once both fields have emitted, which InitialValueObservable
        // does on subscribe; the check sees untrimmed text, and a password of one space counts as
        // non-empty.
        Observables.combineLatest(emailChanges, passwordChanges) { email, password ->
            email.toString().isEmailValid() && password.isNotEmpty()
        }
            .subscribe({ viewState.enableLoginButton(it) }, { Timber.e(it) })
            .addDisposable()
    }

    fun onLoginClick(email: String, password: String) {
        // showProgress runs on subscription and hideProgress after either callback.
        registrationInteractor.login(LoginInfo(email, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                // The email here is the trimmed text the fragment passed in.
                router.navigateTo(Screens.ChooseCompanyScreen(ChooseCompanyOpenParams(email)))
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    fun onForgotPasswordClick() {
        router.navigateTo(Screens.RecoveryStep1Screen)
    }

    fun onBackPressed() {
        router.exit()
    }
}
