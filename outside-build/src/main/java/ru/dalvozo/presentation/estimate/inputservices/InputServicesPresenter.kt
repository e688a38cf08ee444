/*
 * Presents the services-input step of an estimate: each view attach loads a title and, in one
 * zipped request, the service categories, the saved chosen services and the temporary services,
 * then shows them as expandable items built by the item fabric. The shared state is the set of
 * chosen ServiceWrapper objects. Quantity callbacks from items add or remove wrappers in it,
 * refresh the item and recompute the totals. Back and next both save the whole set before
 * switching page.
 */
package ru.dalvozo.presentation.estimate.inputservices

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.estimate.inputservices.services.ExpandableServicesItemFabric
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.utils.ext.roundAndFormat

@InjectViewState
class InputServicesPresenter @Inject constructor(private val estimateInteractor: EstimateInteractor,
                                                 private val resourcesManager: ResourcesManager,
                                                 private val sessionInteractor: SessionInteractor,
                                                 private val servicesItemFabric: ExpandableServicesItemFabric
) : BasePresenter<InputServicesView>() {
    /**
     * Membership follows ServiceWrapper equality, so equal wrappers collapse into one. The set
     * outlives reloads, so a selection survives onUpdatePage.
     */
    private val choosenServices = hashSetOf<ServiceWrapper>()
    /**
     * Read synchronously on first access and reused afterwards; its role is bound into every item
     * callback.
     */
    val userSession by lazy { sessionInteractor.getUserSessionSync() }

    /**
     * Null until the first successful updateServices; showChoosenServices then treats it as having
     * no categories.
     */
    private var services: List<ExpandableServiceCategoryItem>? = null

    override fun attachView(view: InputServicesView?) {
        super.attachView(view)
        onUpdatePage()
    }

    fun onUpdatePage() {
        updateTitle()
        updateServices()
    }

    fun onEditTextClick(view: View?, keyCode: Int) {
        viewState.onEditTextClick(view, keyCode)
    }

    fun showChoosenServices() {

        // Starts from the items already chosen inside the categories; wrappers chosen elsewhere
        // are appended below. For example, with set ids 1, 2 and 3 and category choices 1 and 2,
        // one extra item is added for id 3.
        val ids = services?.flatMap { it.choosenServices }?.toMutableList()?: mutableListOf()
        val otherCategoryList = ids.toMutableList()
        val otherCategoryIds = ids.map { it.id }
        val otherList = choosenServices.filter {
            !otherCategoryIds.contains(it.service.id)
        }
        // Read synchronously; without a bill the items use BillType.GENERAL.
        val bill = estimateInteractor.getEstimateInfoSync().bill
        val billType = bill?.billType ?: BillType.GENERAL
        if (otherList.isNotEmpty()) {
            otherList.forEach {
                otherCategoryList.add(
                    ExpandableServiceItem(it, { serviceWrapper ->
                        onQuantityChanged(serviceWrapper, userSession.role)
                    }, userSession.role, billType, { view, i -> onEditTextClick(view, i) })
                )
            }
        }
        viewState.showChoosenServices(otherCategoryList)
        // For a wrapper still marked chosen the set size does not change, so each call only
        // updates its item and the totals, without rebuilding this list again.
        choosenServices.forEach {
            onQuantityChanged(it, userSession.role)
        }
    }

    fun countSum(role: UserCompanyRole) {
        // Counts distinct chosen wrappers, not the sum of their quantities.
        val servicesSum = choosenServices.size
        // Quantity 2 at price 150.5 plus quantity 1 at price 99 gives 400.0, which is then rounded
        // to two digits with the grouped pattern.
        val sum = choosenServices.sumByDouble { it.quantity * it.price }
        val costSum = choosenServices.sumByDouble { it.quantity * it.cost }
        viewState.onServiceSumChanged(servicesSum, sum.roundAndFormat(2, "###,###.##"), costSum.roundAndFormat(2, "###,###.##"), role)
    }

    /**
     * The list is rebuilt only when the set size changes, that is, on select or deselect; a plain
     * quantity edit only refreshes the item and the sums.
     */
    fun onQuantityChanged(serviceItem: ServiceWrapper, role: UserCompanyRole) {
        val preSize = choosenServices.size
        if (serviceItem.isChoosen) {
            if (choosenServices.none { it == serviceItem }) {
                choosenServices.add(serviceItem)
            }
        }

        if (!serviceItem.isChoosen) {
            // Removal matches by equality with the passed wrapper.
            choosenServices.removeAll { !serviceItem.isChoosen && it == serviceItem }
        }
        val postSize = choosenServices.size
        if (preSize != postSize) {
            showChoosenServices()
        }

        viewState.updateItem(serviceItem)
        countSum(role)
    }

    /**
     * Falls back to an empty client title when the estimate has no client.
     */
    fun updateTitle() {
        addDisposable(
            estimateInteractor.getEstimateInfo()
                .map { it ->
                    resourcesManager.getString(R.string.label_input_services, it.client?.title ?: "")
                }
                .subscribe(
                    { viewState.showTitle(it) },
                    { error -> viewState.showError(AppError(error)) }
                )
        )
    }

    fun updateServices() {
        addDisposable(
            Singles.zip(
                estimateInteractor.getServiceCategoriesFull(),
                estimateInteractor.getChoosenServicesInfo(),
                estimateInteractor.getTempServices()
            ) { categories, ids, tempServices ->
                // Saved services are taken only on the first load; later the current selection is kept
                val choosenTempServices = tempServices.filter { it.isChoosen }
                val newChoosenServices = if (choosenServices.isEmpty()) {
                    ids + choosenTempServices
                } else {
                    choosenServices + choosenTempServices
                }
                // The union goes into a set, so a reload does not duplicate wrappers equal to ones
                // already chosen.
                choosenServices.addAll(newChoosenServices)
                val bill = estimateInteractor.getEstimateInfoSync().bill
                val billType = bill?.billType ?: BillType.GENERAL
                viewState.showBillType(billType)
                // Both callbacks route back into this presenter with the session role, so item
                // edits reach onQuantityChanged.
                servicesItemFabric.createServicesItemList(categories, tempServices, newChoosenServices.toMutableList(), userSession.role, billType, { serviceItem -> onQuantityChanged(serviceItem, userSession.role) }, { view, keyCode -> onEditTextClick(view, keyCode) }
                )
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({
                    // Must be stored before showChoosenServices, which reads the category choices
                    // from it.
                    services = it
                    viewState.showServices(it)
                    showChoosenServices()
                }, { error ->
                    viewState.showError(AppError(error))
                })
        )
    }

    fun onBackPressed() {
        // Saves every chosen wrapper, then moves to page 2.
        addDisposable(
            estimateInteractor.saveServicesInfo(choosenServices.toMutableList())
                .subscribe(
                    { viewState.selectPage(2) },
                    { error -> viewState.showError(AppError(error)) }
                )
        )
    }

    fun onNextClick() {
        // Same save as onBackPressed, but moves to page 4.
        addDisposable(estimateInteractor.saveServicesInfo(choosenServices.toMutableList())
            .subscribe(
                { viewState.selectPage(4) },
                { error -> viewState.showError(AppError(error)) }
            )
        )
    }

    fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) {
        // Reloads the title and services, so the temporary services are fetched again and any new
        // one appears.
        onUpdatePage()
    }
}
