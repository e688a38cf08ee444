/*
 * Loads the user session and the current company, keeps the partners and bills being edited in a
 * CompanyEditInfo, and saves them when the user is done. onFirstViewAttach fills that state from
 * each company emission through the same onPartnersChoosen and onBillsChoosen methods the screen
 * calls after a user pick, so both paths update the view the same way. onDoneClick sends the
 * partner and bill ids to the interactor and closes the screen on success.
 */
package ru.dalvozo.presentation.company.companyinfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewItem
import ru.dalvozo.presentation.mvp.BasePresenter

@InjectViewState
class CompanyInfoPresenter @Inject constructor(
    private val router: AppRouter,
    private val companiesInteractor: CompaniesInteractor,
    private val contractorInteractor: ContractorInteractor,
    private val billInteractor: BillInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<CompanyInfoView>() {

    /**
     * Only set once the session loads in onFirstViewAttach. onPartnersChoosen and onDoneClick
     * show an error if they run before that.
     */
    private lateinit var userSession: UserSession

    /**
     * Returns true once onFirstViewAttach has set userSession. Otherwise it shows an error on the
     * view state and returns false, so callers can simply return.
     */
    private fun isSessionLoaded(): Boolean {
        if (::userSession.isInitialized) return true
        viewState.showError(AppError(IllegalStateException()))
        return false
    }

    /**
     * Holds the current selection. onPartnerChooseClick reads it to mark the chosen partners, and
     * onDoneClick reads it to build the save request.
     */
    private val companyEditInfo = CompanyEditInfo()

    private var companyBills = listOf<String>()

    /**
     * The session Single is chained into the company stream, and doOnSuccess sets userSession
     * before any company is emitted, so onPartnersChoosen finds the session loaded. doOnEach hides
     * the progress on every emission, error or completion.
     */
    override fun onFirstViewAttach() {
        sessionInteractor.getUserSession()
            .doOnSuccess { userSession = it }
            .flatMapPublisher { companiesInteractor.observeCurrentCompany() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .doOnNext {
                companyBills = it.billIds
            }
            .subscribe({
                // Each emitted company replaces both lists in companyEditInfo, including any
                // partners or bills picked on the screen before it arrived.
                onPartnersChoosen(it.partners)
                onBillsChoosen(it.bills)
            }, {
                viewState.showError(AppError(it))
            })
            .apply(this::addDisposable)
    }

    /**
     * Stores the raw contractors rather than the view items, so their ids can be read later. Each
     * item is built with userSession, which is why the session check comes first.
     */
    fun onPartnersChoosen(contractorList: List<ContractorDtoRealm>) {
        if (!isSessionLoaded()) return
        val partners = contractorList.map { contractor ->
            AddedPartnerViewItem(contractor, userSession)
        }.toMutableList()
        viewState.showAddedPartners(partners)
        companyEditInfo.partners = contractorList
    }

    /**
     * Needs no session. The view gets the titles joined with ", ": bills titled A and B give "A,
     * B", and an empty list gives an empty string.
     */
    fun onBillsChoosen(bills: List<BillDtoRealm>) {
        companyEditInfo.bills = bills
        viewState.showChoosenBills(bills.map {
            it.title
        }.joinToString())
    }

    fun onPartnerChooseClick() {
        viewState.showPartnerChoosingDialog(
            companyEditInfo.partners.map { it.id }
        )
    }

    /**
     * Only navigates; nothing is stored here.
     */
    fun onBillsClick() {
        router.navigateTo(Screens.CompanyBillsScreen)
    }

    /**
     * Example: chosen partners a and b for an owner with id c are sent as a, b, c. If c is already
     * among them, or the user is not the owner, the list is sent as chosen.
     */
    fun onDoneClick() {
        if (!isSessionLoaded()) return
        val newPartners = companyEditInfo.partners
            .map { it.id }.toMutableList().apply {
                // the company owner always stays among the partners
                if (userSession.isCompanyOwner && !contains(userSession.userId)) {
                    add(userSession.userId)
                }
            }
        val billIds = companyEditInfo.bills
            .map { it.id }
        // The progress is hidden after either success or error. Only success leaves the screen; an
        // error keeps the user on it and shows the error.
        companiesInteractor.editCompanySettings(
            addedPartners = newPartners,
            addedBills = billIds
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                router.exit()
            }, {
                viewState.showError(AppError(it))
            })
            .apply(this::addDisposable)
    }

    fun onBackPressed() {
        router.exit()
    }
}
