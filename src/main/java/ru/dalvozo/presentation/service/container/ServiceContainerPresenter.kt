/*
 * Keeps the services chosen on the service container screen and feeds both tabs through the view
 * state. init must run before the first view attaches, because onFirstViewAttach reads the bill
 * type from the params it stores. onFirstViewAttach then seeds the chosen list from the interactor
 * and loads the price list. Every quantity change from either tab passes through
 * onQuantityChanged, which keeps the chosen list, the rows and the sums in step. Done saves the
 * list, hands it to the view and leaves.
 */
package ru.dalvozo.presentation.service.container

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.ExpandableServicesItemFabric
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.utils.ext.roundAndFormat

/**
 * Services chosen for an invoice: the price list to choose from, the chosen ones with their
 * quantities and the sums; done hands them back to the invoice.
 */
@InjectViewState
class ServiceContainerPresenter @Inject constructor(
    private val router: AppRouter,
    private val serviceInteractor: ServiceInteractor,
    private val sessionInteractor: SessionInteractor,
    private val servicesItemFabric: ExpandableServicesItemFabric
) : BasePresenter<ServiceContainerView>() {

    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var initParams: ServiceContainerOpenParams

    /**
     * Read synchronously from the session on first use and then kept for the presenter's lifetime.
     */
    private val userRole by lazy { sessionInteractor.getUserSessionSync().role }

    /**
     * The chosen services, matched by service id; the sums, the chosen tab and the result are all
     * built from this list.
     */
    private val choosenServices = mutableListOf<ServiceWrapper>()

    fun init(initParams: ServiceContainerOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        choosenServices.addAll(serviceInteractor.getChoosenServices())
        viewState.showBillType(initParams.billType)
        updateServices()
    }

    fun updateServices() {
        // The async mapping gets a copy taken on the calling thread, so later changes to
        // choosenServices can't reach the list being read on the io thread.
        val choosenSnapshot = choosenServices.toMutableList()
        addDisposable(
            serviceInteractor.getServiceCategories()
                .map { categories ->
                    servicesItemFabric.createServicesItemList(
                        categories, serviceInteractor.getTempServices(), choosenSnapshot, userRole, initParams.billType,
                        { onQuantityChanged(it) }, { view, position -> onEditTextClick(view, position) }
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({
                    viewState.showServices(it)
                    // After each successful load the chosen tab and sums are redrawn too; after an
                    // error only the error is shown.
                    showChoosenServices()
                }, { viewState.showError(AppError(it)) })
        )
    }

    fun showChoosenServices() {
        // Each chosen wrapper gets a new item wired to the same callbacks as the price list rows,
        // so an edit in either tab ends in onQuantityChanged.
        viewState.showChoosenServices(choosenServices.map { service ->
            ExpandableServiceItem(service, { onQuantityChanged(it) }, userRole, initParams.billType) { view, position ->
                onEditTextClick(view, position)
            }
        })
        countSum()
    }

    /**
     * A service chosen or unchosen in either tab moves in or out of the chosen list; the other tab's
     * row and the sums follow every change.
     */
    fun onQuantityChanged(service: ServiceWrapper) {
        // Example: when a service with id X turns chosen and no entry with X is listed yet, it is
        // added and the chosen tab is redrawn. If only its quantity changed while it stayed
        // chosen, the list is left as it is and just the row and sums update.
        val isListed = choosenServices.any { it.service.id == service.service.id }
        if (service.isChoosen && !isListed) {
            choosenServices.add(service)
            showChoosenServices()
        } else if (!service.isChoosen && isListed) {
            // Removes every entry with that id, so no stale copy of the service can remain.
            choosenServices.removeAll { it.service.id == service.service.id }
            showChoosenServices()
        }
        // Runs on every change, including quantity-only ones, so the row showing this wrapper
        // reflects its new state.
        viewState.updateItem(service)
        countSum()
    }

    fun countSum() {
        // Example: 2 × 150.5 plus 1 × 99 gives a price sum of 400.0, and the cost sum is computed
        // the same way; both are then passed to the view as text.
        val priceSum = choosenServices.sumOf { it.quantity * it.price }
        val costSum = choosenServices.sumOf { it.quantity * it.cost }
        viewState.onServiceSumChanged(
            choosenServices.size,
            priceSum.roundAndFormat(2, "###,###.##"),
            costSum.roundAndFormat(2, "###,###.##"),
            userRole
        )
    }

    fun onEditTextClick(view: View, position: Int) {
        viewState.onEditTextClick(view, position)
    }

    /**
     * A newly created temporary service reloads the whole price list, while the chosen list is
     * kept.
     */
    fun onTempServiceCreated() {
        updateServices()
    }

    fun onDoneClick() {
        // Both the interactor and the view get their own copy, so later changes to choosenServices
        // don't alter what was saved or passed.
        serviceInteractor.saveChoosenServices(choosenServices.toMutableList())
        viewState.passServices(choosenServices.toList())
        // Leaves only after passServices, so the result is handed over before the screen closes.
        router.exit()
    }

    fun onBackPressed() {
        router.exit()
    }
}
