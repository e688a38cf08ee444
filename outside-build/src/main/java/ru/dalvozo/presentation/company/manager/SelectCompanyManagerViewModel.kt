/*
 * Backs a screen for choosing a company's manager. On construction it subscribes to the current
 * company and turns its partners, plus the current manager, into a sorted list of selectable
 * items. Clicks record the pending choice, and the assign action saves that choice through the
 * company interactor and closes the screen. Selecting is allowed only for the company owner or the
 * current manager, as read from the user session. A shared loading flag covers both the company
 * stream and the save, and back navigation checks it.
 */
package ru.dalvozo.presentation.company.manager

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.company.CompanyInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.usecase.links.LinksUseCase
import ru.dalvozo.presentation.base.mvvm.BaseAndroidViewModel
import ru.dalvozo.presentation.base.mvvm.SingleLiveEvent
import ru.dalvozo.presentation.projects.creating.manager.items.SelectManagerViewItem
import ru.dalvozo.utils.ext.openLink

class SelectCompanyManagerViewModel @Inject constructor(
    private val router: AppRouter,
    private val companyInteractor: CompanyInteractor,
    private val sessionInteractor: SessionInteractor,
    private val resourcesManager: ResourcesManager,
    private val appLinksUseCase: LinksUseCase,
    app: Application
) : BaseAndroidViewModel(app), SelectCompanyManagerViewModelBinding {

    /**
     * Pending choice. It is set to the stored manager or creator on each company load, and clicks
     * then overwrite it.
     */
    private var selectedManager: ContractorDtoRealm? = null
    val contractorsItemsLiveData = MutableLiveData<List<SelectManagerViewItem>>()
    val showSelectedManagerEvent = SingleLiveEvent<NewCompanyManagerInfo>()
    private val userSession by lazy { sessionInteractor.getUserSessionSync() }
    /**
     * The first value comes from the owner flag alone, which forces the lazy session read during
     * construction. Each company load then recomputes it.
     */
    private val canSelectCompanyManagerLiveData: MutableLiveData<Boolean> =
        MutableLiveData(userSession.isCompanyOwner)

    override fun canSelectCompanyManager(): LiveData<Boolean> = canSelectCompanyManagerLiveData

    init {
        observeCompany()
    }

    private fun observeCompany() {
        // The loading flag is raised once on subscribe. It is cleared on every emission, error or
        // completion, so later emissions never show it again.
        companyInteractor.observeCurrentCompany()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doOnEach { setLoading(false) }
            .subscribe(this::onCompanyInfoLoaded, { showError(AppError(it)) })
            .addDisposable()
    }

    private fun onCompanyInfoLoaded(currentCompany: CompanyDtoRealm) {
        // This falls back to the creator when no manager is set. If both are null, the list and
        // the selection are left unchanged.
        val manager = currentCompany.manager ?: currentCompany.creator ?: return
        selectedManager = manager
        // Appending the manager keeps them listed even when they are not a partner, and distinctBy
        // on id drops the duplicate if they are.
        val partners = (currentCompany.partners + manager).distinctBy { it?.id }
        // Current manager first, then company owners, then by visible name
        val sortedPartners = partners.sortedWith { first, second ->
            when {
                // Example: manager M, owner O and non-owners "Boris" and "Anna" sort as M, O,
                // Anna, Boris.
                first.id == manager.id && second.id != manager.id -> -1
                first.id != manager.id && second.id == manager.id -> 1
                first.isCompanyOwner && !second.isCompanyOwner -> -1
                !first.isCompanyOwner && second.isCompanyOwner -> 1
                else -> first.visibleName.compareTo(second.visibleName)
            }
        }
        // Recomputed on every load, so a manager change pushed by the stream updates the
        // permission.
        canSelectCompanyManagerLiveData.value =
            (userSession.isCompanyOwner || userSession.userId == manager.id)
        // isSelected marks only the stored manager, not a choice clicked later.
        contractorsItemsLiveData.value = sortedPartners.map {
            SelectManagerViewItem(
                contractorDto = it,
                sessionDto = userSession,
                isSelected = manager.id == it.id,
                onSelectClick = this::onContractorClick
            )
        }.toMutableList()
    }

    private fun onContractorClick(selectedManager: ContractorDtoRealm) {
        // Clicks from users without permission change nothing.
        if (canSelectCompanyManager().value != true) return
        val previousManager = this.selectedManager
        this.selectedManager = selectedManager
        // The event is emitted only when a prior choice exists. It carries both contractors so the
        // view can show the change.
        if (previousManager != null) {
            showSelectedManagerEvent.value = NewCompanyManagerInfo(
                newManager = selectedManager,
                previousManager = previousManager
            )
        }
    }

    override fun onMoreClick() {
        appLinksUseCase.getAppLinksSync()
            ?.companyManagerLink
            ?.linkUrl
            ?.let { appContext.openLink(it) }
    }

    override fun onAssignClick() {
        // This is null only when no load has produced a manager or creator.
        if (selectedManager == null) {
            showDialog(resourcesManager.getString(R.string.error_no_company_manager))
            return
        }
        // The permission is checked again here, because the assign action can be reached even when
        // clicks were ignored.
        if (canSelectCompanyManagerLiveData.value == true) {
            selectedManager?.let { saveNewManager(it) }
        } else {
            showDialog(
                message = resourcesManager.getString(R.string.error_no_company_owner_to_assing_manager)
            )
        }
    }

    private fun saveNewManager(selectedManager: ContractorDtoRealm) {
        // The screen exits only after a successful save. On error it stays open and shows the
        // error.
        companyInteractor.assingManager(selectedManager)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doAfterTerminate { setLoading(false) }
            .subscribe(
                { router.exit() },
                { showError(AppError(it)) }
            )
            .addDisposable()
    }

    override fun onBackPressed() {
        // Back is ignored while the flag is set, so the screen cannot be left during a load or a
        // save.
        if (isLoading.value == true) return
        router.exit()
    }

    data class NewCompanyManagerInfo(
        val newManager: ContractorDtoRealm,
        val previousManager: ContractorDtoRealm
    )

}
