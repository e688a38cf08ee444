/*
 * Shows the home screen driven by a Moxy presenter that Dagger injects. inject gets the presenter,
 * and Moxy then asks providePresenter for it, which reads the open params and calls init before
 * handing it back. onViewCreated wires the list, pull-to-refresh, settings and add buttons to
 * presenter calls. The DashboardView methods only apply what the presenter sends: the header
 * model, cards, web page, refreshing flag, add-menu sheet, rate dialog and card removals.
 */
package ru.dalvozo.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentDashboardBinding
import ru.dalvozo.di.dashboard.DashboardComponent
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.presentation.dashboard.adapter.DashboardAdapter
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.DialogUtils

/**
 * The home screen: the company's cards, pulled down to refresh, a blog page under them and the
 * add button.
 */
class DashboardFragment : BaseFragment<FragmentDashboardBinding>(), DashboardView {

    /**
     * Dagger fills this field first, and Moxy then takes the same instance through
     * providePresenter instead of building its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: DashboardPresenter

    /**
     * One adapter per fragment instance, reattached to the new list each time the view is created.
     */
    private val dashboardAdapter = DashboardAdapter()

    override val layoutRes: Int = R.layout.fragment_dashboard

    override fun inject() {
        DashboardComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        DashboardComponent.Manager.release()
    }

    @ProvidePresenter
    fun providePresenter(): DashboardPresenter {
        // A missing DashboardOpenParams throws a plain Throwable, and init runs before Moxy
        // receives the presenter.
        val openParams = arguments?.getParcelable<DashboardOpenParams>(DashboardOpenParams::class.java.simpleName)
            ?: throw Throwable("No DashboardOpenParams was set")
        presenter.init(openParams)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDashboard.adapter = dashboardAdapter
        binding.swipeRefresh.setOnRefreshListener { presenter.onRefreshData() }
        binding.ivSettings.setOnClickListener { presenter.onSettingsClick() }
        binding.fab.setOnClickListener { presenter.onFabClick() }
    }

    override fun showDashboardInfo(info: DashboardViewModel) {
        binding.viewModel = info
    }

    override fun showDashboard(items: List<ViewItem<out ViewDataBinding>>) {
        dashboardAdapter.setItems(items)
    }

    override fun scrollWebView() {
        // With false, pageDown scrolls the WebView by half a page rather than jumping to the
        // bottom.
        binding.webView.pageDown(false)
    }

    override fun showWebViewContent(content: String) {
        // The string is passed to loadUrl, so it must be a URL, not markup.
        binding.webView.loadUrl(content)
    }

    override fun showRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun showFabMenu() {
        DialogUtils.showSingle(childFragmentManager, AddTransactionPanelBottomSheet.newInstance())
    }

    override fun showRateDialog() {
        showDialog(
            title = getString(R.string.title_rate_app),
            body = getString(R.string.text_rate_app),
            positiveTextRes = R.string.label_rate_app,
            negativeTextRes = R.string.label_later,
            onPositiveClick = { openLink(getString(R.string.link_app_store_page, requireContext().packageName)) }
        )
    }

    /**
     * A removal replayed after the list was shown anew finds no such card and does nothing.
     */
    override fun removeDashboardItem(position: Int) {
        // A position at or past the item count is ignored, so a removal of position 5 on a list of
        // 5 cards does nothing.
        if (position < dashboardAdapter.itemCount) {
            dashboardAdapter.removeItem(position)
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        /**
         * Attaches the params that providePresenter later reads back, which is required because
         * that method throws without them.
         */
        fun newInstance(openParams: DashboardOpenParams) = DashboardFragment().applyOpenParams(openParams)
    }
}
