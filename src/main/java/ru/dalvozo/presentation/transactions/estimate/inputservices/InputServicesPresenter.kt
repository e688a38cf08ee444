/*
 * Runs the page for choosing services in an estimate. updateServices zips three interactor
 * sources: the full service categories, the saved chosen services and the temporary services. It
 * seeds the chosen set from them and hands built items to the view, and showChoosenServices then
 * shows the chosen list and recounts totals. Every quantity change goes through onQuantityChanged,
 * which edits the set, redraws the chosen list when its size changes, and recalculates revenue and
 * expense. Back and next both save the set before switching pages.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.ExpandableServicesItemFabric
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.utils.ext.roundAndFormat
import moxy.InjectViewState
import javax.inject.Inject

/**
 * Презентер выбора услуг
 */
@InjectViewState
class InputServicesPresenter @Inject constructor(
    private val estimateInteractor: EstimateInteractor,
    private val resourcesManager: ResourcesManager,
    private val sessionInteractor: SessionInteractor,
    private val servicesItemFabric: ExpandableServicesItemFabric
) : BasePresenter<InputServicesView>() {

    /**
     * Read lazily on first use, so the session must be available when items are built or a
     * quantity changes.
     */
    val userSession by lazy { sessionInteractor.userSessionSync }

    // полный список категорий услуг для представленя
    private var services: List<ExpandableServiceCategoryItem>? = null
    // выбранные услуги (с количеством и стоимостью)
    private val choosenServices = hashSetOf<ServiceWrapper>()

    fun updateServices() {
        // The combiner runs only when all three sources succeed; any failure goes to the error
        // branch instead. Example: with an empty set, saved picks A and B plus chosen temporary
        // service T form the selection. Once anything is chosen, the current set plus T is used
        // instead.
        val servicesObservable = Singles.zip(
            estimateInteractor.getServiceCategoriesFull(),
            estimateInteractor.getChoosenServicesInfo(),
            estimateInteractor.tempServices,
        ) { servicesFull, servicesChoosen, tempServicesCreated ->

            val chosenTempServices = tempServicesCreated.filter { it.isChoosen }
            // пока ничего не выбрано, берутся сохранённые выбранные услуги, иначе уже отмеченные
            val chosenServices = if (choosenServices.isEmpty()) servicesChoosen + chosenTempServices else choosenServices + chosenTempServices

            // Merging into the existing hash set keeps earlier picks across reloads; duplicates
            // are dropped by ServiceWrapper equals and hashCode.
            choosenServices.addAll(chosenServices)

            // An estimate without a bill falls back to GENERAL; showChoosenServices repeats the
            // same fallback.
            val billType = estimateInteractor.getEstimateInfoSync().bill?.billType ?: BillType.GENERAL
            viewState.showBillType(billType)

            // The callbacks send item quantity changes and price field taps back into this
            // presenter.
            servicesItemFabric.createServicesItemList(
                servicesFull,
                tempServicesCreated,
                chosenServices.toMutableList(),
                userSession.role,
                billType, { serviceWrapper -> onQuantityChanged(serviceWrapper, userSession.role) }, { view, i -> onEditTextClick(view, i) }
            )
        }

        // Progress is shown on subscribe and hidden after either success or error.
        addDisposable(servicesObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                // Cached so showChoosenServices can tell which chosen services are already shown
                // inside categories.
                this.services = it
                viewState.showServices(it)
                showChoosenServices()
            }, {
                viewState.showError(AppError(it))
            }))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onUpdatePage()
    }

    fun onUpdatePage() {
        updateTitle()
        updateServices()
    }

    fun onEditTextClick(view: View, price: Int) {
        viewState.onEditTextClick(view, price)
    }

    fun showChoosenServices() {
        // Before the first successful load services is null, and this yields an empty list.
        val mutableListChosenToShow = services?.map { category -> category.getChoosenServices() }
            ?.flatten()?.toMutableList() ?: mutableListOf()

        // выбранные услуги, которых нет среди показанных в категориях
        val chosenServices = choosenServices.filter {
            // Matching is by service id, so a chosen wrapper whose id is already shown in a
            // category is not added twice.
            it.service.id !in mutableListChosenToShow.map { item -> item.id }
        }

        val billType = estimateInteractor.estimateInfoSync.bill?.billType ?: BillType.GENERAL

        if (chosenServices.isNotEmpty()) {
            // Chosen services that appear in no category get standalone items with the same
            // callbacks.
            val chosenTempServices = chosenServices.map { service ->
                ExpandableServiceItem(
                    service,
                    { serviceWrapper -> onQuantityChanged(serviceWrapper, userSession.role) },
                    userSession.role,
                    billType,
                    { view, price -> onEditTextClick(view, price) }
                )
            }
            mutableListChosenToShow.addAll(chosenTempServices)
        }
        viewState.showChoosenServices(mutableListChosenToShow)

        // For services already in the set and marked chosen, the set size does not change, so this
        // refreshes rows and totals without redrawing again.
        choosenServices.forEach { onQuantityChanged(it, userSession.role) }
    }

    /**
     * Example: quantity 2 at price 150 and cost 100 gives revenue 300 and expense 200; totalCount
     * counts distinct chosen services, not quantities.
     */
    fun countSum(role: UserCompanyRole) {
        var expense = 0.0
        var revenue = 0.0
        val totalCount = choosenServices.size
        choosenServices.forEach {
            revenue += it.quantity * it.price
        }
        choosenServices.forEach {
            expense += it.quantity * it.cost
        }
        viewState.onServiceSumChanged(totalCount, roundAndFormat(revenue, 2, "###,###.##"), roundAndFormat(expense, 2, "###,###.##"), role)
    }

    fun onQuantityChanged(service: ServiceWrapper, role: UserCompanyRole) {
        // The size before the edit decides whether the chosen list must be redrawn.
        val countToCheck = choosenServices.size
        if (service.isChoosen) {
            if (choosenServices.find { it == service } == null) {
                choosenServices.add(service)
            }
        }
        if (!service.isChoosen) {
            // Removes the wrapper equal to the unchecked service.
            choosenServices.removeAll {
                !service.isChoosen && it == service
            }
        }

        // если набор выбранных услуг изменился, список надо перерисовать
        if (choosenServices.size != countToCheck) {
            showChoosenServices()
        }
        // The row update and the totals run on every call, even when the set is unchanged.
        viewState.updateItem(service)
        countSum(role)
    }

    fun updateTitle() {
        // The title includes the client title, or an empty string when there is no client.
        addDisposable(estimateInteractor.getEstimateInfo()
            .map { resourcesManager.getString(R.string.label_input_services, it.client?.title.orEmpty()) }
            .subscribe({
                viewState.showTitle(it)
            }, {
                viewState.showError(AppError(it))
            }))
    }

    fun onBackPressed() {
        // Selections are saved before going to page 2; on failure the page stays and an error is
        // shown.
        addDisposable(estimateInteractor.saveServicesInfo(choosenServices.toMutableList())
            .subscribe({
                viewState.selectPage(2)
            }, {
                viewState.showError(AppError(it))
            }))
    }

    fun onNextClick() {
        // Same save as going back, but success moves to page 4.
        addDisposable(estimateInteractor.saveServicesInfo(choosenServices.toMutableList())
            .subscribe({
                viewState.selectPage(4)
            }, {
                viewState.showError(AppError(it))
            }))
    }

    /**
     * serviceInfo is ignored; the whole page reloads so the new temporary service comes from
     * estimateInteractor.tempServices.
     */
    fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) {
        onUpdatePage()
    }
}
