/*
 * Shows one company's transactions screen. Moxy gets the presenter through providePresenter, which
 * reads the open params from the fragment arguments and calls init before returning it, so the
 * fragment must be built with newInstance. Clicks, search text changes and chosen filters go to
 * the presenter. The presenter drives the screen back through the CompanyView methods: they fill
 * the adapter, toggle progress and the edit button, bind the info view model and open bottom
 * sheets. Injection happens in inject, and release frees the component.
 */
package ru.dalvozo.presentation.company

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentCompanyBinding
import ru.dalvozo.di.company.CompanyComponent
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.presentation.company.adapter.CompanyTransactionsAdapter
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilterOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.openDialPhone
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.visible

class CompanyFragment : BaseFragment<FragmentCompanyBinding>(),
        CompanyView,
        CompanyTransactionsFilterBottomSheet.OnFilterListener {

    /**
     * Dagger fills this in inject, and providePresenter hands this same instance to Moxy, so
     * injection must run before Moxy calls providePresenter or the lateinit access throws.
     */
    @Inject @InjectPresenter lateinit var presenter: CompanyPresenter

    private val transactionsAdapter by lazy { CompanyTransactionsAdapter() }
    /**
     * Kept only so providePresenter can pass the parsed params to the presenter.
     */
    private var initParams: CompanyTransactionsOpenParams? = null

    override val layoutRes: Int = R.layout.fragment_company

    override fun inject() {
        CompanyComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        CompanyComponent.Manager.release()
    }

    override fun getStatusBarColor() = ContextCompat.getColor(requireContext(), R.color.colorWhite)

    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    @ProvidePresenter
    fun providePresenter(): CompanyPresenter {
        // Throws when the arguments are null or hold no params under the expected key, so the
        // screen cannot open without newInstance.
        initParams =  CompanyTransactionsOpenParams.fromBundle(arguments) ?: throw Throwable("No ContractorTransactionOpenParams was set")

        // The !! cannot fail, because the line above either assigned a non-null value or threw.
        presenter.init(initParams!!)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() {
        binding.transactionList.adapter = transactionsAdapter

        binding.ivFilter.setOnClickListener {
            presenter.onFilterClick()
        }

        binding.ivBack.setOnClickListener {
            presenter.onBackPressed()
        }

        binding.ivInfo.setOnClickListener {
            requireActivity().openLink("https://docs.example/company-transactions-info")
        }

        binding.ivEdit.setOnClickListener {
            presenter.onEditClick()
        }

        binding.tvPhone.setOnClickListener {
            presenter.onPhoneClick(binding.tvPhone.text.toString())
        }

        binding.fab.setOnClickListener {
            presenter.onFabClick()
        }

        binding.etSearch.apply {
            clearFocus()
            // The presenter gets the whole text-change stream rather than single callbacks, and it
            // calls performSearch with the query.
            presenter.listenToSearch(binding.etSearch.textChanges())
        }
    }


    override fun showUserSession(userSession: UserSession?) {
        // The edit button shows only for a non-null session whose isCompanyOwner is true, so a
        // null session hides it.
        binding.ivEdit.visible(userSession?.isCompanyOwner == true)
    }

    override fun showTransactions(transactionList: List<ViewItem<out ViewDataBinding>>) {
        transactionsAdapter.setItems(transactionList)
    }

    override fun performSearch(query: String) {
        transactionsAdapter.performSearch(query)
    }

    override fun showDialPhone(phone: String?) {
        // A null phone does nothing instead of opening the dialer.
        phone?.let { requireContext().openDialPhone(it) }
    }

    override fun showFilter(enabled: Boolean) {
        // The safe call skips this until showCompanyInfo has bound a view model, so an earlier
        // call changes nothing.
        binding.viewModel?.filterEnabled = enabled
    }

    override fun performFilter(filter: CompanyTransactionsFilter) {
        transactionsAdapter.performFilter(filter)
    }

    override fun openFilter(filter: CompanyTransactionsFilter) {
        val filterParams = CompanyTransactionsFilterOpenParams(filter)
        // This fragment implements the sheet's OnFilterListener, and onPerformFilter passes the
        // chosen filter on to the presenter.
        DialogUtils.showSingle(childFragmentManager, CompanyTransactionsFilterBottomSheet.newInstance(filterParams))
    }

    override fun onPerformFilter(filter: CompanyTransactionsFilter) {
        presenter.onPerformFilter(filter)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun showCompanyInfo(viewModel: CompanyContractorInfoViewModelImpl) {
        binding.viewModel = viewModel
    }

    override fun showFabMenu(openParams: CreateTransactionPanelOpenParams) {
        DialogUtils.showSingle(childFragmentManager, AddTransactionPanelBottomSheet.newInstance(openParams))
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        /**
         * The params go into the arguments bundle so that providePresenter can read them back when
         * Moxy creates the presenter.
         */
        fun newInstance(openParams: CompanyTransactionsOpenParams) = CompanyFragment().apply {
            val args = Bundle()
            openParams.toBundle(args)
            arguments = args
        }
    }
}
