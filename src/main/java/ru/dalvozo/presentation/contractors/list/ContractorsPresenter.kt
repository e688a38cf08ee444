/*
 * Presenter for the contractors list. On first attach it sends the role and the filter-icon state,
 * then subscribes once to the contractor stream and turns each emission into list rows whose taps
 * navigate through the router. It holds the current balance filter, resends it after every new
 * list and hands it to the filter dialog. Search text arrives from the view as a stream, is
 * debounced and goes straight back to the view.
 */
package ru.dalvozo.presentation.contractors.list

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingOpenParams
import ru.dalvozo.presentation.contractors.info.ContractorInfoOpenParams
import ru.dalvozo.presentation.contractors.list.contractorlist.ContractorViewItem
import ru.dalvozo.presentation.filter.contractors.ContractorFilter
import ru.dalvozo.presentation.mvp.BasePresenter
import timber.log.Timber

/**
 * The company's contractors: searched by name, filtered by balance, each opening its info screen.
 */
@InjectViewState
class ContractorsPresenter @Inject constructor(
    private val router: AppRouter,
    private val contractorInteractor: ContractorInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ContractorsView>() {

    /**
     * Read synchronously on first use, which is showRole in onFirstViewAttach; the same session
     * then goes into every row.
     */
    private val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    private var filter = ContractorFilter.ALL

    override fun onFirstViewAttach() {
        viewState.showRole(userSession.role, true)
        // The filter is still ALL at first attach, so the icon starts disabled.
        viewState.showFilter(filter != ContractorFilter.ALL)
        loadContractors()
    }

    private fun loadContractors() {
        contractorInteractor.observeContractors()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({ contractors ->
                viewState.showContractors(contractors.map { ContractorViewItem(it, userSession, ::onContractorClick) })
                // Re-sends the stored filter after each new list so a replacing list is filtered
                // the same way.
                viewState.performFilter(filter)
            }, { viewState.showError(AppError(it)) })
            .addDisposable()
    }

    private fun onContractorClick(contractor: ContractorDtoRealm) {
        router.navigateTo(Screens.ContractorInfoScreen(ContractorInfoOpenParams(contractor.id)))
    }

    fun listenToSearch(searchObservable: InitialValueObservable<TextViewTextChangeEvent>) {
        searchObservable
            .skipInitialValue()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.performSearch(it.text.toString()) }, { Timber.e(it) })
            .addViewDisposable()
    }

    fun onCreateContractorClick() {
        router.navigateTo(Screens.ContractorCreatingScreen(ContractorCreatingOpenParams()))
    }

    fun onFilterClick() {
        viewState.openFilter(filter)
    }

    fun onPerformFilter(filter: ContractorFilter) {
        this.filter = filter
        viewState.showFilter(filter != ContractorFilter.ALL)
        viewState.performFilter(filter)
    }

    fun onBackPressed() {
        router.exit()
    }
}
