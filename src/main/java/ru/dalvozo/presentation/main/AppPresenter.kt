/*
 * Picks the root screen from the session's company id. When a company is chosen, it also opens the
 * PIN screen over the dashboard if the lock repository asks for it. onActivityCreated is a
 * separate entry that the activity calls; it runs three setup steps in a row, off the main thread.
 */
package ru.dalvozo.presentation.main

import android.app.Activity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.AppAnalytics
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.token.TokenInteractor
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository
import ru.dalvozo.presentation.dashboard.DashboardOpenParams
import ru.dalvozo.presentation.locker.LockScreenInitState
import ru.dalvozo.presentation.locker.LockScreenOpenParams
import ru.dalvozo.model.repository.lockscreen.PinCodeLockState
import ru.dalvozo.presentation.mvp.BasePresenter
import timber.log.Timber

/**
 * Chooses the first screen: the welcome screen without a chosen company, otherwise the dashboard
 * with the PIN check over it, while the subscription, the analytics session and the push token are
 * brought up to date.
 */
@InjectViewState
class AppPresenter @Inject constructor(
    private val router: AppRouter,
    private val sessionInteractor: SessionInteractor,
    private val purchasesManager: PurchasesManager,
    private val appAnalytics: AppAnalytics,
    private val tokenInteractor: TokenInteractor,
    private val lockScreenRepository: LockScreenRepository
) : BasePresenter<AppView>() {

    /**
     * Read again on each access; an empty company id counts as no chosen company.
     */
    private val hasChosenCompany: Boolean
        get() = sessionInteractor.getUserSessionSync().companyId.isNotEmpty()

    override fun onFirstViewAttach() {
        // Without a company, the welcome screen becomes the root and no PIN check follows.
        if (!hasChosenCompany) {
            router.newRootScreen(Screens.WelcomeRegistrationScreen)
            return
        }
        router.newRootScreen(Screens.DashboardScreen(DashboardOpenParams(false)))
        checkLockScreenState()
    }

    /**
     * Called by the activity once it is created: the subscription check needs it.
     */
    fun onActivityCreated(activity: Activity) {
        // Same guard as in onFirstViewAttach: without a company, none of the three steps runs.
        if (!hasChosenCompany) return
        // Each defer delays its call until subscription, so all three calls run on the io
        // scheduler. Each step starts only after the one before completes. An error skips the
        // remaining steps and is only logged.
        addDisposable(
            Completable.defer { purchasesManager.initRevenueAndCheckSubscription(activity) }
                .andThen(Completable.defer { appAnalytics.initSessionPropertyInfo() })
                .andThen(Completable.defer { tokenInteractor.registerNewFcmToken() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Timber.e(it) })
        )
    }

    private fun checkLockScreenState() {
        // Only LOCKED and NO_PIN_CODE open the PIN screen, to check a code or to create one; any
        // other state leaves the dashboard as it is.
        when (lockScreenRepository.needUnlock()) {
            PinCodeLockState.LOCKED ->
                router.showPinCode(Screens.LockScreen(LockScreenOpenParams(LockScreenInitState.CHECK_PIN_CODE)))
            PinCodeLockState.NO_PIN_CODE ->
                router.showPinCode(Screens.LockScreen(LockScreenOpenParams(LockScreenInitState.CREATE_PIN_CODE)))
            else -> Unit
        }
    }

    fun onBackPressed() = router.exit()
}
