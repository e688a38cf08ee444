/*
 * Shows the subscription screen and forwards taps to SubscriptionPresenter, which answers through
 * the SubscriptionView methods here. Dagger fills presenter in inject, and Moxy then takes that
 * same instance through providePresenter. Each time the view is created, the offers are requested
 * again. The active status comes from the presenter's first attach, and later views get it by
 * replay.
 */
package ru.dalvozo.presentation.subscription

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.revenue.SubscriptionInfo
import ru.dalvozo.databinding.FragmentSubscriptionBinding
import ru.dalvozo.di.subcription.SubscriptionComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.subscription.adapter.SubscriptionViewItem
import ru.dalvozo.ui.common.adapter.DataBindingAdapter
import ru.dalvozo.databinding.ItemSubscriptionBinding
import ru.dalvozo.utils.ext.visible

class SubscriptionFragment : BaseFragment<FragmentSubscriptionBinding>(), SubscriptionView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    private val subscriptionsAdapter = DataBindingAdapter<ItemSubscriptionBinding, SubscriptionViewItem>()

    override val layoutRes: Int = R.layout.fragment_subscription

    override fun inject() {
        // The component is looked up through the activity, and release frees it through the same
        // manager.
        SubscriptionComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        SubscriptionComponent.Manager.release()
    }

    /**
     * Hands Moxy the presenter that Dagger built, so Moxy keeps that instance. Reading the
     * lateinit field before inject has run throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): SubscriptionPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subscriptionList.adapter = subscriptionsAdapter
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.btnRestore.setOnClickListener { presenter.onRestoreClick(requireActivity()) }
        // Runs on every view creation, so returning to the screen reloads the offers with the
        // current activity.
        presenter.loadSubscriptions(requireActivity())
    }

    override fun showSubscriptionActive(active: Boolean) {
        binding.tvSubscriptionStatus.setText(
            if (active) R.string.text_subscription_active else R.string.text_subscription_inactive
        )
    }

    override fun showSubscriptions(subscriptions: List<SubscriptionInfo>) {
        // requireActivity is called when a row is tapped, not while the list is mapped. It
        // therefore uses the activity attached at that moment and throws if the fragment is
        // detached.
        subscriptionsAdapter.items = subscriptions.map { info ->
            SubscriptionViewItem(info) { presenter.onSubscriptionClick(it, requireActivity()) }
        }
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = SubscriptionFragment()
    }
}
