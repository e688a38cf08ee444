/*
 * Drives the subscription screen. The interactor's streams are observed on the main thread, and
 * every result, progress change and error reaches the view through viewState. Updates made while
 * no view is attached therefore wait in its queue. Each operation is registered with
 * addDisposable.
 */
package ru.dalvozo.presentation.subscription

import android.app.Activity
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.revenue.SubscriptionInfo
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.subscription.SubscriptionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

/**
 * Shows whether the company's subscription is active and what the store offers; buying or
 * restoring a purchase checks the subscription again.
 */
@InjectViewState
class SubscriptionPresenter @Inject constructor(
    private val router: AppRouter,
    private val subscriptionInteractor: SubscriptionInteractor
) : BasePresenter<SubscriptionView>() {

    /**
     * Runs once per presenter, so the status is read here only once. Later views get it by replay,
     * and a buy or a restore reads it again.
     */
    override fun onFirstViewAttach() {
        showSubscriptionStatus()
    }

    fun loadSubscriptions(activity: Activity) {
        // doAfterTerminate sits after observeOn, so hideProgress is sent on the main thread after
        // the success or error callback has run. A failure is wrapped in AppError and shown once.
        subscriptionInteractor.getAvailableSubscriptions(activity)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ viewState.showSubscriptions(it) }, { viewState.showError(AppError(it)) })
            .addDisposable()
    }

    fun onSubscriptionClick(subscriptionInfo: SubscriptionInfo, activity: Activity) {
        // On success the status is read again rather than assumed, so the view shows whatever
        // isSubscriptionActive reports after the purchase.
        subscriptionInteractor.buySubscription(subscriptionInfo, activity)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ showSubscriptionStatus() }, { viewState.showError(AppError(it)) })
            .addDisposable()
    }

    fun onRestoreClick(activity: Activity) {
        subscriptionInteractor.restorePurchases(activity)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ showSubscriptionStatus() }, { viewState.showError(AppError(it)) })
            .addDisposable()
    }

    private fun showSubscriptionStatus() {
        // Reads the status synchronously on the calling thread, which for the buy and restore
        // callbacks is the main thread.
        viewState.showSubscriptionActive(subscriptionInteractor.isSubscriptionActive())
    }

    fun onBackPressed() {
        router.exit()
    }
}
