/*
 * Second recovery step: a complete code typed for the email given to init is sent through the
 * interactor, and success opens the third step carrying email and code; resend asks for a new code
 * for the same email and tells the view on success. Both calls run on an IO thread with progress
 * shown and errors passed to the view, and both read openParams as they start, so init must come
 * first.
 */
package ru.dalvozo.presentation.registration.recovery.step2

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

import timber.log.Timber

@InjectViewState
class RecoveryStep2Presenter @Inject constructor(
    private val router: AppRouter,
    private val registrationInteractor: RegistrationInteractor
) : BasePresenter<RecoveryStep2View>() {

    private lateinit var openParams: RecoveryOpenParams

    fun init(openParams: RecoveryOpenParams) {
        this.openParams = openParams
    }

    /**
     * The code is sent as soon as all its digits are typed.
     */
    fun listenTextInput(codeChanges: InitialValueObservable<CharSequence>) {
        // Each time the text becomes exactly six characters it is sent: "12345" sends nothing,
        // "123456" sends, a seventh character sends nothing, and deleting then retyping a digit
        // sends again. The initial value counts too, so six characters already present on
        // subscribe are sent at once.
        codeChanges
            .map { it.toString() }
            .filter { it.length == CODE_LENGTH }
            .subscribe({ onCodeEntered(it.toInt()) }, { Timber.e(it) })
            .addDisposable()
    }

    fun onCodeEntered(code: Int) {
        registrationInteractor.sendCodeForRecovery(RecoveryInfo(email = openParams.email, code = code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                router.navigateTo(Screens.RecoveryStep3Screen(RecoveryOpenParams(openParams.email, code)))
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    fun onResendClick() {
        registrationInteractor.sendEmailForRecovery(openParams.email)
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
        const val CODE_LENGTH = 6
    }
}
