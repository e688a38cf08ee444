/*
 * Presenter for recovery step one: it sends the email for recovery and moves to step two on
 * success, and it turns live text input into the Next button's enabled state.
 */
package ru.dalvozo.presentation.registration.recovery.step1

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.registration.RegistrationInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.registration.recovery.RecoveryOpenParams
import ru.dalvozo.utils.ext.isEmailValid

import timber.log.Timber

@InjectViewState
class RecoveryStep1Presenter @Inject constructor(
    private val router: AppRouter,
    private val registrationInteractor: RegistrationInteractor
) : BasePresenter<RecoveryStep1View>() {

    fun onBackPressed() {
        router.exit()
    }

    fun onNextClick(email: String) {
        // The request runs on the io scheduler with callbacks on the main thread; progress shows
        // on subscribe and hides after success or error alike.
        registrationInteractor.sendEmailForRecovery(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                // Step two gets params holding only the email, so code stays null and password
                // empty.
                router.navigateTo(Screens.RecoveryStep2Screen(RecoveryOpenParams(email)))
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    fun listenEmailInput(emailChanges: InitialValueObservable<CharSequence>) {
        // The InitialValueObservable emits the current text on subscribe, so the button state is
        // set at once, not only after the first edit.
        emailChanges
            .map { it.toString().isEmailValid() }
            .subscribe({ viewState.enableNextButton(it) }, { Timber.e(it) })
            .addDisposable()
    }

}
