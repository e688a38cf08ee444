/*
 * Loads the clients for the estimate flow, handles a client pick and filters the list by search
 * text for ChooseClientView. The user session is fetched first and paired with each contractor to
 * build the view items, whose click callback leads back to onClientClick. A valid pick is stored
 * through EstimateInteractor before the view is told which estimate page to open. Every
 * subscription is registered with addDisposable.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientViewItem
import timber.log.Timber

@InjectViewState
class ChooseClientPresenter @Inject constructor(
    private val router: AppRouter,
    private val estimateInteractor: EstimateInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ChooseClientView>() {

    /**
     * Progress shows on subscribe and hides after either success or error, since doAfterTerminate
     * runs for both outcomes.
     */
    override fun onFirstViewAttach() {
        sessionInteractor.getUserSession()
            .flatMap { session ->
                estimateInteractor.getClients()
                    .map { list ->
                        list.map { realm ->
                            ChooseClientViewItem(realm, session) { client -> onClientClick(client) }
                        }
                    }
                    .map { list -> list.toMutableList() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ viewState.showClients(it) }, { viewState.showError(AppError(it)) })
            .let(::addDisposable)
    }

    fun onClientClick(client: ContractorDtoRealm) {
        // A client with a non-null but empty project list is rejected unless its role is COMPANY;
        // a null list passes this check.
        if (client.projects?.isEmpty() == true &&
                client.categoryRole != UserCompanyRole.COMPANY) {
            viewState.showMessage(R.string.error_no_active_projects)
        } else {
            estimateInteractor.saveClientInfo(client)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // COMPANY clients and clients with exactly one project go to page 2; three
                    // projects or a null list, for example, give page 1.
                    val nextPageId =
                        if (client.categoryRole == UserCompanyRole.COMPANY) 2
                        else if (client.projects?.size == 1) 2
                        else 1
                    viewState.selectPage(nextPageId)
                }, { viewState.showError(AppError(it)) })
                .let(::addDisposable)
        }
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        // skip drops the field's initial value, and debounce waits until typing pauses for 300 ms,
        // so three letters typed quickly trigger one search.
        searchQueryObservable
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { query -> query.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query -> viewState.performSearch(query) }, { Timber.e(it) })
            .let(::addDisposable)
    }

    fun onBackPressed() {
        estimateInteractor.clearEstimate()
        router.exit()
    }
}
