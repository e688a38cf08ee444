/*
 * Runs the company creation screen: a non-blank name enables the create button, and a click
 * creates the company on an IO thread while progress is shown, then opens the company choice with
 * the email given to init. Only the success callback reads openParams, so init must come before
 * any creation that succeeds.
 */
package ru.dalvozo.presentation.registration.createcompany

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyOpenParams

import timber.log.Timber

@InjectViewState
class CreateCompanyPresenter @Inject constructor(
    private val router: AppRouter,
    private val companiesInteractor: CompaniesInteractor
) : BasePresenter<CreateCompanyView>() {

    private lateinit var openParams: CreateCompanyOpenParams

    fun init(openParams: CreateCompanyOpenParams) {
        this.openParams = openParams
    }

    /**
     * InitialValueObservable emits the current text on subscribe, so the button state is set at
     * once; a name made only of spaces keeps it disabled.
     */
    fun listenNameInput(nameChanges: InitialValueObservable<CharSequence>) {
        nameChanges
            .map { it.isNotBlank() }
            .subscribe({ viewState.enableCreateButton(it) }, { Timber.e(it) })
            .addDisposable()
    }

    /**
     * The company choice is opened again as the root: it finds the new company among the user's.
     */
    fun onCreateClick(name: String) {
        // showProgress fires on subscription, before the request runs; hideProgress follows the
        // success or error callback, but not a disposal of the subscription.
        companiesInteractor.createCompany(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                router.newRootScreen(Screens.ChooseCompanyScreen(ChooseCompanyOpenParams(openParams.email)))
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    fun onBackPressed() {
        router.exit()
    }
}
