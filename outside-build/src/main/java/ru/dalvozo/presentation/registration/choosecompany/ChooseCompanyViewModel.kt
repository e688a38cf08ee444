/*
 * Drives the company-choice screen shown after login. Construction fetches the companies remotely
 * and publishes them as list items, along with flags for the empty state and for company creation.
 * If the list holds exactly one company and the user may not create one, that company is selected
 * at once. Selecting saves the company into the session, refreshes the subscription, makes the
 * dashboard the new root and then checks the PIN lock. The shared loading flag is set and cleared
 * around each request, and selection and back navigation do nothing while it is true.
 */
package ru.dalvozo.presentation.registration.choosecompany

import android.app.Application
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.authorization.common.AuthScreens
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.company.CompanyInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.subscription.SubscriptionFacade
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository
import ru.dalvozo.model.repository.lockscreen.PinCodeLockState
import ru.dalvozo.model.usecase.links.LinksUseCase
import ru.dalvozo.model.usecase.telegramtoken.GenerateTelegramLinkUseCase
import ru.dalvozo.presentation.base.mvvm.BaseAndroidViewModel
import ru.dalvozo.presentation.base.mvvm.SingleLiveEvent
import ru.dalvozo.presentation.dashboard.DashboardOpenParams
import ru.dalvozo.presentation.locker.LockScreenInitState
import ru.dalvozo.presentation.locker.LockScreenOpenParams
import ru.dalvozo.presentation.registration.choosecompany.adapter.CompanyViewItem
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.click
import ru.dalvozo.utils.ext.color
import ru.dalvozo.utils.ext.openDialPhone
import ru.dalvozo.utils.ext.openLink

