/*
 * Shows one project's transactions with search, filtering and an add action, as a Moxy MVP view.
 * Taps on the filter icon, the add button and back, and the search field's text changes, all go to
 * the presenter. The presenter answers through the view methods, which update the data-binding
 * view model or the shared adapter, or open bottom sheets in the child fragment manager. The open
 * params travel in the fragment arguments: newInstance writes them and providePresenter reads them
 * to initialise the presenter. Results from the filter sheet come back through OnFilterListener
 * and are passed to the presenter.
 */
package ru.dalvozo.presentation.projects.transaction

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding3.widget.textChangeEvents
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentObjectTransactionsBinding
import ru.dalvozo.di.projects.ProjectsComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.presentation.filter.transactions.project.ProjectTransactionsFilter
import ru.dalvozo.presentation.filter.transactions.project.ProjectTransactionsFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.project.ProjectTransactionsFilterOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.transaction.adapter.ProjectTransactionsAdapter
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

class ProjectTransactionFragment :
    BaseFragment<FragmentObjectTransactionsBinding>(),
    ProjectTransactionView,
    ProjectTransactionsFilterBottomSheet.OnFilterListener {

    companion object {
        /**
         * Keeps the params in the arguments Bundle, so they survive recreation of the fragment and
         * providePresenter can read them back.
         */
        fun newInstance(openParams: ProjectTransactionOpenParams): ProjectTransactionFragment {
            val fragment = ProjectTransactionFragment()

            val args = Bundle()

            openParams.toBundle(args)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by Dagger and also handed to Moxy; providePresenter returns this field, so inject()
     * must have run before it, or the lateinit access throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectTransactionPresenter

    override val layoutRes = R.layout.fragment_object_transactions

    /**
     * One adapter instance serves the list, filtering, search and the count label.
     */
    val transactionsAdapter: ProjectTransactionsAdapter by lazy {
        ProjectTransactionsAdapter()
    }

    /**
     * Bound to the layout in onViewCreated; role and filter-indicator state reach the screen only
     * through it.
     */
    private val viewModel = ProjectTransactionsViewModelImpl()

    override fun inject() {
        ProjectsComponent.Manager
            .getComponent(requireActivity())
            .inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): ProjectTransactionPresenter {
        // fromBundle returns null both when arguments are null and when the key is missing, and
        // either case fails here before the presenter is returned.
        presenter.init(
            ProjectTransactionOpenParams.fromBundle(
                arguments
            ) ?: throw Throwable("No ObjectTransactionOpenParams was set")
        )
        return presenter
    }

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor =
        StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.ivFilter
            .setOnClickListener {
                presenter.onFilterClick()
            }

        binding.transactionList
            .setAdapter(transactionsAdapter)

        binding.fab.setOnClickListener {
            presenter.onFabClick()
        }

        binding.ivBack.setOnClickListener {
            presenter.onBackPressed()
        }

        // The presenter gets the whole stream of text changes and decides when performSearch is
        // called back.
        presenter.listenToSearch(
            binding.etSearch.textChangeEvents()
        )
    }

    /**
     * The filter sheet's result goes to the presenter; the adapter changes only when the presenter
     * calls performFilter.
     */
    override fun onPerformFilter(filter: ProjectTransactionsFilter) {
        presenter.onPerformFilter(filter)
    }

    override fun showUserRole(userCompanyRole: UserCompanyRole) {
        viewModel.showRole(userCompanyRole)
    }

    override fun showFilter(enabled: Boolean) {
        viewModel.setFilterEnabled(enabled)
    }

    override fun performFilter(filter: ProjectTransactionsFilter) {
        transactionsAdapter.performFilter(filter)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun showProjectName(projectName: String) {
        binding.tvProjectName.text = projectName
    }

    /**
     * Uses the adapter's itemCount at call time, so calling it before setItems or a filter shows a
     * stale number.
     */
    override fun showTransactionCount() {
        binding.tvTransactionCount.text = getString(
            R.string.label_events_count,
            transactionsAdapter.itemCount
        )
    }

    override fun performSearch(query: String) {
        transactionsAdapter.performSearch(query)
    }

    override fun showTransactions(transactionList: List<ViewItem<out ViewDataBinding>>) {
        transactionsAdapter.setItems(transactionList)
    }

    /**
     * The sheet gets the project id and the current filter; the chosen filter returns through
     * onPerformFilter.
     */
    override fun openFilter(projectId: String, filter: ProjectTransactionsFilter) {
        DialogUtils.showSingle(
            fragmentManager = childFragmentManager,
            dialog = ProjectTransactionsFilterBottomSheet.newInstance(
                params = ProjectTransactionsFilterOpenParams(
                    projectId = projectId,
                    filter = filter
                ))
        )
    }

    override fun showFabMenu(openParams: CreateTransactionPanelOpenParams) {
        DialogUtils
            .showSingle(
                fragmentManager = childFragmentManager,
                dialog = AddTransactionPanelBottomSheet.newInstance(openParams)
            )
    }

    /**
     * The system back action and the ivBack button end in the same presenter call.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun release() {
        // do nothing
    }
}
