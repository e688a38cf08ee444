/*
 * Shows the contractor list screen as a Moxy MVP view. The fragment forwards back, create, filter
 * and search input to ContractorsPresenter. It applies the presenter's commands to a
 * ContractorListAdapter and to a ContractorsViewModelImpl bound to the layout. Filtering makes a
 * round trip: the bottom sheet reports a choice through onPerformFilter, the presenter receives
 * it, and the adapter is filtered only when the presenter calls performFilter. Search works the
 * same way through listenToSearch and performSearch.
 */
package ru.dalvozo.presentation.contractors.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding3.widget.textChangeEvents
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentContactorsBinding
import ru.dalvozo.di.contractors.ContractorsComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.contractors.list.contractorlist.ContractorListAdapter
import ru.dalvozo.presentation.filter.contractors.ContractorBalanceFilterOpenParams
import ru.dalvozo.presentation.filter.contractors.ContractorFilter
import ru.dalvozo.presentation.filter.contractors.ContractorsFilterBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.visible

class ContractorsFragment : BaseFragment<FragmentContactorsBinding>(), ContractorsView,
    ContractorsFilterBottomSheet.OnContractorFilterSelectListener {

    /**
     * Dagger sets this field in inject(). providePresenter hands the same instance to Moxy, so
     * injection must be done before Moxy asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ContractorsPresenter

    override val layoutRes = R.layout.fragment_contactors

    /**
     * The adapter is created lazily on first use in onViewCreated. It belongs to the fragment
     * instance, so a recreated view reuses it.
     */
    private val contractorsAdapter by lazy { ContractorListAdapter() }
    /**
     * The view model lives as long as the fragment instance and is bound to each new view in
     * onViewCreated.
     */
    private val viewModel = ContractorsViewModelImpl()

    override fun inject() {
        ContractorsComponent.Manager
            .getComponent(requireActivity())
            .inject(this)
    }

    /**
     * Releases the component held by ContractorsComponent.Manager, which inject() fetched.
     */
    override fun release() {
        ContractorsComponent.Manager.release()
    }

    override fun getStatusBarColor() = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    @ProvidePresenter
    fun providePresenter() = presenter

    companion object {
        fun newInstance() = ContractorsFragment()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.contractorList.adapter = contractorsAdapter
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener {
            presenter.onBackPressed()
        }

        binding.fab.setOnClickListener {
            presenter.onCreateContractorClick()
        }

        binding.ivInfo.setOnClickListener {
            requireActivity().openLink("https://help.example/contractors-info")
        }
        // Clears focus so the search field does not start focused.
        binding.etSearch.clearFocus()

        binding.ivFilter.setOnClickListener {
            presenter.onFilterClick()
        }

        // The presenter receives the raw stream of search text change events. The list is narrowed
        // only when the presenter calls performSearch.
        presenter.listenToSearch(binding.etSearch.textChangeEvents())
    }

    /**
     * This is the bottom sheet's callback. The choice goes to the presenter rather than straight
     * to the adapter.
     */
    override fun onPerformFilter(contractorFilter: ContractorFilter) {
        presenter.onPerformFilter(contractorFilter)
    }

    override fun performFilter(filter: ContractorFilter) {
        contractorsAdapter.performFilter(filter)
    }

    override fun showFilter(enabled: Boolean) {
        viewModel.setFilterEnabled(enabled)
    }

    /**
     * Opens the filter bottom sheet through the child fragment manager, with the current filter as
     * its open params.
     */
    override fun openFilter(filter: ContractorFilter) {
        DialogUtils.showSingle(
            childFragmentManager,
            ContractorsFilterBottomSheet.newInstance(
                ContractorBalanceFilterOpenParams(filter)
            )
        )
    }

    /**
     * Only the role reaches the view model, which derives the filter, create and partner flags
     * from it.
     */
    override fun showRole(
        userCompanyRole: UserCompanyRole,
        enabled: Boolean
    ) {
        viewModel.showRole(userCompanyRole)
    }

    override fun performSearch(query: String) {
        contractorsAdapter.performSearch(query)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    /**
     * Replaces all of the adapter's items with the list the presenter sends.
     */
    override fun showContractors(contractorList: List<ViewItem<out ViewDataBinding>>) {
        contractorsAdapter.setItems(contractorList)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
