/*
 * Loads and shows one contractor's profile. It combines a stream of the contractor record with a
 * one-time fetch of the user's requisites, builds a view model from the two and sends it to the
 * view. The latest contractor and the requisites flag are saved in fields, and the click handlers
 * use them to pick where to navigate. init must be called before onFirstViewAttach, because the
 * load reads initParams.
 */
package ru.dalvozo.presentation.contractors.profile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoOpenParams
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter

@InjectViewState
class ContractorProfilePresenter @Inject constructor(private val router: AppRouter,
                                                     private val contractorInteractor: ContractorInteractor,
                                                     private val sessionInteractor: SessionInteractor,
                                                     private val requisitesUseCase: RequisitesUseCase) : BasePresenter<ContractorProfileView>() {

    /**
     * Read once, the first time a view model is built, and reused for every later emission.
     */
    val userSession by lazy { sessionInteractor.userSessionSync }
    private lateinit var initParams: ContractorProfileOpenParams
    /**
     * Null until the first combined emission. Until then the info and type-selected handlers do
     * nothing.
     */
    private var contractor: ContractorDtoRealm? = null
    /**
     * Stays false until the requisites arrive, so a requisites click before that opens the type
     * dialog.
     */
    private var hasFullRequisites: Boolean = false

    fun loadContractorTransactionInfo() {
        val contractorRealmFlowable = contractorInteractor.observeContractorRealm(initParams.contractorId)
        // The Single becomes a one-item Flowable. combineLatest pairs every later contractor
        // emission with that same requisites info.
        val getUserRequisitesFlowable = requisitesUseCase.getUserRequisites().subscribeOn(Schedulers.io()).toFlowable()

        // Emits only after both sources have produced a value. Progress is shown on subscribe and
        // hidden on every notification, including errors.
        val disposable = Flowables.combineLatest(contractorRealmFlowable, getUserRequisitesFlowable) { contractorDtoRealm, requisitesInfo ->
            contractor = contractorDtoRealm
            // The click handlers read these saved values later.
            hasFullRequisites = requisitesInfo.isFullInfo
            ContractorProfileViewModelImpl(contractorDtoRealm, userSession, hasFullRequisites)
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({
                           viewState.showContractorInfo(it)
                       }, {
                           // An error from either source ends the combined stream, so later
                           // contractor changes are no longer shown.
                           viewState.showError(AppError(it))
                       })

        // Kept by the base presenter so that the subscription can be disposed.
        addDisposable(disposable)
    }

    fun init(initParams: ContractorProfileOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        // Moxy calls this once per presenter, so a recreated fragment keeps the loaded data and
        // does not load again.
        loadContractorTransactionInfo()
    }

    fun onRequisitesClick() {
        // Example: once the user's requisites are full, the click opens the contractor's
        // requisites screen. Otherwise it opens the type dialog with the default type.
        if (hasFullRequisites) {
            contractor?.let {
                router.navigateTo(Screens.ContractorProfileRequisitesInfoScreen(ContractorProfileRequisitesOpenParams(contractorId = it.id)))
            }
        } else {
            viewState.showSelectRequisitesTypeDialog(ContractorRequisitesType.default)
        }
    }

    /**
     * Opens the same requisites screen, this time with the type the user picked. Nothing happens
     * if the contractor has not loaded yet.
     */
    fun onRequisitesTypeSelected(contractorRequisitesType: ContractorRequisitesType) {
        contractor?.let {
            router.navigateTo(Screens.ContractorProfileRequisitesInfoScreen(ContractorProfileRequisitesOpenParams(contractorId = it.id,
                                                                                                                  contractorRequisitesType = contractorRequisitesType)))
        }
    }

    fun onInfoClick() {
        contractor?.let {
            router.navigateTo(Screens.ContractorProfileInfoScreen(ContractorProfileInfoOpenParams(contractorId = it.id)))
        }
    }

    fun onBackPressed() {
        // Leaves the screen through the app router.
        router.exit()
    }
}
