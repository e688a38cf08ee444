/*
 * Drives the last recovery step. It keeps the email and code passed in through init, checks each
 * password edit and submits the new password. init must run before onDoneClick, or reading the
 * lateinit openParams throws. Each subscription is handed to addDisposable, and all output reaches
 * the screen only through viewState.
 */
package ru.dalvozo.presentation.registration.recovery.step3

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.model.interactor.registration.RegistrationInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.registration.recovery.RecoveryOpenParams
import ru.dalvozo.utils.ext.isPasswordValid

import timber.log.Timber

@InjectViewState
class RecoveryStep3Presenter @Inject constructor(
    private val router: AppRouter,
    private val registrationInteractor: RegistrationInteractor
) : BasePresenter<RecoveryStep3View>() {

    private lateinit var openParams: RecoveryOpenParams

    fun init(openParams: RecoveryOpenParams) {
        this.openParams = openParams
    }

    fun onDoneClick(password: String) {
        val recoveryInfo = RecoveryInfo(
            email = openParams.email,
            code = openParams.code,
            password = password
        )
        // The request runs on the io scheduler and delivers results on the main thread. Progress
        // appears on subscribe and is hidden after success or error. Success then opens the login
        // screen as the new root.
        registrationInteractor.sendNewPasswordForRecovery(recoveryInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showProgress()
            }
            .doAfterTerminate {
                viewState.hideProgress()
            }
            .subscribe({
                router.newRootScreen(Screens.LoginScreen)
            }, {
                viewState.showError(AppError(it))
            })
            .run(::addDisposable)
    }

    fun listenPasswordInput(passwordChanges: InitialValueObservable<CharSequence>) {
        // Each edit maps to whether the text passes isPasswordValid, so the button follows that
        // check and not just whether the field is empty. Stream errors are only logged.
        passwordChanges
            .map {
                it.toString().isPasswordValid()
            }
            .subscribe({
                viewState.enableNextButton(it)
            }, {
                Timber.e(it)
            })
            .run(::addDisposable)
    }

    fun onBackPressed() {
        router.exit()
    }
}
