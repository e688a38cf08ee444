/*
 * On first attach, loads the email of the signed-in user's contractor record and keeps it, because
 * the send-code and save requests both use that kept email. Each request runs on the io scheduler
 * and reports on the main thread. Send-code and save show progress until their request ends, and
 * every request turns a failure into an error on the view.
 */
package ru.dalvozo.presentation.changepassword

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.model.data.network.AuthApi
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

/**
 * Changes the signed-in user's password the way a forgotten one is reset: a code goes to the
 * account's email, and the code with the new password sets it.
 */
@InjectViewState
class ChangePasswordPresenter @Inject constructor(
    private val router: AppRouter,
    private val authApi: AuthApi,
    private val contractorInteractor: ContractorInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ChangePasswordView>() {

    /**
     * Stays empty until the first-attach load succeeds, so a click made before that sends an empty
     * email.
     */
    private var email: String = ""

    override fun onFirstViewAttach() {
        sessionInteractor.getUserSession()
            .flatMap { contractorInteractor.getContractorRealm(it.userId) }
            .map { it.email }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Kept so the later requests use the same email that is shown.
                email = it
                viewState.showEmail(it)
            }, { viewState.showError(AppError(it)) })
            .addDisposable()
    }

    fun onSendCodeClick() {
        authApi.sendEmailForRecovery(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ viewState.showMessage(R.string.text_code_sent) }, { viewState.showError(AppError(it)) })
            .addDisposable()
    }

    fun onSaveClick(code: String, password: String) {
        // A code that is not a whole number, such as "12a" or blank, is sent as null; "0421" is
        // sent as 421.
        authApi.sendNewPasswordForRecovery(RecoveryInfo(email, code.toIntOrNull(), password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                viewState.showMessage(R.string.text_password_changed)
                // The screen is left only after a successful save, once the message has been
                // handed to the view.
                router.exit()
            }, { viewState.showError(AppError(it)) })
            .addDisposable()
    }

    fun onBackPressed() {
        router.exit()
    }
}