class ChooseCompanyViewModel @Inject constructor(
    private val router: AppRouter,
    private val companiesInteractor: CompanyInteractor,
    private val sessionInteractor: SessionInteractor,
    private val subscriptionFacade: SubscriptionFacade,
    private val lockScreenRepository: LockScreenRepository,
    private val appLinksUseCase: LinksUseCase,
    private val resourcesManager: ResourcesManager,
    private val generateTelegramLinkUseCase: GenerateTelegramLinkUseCase,
    app: Application
) : BaseAndroidViewModel(app), ChooseCompanyViewModelBinding {

    //----------------------------< Задача экрана — выбрать компанию для продолжения работы. >-----------------------------

    val companiesLiveData: MutableLiveData<List<CompanyViewItem>> = MutableLiveData()

    /**
     * Fired with no payload by onSupportClick, which the second clickable part of the placeholder
     * calls.
     */
    val supportMenuAction: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Starts true, so the empty-state placeholder stays hidden until a load returns an empty list.
     */
    private val hasCompaniesLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    override fun hasCompanies(): LiveData<Boolean> = hasCompaniesLiveData

    /**
     * Starts false, so company creation is not offered until a load has run canCreateOwnCompany.
     */
    private val canCreateCompanyLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun canCreateCompany(): LiveData<Boolean> = canCreateCompanyLiveData

    /**
     * Rebuilt on every read from string resources, and not cached.
     */
    override val noCompaniesText: TextSource
        get() {
            val fullPhrase =
                resourcesManager.getString(R.string.choose_companies_no_company_placeholder)
            val part1 =
                resourcesManager.getString(R.string.choose_companies_no_company_placeholder_colored_part_1)
            val part2 =
                resourcesManager.getString(R.string.choose_companies_no_company_placeholder_colored_part_2)
            val greenPart1 = ContextCompat.getColor(getAppContext(), R.color.colorBlueLight)
            // Each pair is a start and an end-exclusive index. For example, with fullPhrase "ab
            // cd" and part1 "cd", the pair is 3 to 5.
            val greenPart1Indexes = fullPhrase.indexOf(part1) to fullPhrase.indexOf(part1) + part1.length
            val greenPart2Indexes = fullPhrase.indexOf(part2) to fullPhrase.indexOf(part2) + part2.length

            // Both parts get the same color, greenPart1. The first part opens the Telegram channel
            // and the second fires the support event.
            val source = SpannableString(fullPhrase)
                .color(greenPart1, greenPart1Indexes.first, greenPart1Indexes.second)
                .color(greenPart1, greenPart2Indexes.first, greenPart2Indexes.second)
                .click({ onTelegramChannelClick() }, greenPart1Indexes.first, greenPart1Indexes.second)
                .click({ onSupportClick() }, greenPart2Indexes.first, greenPart2Indexes.second)
            return TextSourceFabric.fromCharSequence(source)
        }

    fun loadCompanies() {
        // doOnEvent runs on both success and error, so loading is cleared either way. It runs
        // before the subscribe callback, so loading is already false when onCompaniesLoaded may
        // auto-select, and the guard in onCompanySelected does not block that call.
        addDisposable(
            companiesInteractor.getCompaniesRemote()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doOnEvent { _, _ -> setLoading(false) }
                .subscribe({ companies ->
                    onCompaniesLoaded(companies)
                }, { error ->
                    showError(AppError(error))
                })
        )
    }

    /**
     * Only NO_PIN_CODE and LOCKED open the PIN screen, in create and check mode. Any other state
     * leaves navigation as it is.
     */
    fun checkLockScreenState() {
        val state = lockScreenRepository.needUnlock()
        when (state) {
            PinCodeLockState.NO_PIN_CODE -> router.showPinCode(Screens.LockScreen(LockScreenOpenParams(LockScreenInitState.CREATE_PIN_CODE)))
            PinCodeLockState.LOCKED -> router.showPinCode(Screens.LockScreen(LockScreenOpenParams(LockScreenInitState.CHECK_PIN_CODE)))
            else -> Unit
        }
    }

    /**
     * The flags are set before the list, and every item's click goes to onCompanySelected.
     */
    fun onCompaniesLoaded(companies: List<CompanyResponse>) {
        val canCreateCompany = canCreateOwnCompany(companies)
        canCreateCompanyLiveData.value = canCreateCompany
        hasCompaniesLiveData.value = companies.isNotEmpty()
        // An empty list still yields an empty item list, with hasCompanies false and
        // canCreateCompany true.
        val list = companies.map { CompanyViewItem(it) { company -> onCompanySelected(company) } }.toMutableList()
        companiesLiveData.value = list

        // Если своей компании нет и доступна ровно одна компания — сразу переходим в неё.
        if (companies.size == 1 && !canCreateCompany) {
            onCompanySelected(companies.first())
        }
    }

    /**
     * True when no company has creatorId equal to its userContractorId, and true for an empty
     * list. For example, a single company with creatorId 5 and userContractorId 5 gives false.
     */
    fun canCreateOwnCompany(companies: List<CompanyResponse>) = companies.none {
        it.creatorId == it.userContractorId
    }

    fun onCompanySelected(company: CompanyResponse) {
        // Ignores taps while any request is loading, so a second selection cannot start during a
        // save.
        if (isLoading.value == true) return

        addDisposable(
            sessionInteractor.saveChoosenCompanyInfo(company).andThen(Completable.defer {
                subscriptionFacade.initRevenueAndRefreshSubscription()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe({
                    // The dashboard becomes the root first, so a PIN screen from
                    // checkLockScreenState opens on top of it.
                    router.newRootScreen(Screens.DashboardScreen(DashboardOpenParams(true)))
                    checkLockScreenState()
                }, { error ->
                    showError(AppError(error))
                })
        )
    }

    fun onRefreshCompanies() {
        loadCompanies()
    }

    fun onTelegramChannelClick() {
        // Does nothing if the links, the channel entry or its URL is null. The links are read
        // synchronously on the calling thread.
        appLinksUseCase.getAppLinksSync()?.telegramChannelLink?.linkUrl?.let {
            getAppContext().openLink(it)
        }
    }

    fun onSupportClick() {
        supportMenuAction.call()
    }

    fun onCallSupportClick() {
        // As with the channel link, a null anywhere in the chain means the dialer is not opened.
        appLinksUseCase.getAppLinksSync()?.phoneSupportInfo?.linkUrl?.let { phoneSupport ->
            getAppContext().openDialPhone(phoneSupport)
        }
    }

    fun onChatSupportClick() {
        // The link is generated asynchronously with loading shown. Unlike the other handlers, the
        // error goes to showError without an AppError wrapper, and a null link opens nothing.
        addDisposable(
            generateTelegramLinkUseCase.generateTelegramLink()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe({
                    it.link?.let { link -> getAppContext().openLink(link) }
                }, { error ->
                    showError(error)
                })
        )
    }

    //-------------------------------------< Binding >--------------------------------------

    override fun onProfileClick() {
        router.navigateTo(Screens.MyProfileScreen)
    }

    override fun onRefreshClick() {
        onRefreshCompanies()
    }

    override fun onCreateCompanyClick() {
        router.navigateTo(Screens.CreateCompanyScreen)
    }

    override fun onBackPressed() {
        // While loading, back is ignored. Otherwise the session is cleared with no loading
        // indicator, and only on success does login become the new root.
        if (isLoading.value == true) return

        addDisposable(
            sessionInteractor.clearSessionData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    router.newRootScreen(AuthScreens.LoginScreen)
                }, { error ->
                    showError(AppError(error))
                })
        )
    }

    //-----------------------------------< Lifetime >-----------------------------------

    init {
        // Loading starts at construction, so the list request runs before the view observes
        // anything.
        loadCompanies()
    }
}
