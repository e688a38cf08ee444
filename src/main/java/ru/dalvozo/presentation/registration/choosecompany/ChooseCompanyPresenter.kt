/*
 * Drives the company-choice step of registration. On first attach it loads the user's companies
 * from the server and sets the create-company button. It then shows the list or an empty state, or
 * picks the only company automatically. onCompanyClickAction saves the chosen company, runs
 * revenue and analytics setup in sequence, makes the dashboard the new root and then shows a
 * pin-code screen if one is needed. Rx work runs on the io scheduler and results are handled on
 * the main thread, with each subscription passed to addDisposable. init must be called before
 * anything reads the email from openParams.
 */
package ru.dalvozo.presentation.registration.choosecompany

import android.app.Activity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.AppAnalytics
import ru.dalvozo.common.AppType
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.registration.RegistrationInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository
import ru.dalvozo.model.repository.lockscreen.PinCodeLockState
import ru.dalvozo.presentation.dashboard.DashboardOpenParams
import ru.dalvozo.presentation.locker.LockScreenInitState
import ru.dalvozo.presentation.locker.LockScreenOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.registration.choosecompany.adapter.CompanyViewItem
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyOpenParams
import ru.dalvozo.ui.common.OnItemClickListener

@InjectViewState
class ChooseCompanyPresenter @Inject constructor(
    private val router: AppRouter,
    private val companiesInteractor: CompaniesInteractor,
    private val sessionInteractor: SessionInteractor,
    private val registrationInteractor: RegistrationInteractor,
    private val purchasesManager: PurchasesManager,
    private val appAnalytics: AppAnalytics,
    private val lockScreenRepository: LockScreenRepository
) : BasePresenter<ChooseCompanyView>(), OnItemClickListener<CompanyResponse> {

    /**
     * Set only by init. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException, which can happen in onCreateCompanyClick or in
     * canCreateOwnCompany on a corporate build.
     */
    lateinit var openParams: ChooseCompanyOpenParams

    /**
     * Инициализация презентера
     */
    fun init(openParams: ChooseCompanyOpenParams) {
        this.openParams = openParams
    }

    /**
     * Обработка нажатия кнопки возврата
     */
    fun onBackPressed() {
        // Registration data is cleared before leaving the screen. exit runs only if clearing
        // succeeds; otherwise the user stays here and sees the error.
        addDisposable(registrationInteractor.clearData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        router.exit()
                    },
                    {
                        viewState.showError(AppError(it))
                    }
                )
        )
    }

    /**
     * Обработка нажатия кнопки добавить компанию
     */
    fun onCreateCompanyClick() {
        // Forwards the email from openParams, so init must already have run.
        router.navigateTo(Screens.CreateCompanyScreen(CreateCompanyOpenParams(openParams.email)))
    }

    /**
     * Обработка первого отображения
     */
    override fun onFirstViewAttach() {
        // observeOn comes before doOnSuccess, so checkHasOwnCompany and the success handler run on
        // the main thread while the request runs on io. Button visibility is set before the list
        // is processed, and doAfterTerminate hides progress on both success and error.
        addDisposable(companiesInteractor.getCompaniesRemote()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSuccess { checkHasOwnCompany(it) }
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                    {
                        // An empty result is handled here, so from this path processCompanies only
                        // ever receives a non-empty list.
                        if (it.isEmpty()) {
                            viewState.showNoCompanies()
                        } else {
                            processCompanies(it)
                        }
                    },
                    {
                        viewState.showError(AppError(it))
                    }
                )
        )
    }

    /**
     * Обработка списка компаний
     */
    fun processCompanies(list: List<CompanyResponse>) {
        // Auto-selection is tried only for zero or one company when no own company can be created.
        // For example, a single company whose creatorId equals userContractorId makes
        // canCreateOwnCompany false, so it is chosen directly. A single foreign company on a
        // non-corporate build leaves it true, so the list is shown with the create button.
        if (list.size <= 1 && !canCreateOwnCompany(list)) {
            val company = list.firstOrNull()
            if (company != null) {
                // On the VSEMETRIKA app type only the company with this fixed id is picked
                // automatically, and any other single company leads to the empty state. On other
                // app types the single company is always picked. Position 0 is passed because it
                // is the only item.
                if (AppType.resolveAppType() != AppType.VSEMETRIKA || company.id == "191a2870-8710-420a-8460-93d5f0481c8f") {
                    onItemClick(company, 0)
                } else {
                    viewState.showNoCompanies()
                }
            } else {
                viewState.showNoCompanies()
            }
        } else {
            // Every view item gets this presenter as its click listener, so a tap comes back
            // through onItemClick.
            viewState.showCompanies(list.map { CompanyViewItem(it, this) }.toMutableList())
        }
    }

    /**
     * Обработка нажатия на компанию
     */
    override fun onItemClick(item: CompanyResponse, position: Int) {
        // The presenter holds no Activity, but onCompanyClickAction needs one, so the click is
        // sent to the view as a one-shot command carrying the company.
        viewState.onCompanyClick(item)
    }

    /**
     * Обработка нажатия на компанию
     */
    fun onCompanyClickAction(activity: Activity, company: CompanyResponse) {
        // Steps run strictly in order: save the chosen company, then revenue and subscription
        // setup with the given activity, then analytics session properties. Completable.defer
        // builds each later step only once the previous one completes. A failure at any step skips
        // the remaining steps and shows the error.
        addDisposable(sessionInteractor.saveChoosenCompanyInfo(company)
                .andThen(Completable.defer { purchasesManager.initRevenueAndCheckSubscription(activity) })
                .andThen(Completable.defer { appAnalytics.initSessionPropertyInfo() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                    {
                        // The dashboard replaces the whole navigation stack first, and any
                        // pin-code screen is requested only after that.
                        router.newRootScreen(Screens.DashboardScreen(DashboardOpenParams(true)))
                        checkLockScreenState()
                    },
                    {
                        viewState.showError(AppError(it))
                    }
                )
        )
    }

    /**
     * Показ экрана пин-кода, если он требуется
     */
    fun checkLockScreenState() {
        // LOCKED asks for the existing pin and NO_PIN_CODE asks the user to create one. Any other
        // state opens nothing.
        when (lockScreenRepository.needUnlock()) {
            PinCodeLockState.LOCKED -> {
                router.showPinCode(Screens.LockScreen(LockScreenOpenParams(LockScreenInitState.CHECK_PIN_CODE)))
            }
            PinCodeLockState.NO_PIN_CODE -> {
                router.showPinCode(Screens.LockScreen(LockScreenOpenParams(LockScreenInitState.CREATE_PIN_CODE)))
            }
            else -> {
            }
        }
    }

    /**
     * Проверка наличия собственной компании в списке компаний
     */
    fun checkHasOwnCompany(list: List<CompanyResponse>) {
        val canCreateOwnCompany = canCreateOwnCompany(list)
        viewState.showCreateCompanyButton(canCreateOwnCompany)
    }

    /**
     * Можно ли создать свою компанию
     */
    fun canCreateOwnCompany(list: List<CompanyResponse>) : Boolean {
        // A company whose creatorId equals its userContractorId counts as the user's own. Any such
        // company in the list forbids creating another.
        val ownCompany = list.find { it.creatorId == it.userContractorId }
        if (ownCompany != null) return false

        // Corporate builds also require the registration email to end with the fixed domain,
        // compared case-insensitively. For example, the same domain written in capitals passes,
        // while any other domain returns false.
        if (AppType.isCorporateVersion()) {
            if (!openParams.email.endsWith("@company.example", ignoreCase = true)) return false
        }

        return true
    }
}
