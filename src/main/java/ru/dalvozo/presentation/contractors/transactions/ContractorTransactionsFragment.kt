/*
 * Shows a contractor's transaction list as a Moxy view whose presenter is injected by Dagger and
 * initialised with open params read from the fragment arguments. User actions from the
 * data-binding handler, search text changes, the filter sheet and the money type dialog go to the
 * presenter, which calls back view methods. Those methods update the bound view model, the
 * adapter, the progress bar and the dialogs. The binding's viewModel is set only in
 * showContractorTransactionsInfo, so methods that go through it do nothing until then.
 */
package ru.dalvozo.presentation.contractors.transactions

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding3.widget.textChangeEvents

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentContractorTransactionsBinding
import ru.dalvozo.di.contractors.ContractorTransactionsComponent
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.contractors.info.adapter.ContractorTransactionsAdapter
import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeDialog
import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeOpenParams
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilterOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

class ContractorTransactionsFragment
    : BaseFragment<FragmentContractorTransactionsBinding>(),
      ContractorTransactionsView,
      ContractorTransactionsFilterBottomSheet.OnFilterListener,
      ContractorTransactionsViewModel.Handler {

    // Set both by Dagger in inject() and by Moxy's generated binder, which assigns the presenter
    // Moxy keeps for this view.
    @Inject
    @InjectPresenter
    lateinit var presenter: ContractorTransactionsPresenter

    // Looked up under the simple class name as key; a missing entry throws IllegalStateException,
    // and an OpenParams of another type fails the cast with ClassCastException.
    val initParams by lazy<ContractorTransactionsOpenParams> {
        val key = ContractorTransactionsOpenParams::class.java.simpleName
        val params = arguments?.getParcelable<OpenParams>(key)
                ?: throw IllegalStateException("$key wasn't set")
        params as ContractorTransactionsOpenParams
    }

    val transactionsAdapter by lazy { ContractorTransactionsAdapter() }

    private val moneyTypeSelectListener = object : SelectContractorMoneyTypeDialog.MoneyTypeSelectListener {
        override fun onMoneyTypeSelected(moneyType: ContractorMoneyType) {
            presenter.onMoneyTypeSelected(moneyType)
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_contractor_transactions

    override fun inject() {
        ContractorTransactionsComponent.Manager
                .getComponent(requireActivity())
                .inject(this)
    }

    override fun release() = ContractorTransactionsComponent.Manager.release()

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    @ProvidePresenter
    fun providePresenter(): ContractorTransactionsPresenter {
        // Moxy calls this only when it holds no presenter for this view, so init receives the
        // argument params once per presenter.
        presenter.init(initParams)

        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        // A money type dialog that the child fragment manager restored after recreation comes back
        // without this listener, so each one found is given it again.
        childFragmentManager.fragments
                .filterIsInstance<SelectContractorMoneyTypeDialog>()
                .forEach { it.setMoneyTypeSelectListener(moneyTypeSelectListener) }
    }

    override fun showFabMenu() {
        DialogUtils.showSingle(childFragmentManager, AddTransactionPanelBottomSheet.newInstance())
    }

    fun initUI() {
        binding.setHandler(this)
        binding.transactionList.adapter = transactionsAdapter
        binding.etSearch.clearFocus()

        // This runs on every view creation, so each new search field's change stream reaches the
        // presenter.
        presenter.listenToSearch(binding.etSearch.textChangeEvents())
    }

    override fun showContractorTransactionsInfo(contractorDtoRealm: ContractorDtoRealm, userSession: UserSession) {
        // A fresh view model is built on each call, so a money type or filter set on the previous
        // one is lost unless showMoneyType or showFilter is called again.
        binding.viewModel = ContractorTransactionsViewModelImpl(contractorDtoRealm, userSession, requireContext())
    }

    override fun showMoneyType(moneyType: ContractorMoneyType) {
        binding.viewModel?.setMoneyType(moneyType)
    }

    override fun onBalanceClick() = presenter.onBalanceClick()

    override fun onFabClick() = presenter.onFabClick()

    override fun onFilterClick() = presenter.onFilterClick()

    override fun onPerformFilter(contractorTransactionsFilter: ContractorTransactionsFilter) {
        presenter.onPerformFilter(contractorTransactionsFilter)
    }

    override fun showFilter(filter: ContractorTransactionsFilter) {
        binding.viewModel?.showFilter(filter)
    }

    override fun showTransactionCount() {
        // Reads the adapter count at call time, so it matches the list only after setItems; for
        // example, 12 items format the label with 12.
        binding.tvTransactionCount.text = getString(R.string.label_events_count, transactionsAdapter.itemCount)
    }

    override fun openFilter(filter: ContractorTransactionsFilter) {
        DialogUtils.showSingle(childFragmentManager,
                               ContractorTransactionsFilterBottomSheet.newInstance(ContractorTransactionsFilterOpenParams(filter)))
    }

    override fun openSelectMoneyTypeDialog(selectedMoneyType: ContractorMoneyType,
                                           contractorId: String) {
        // The listener forwards the choice to the presenter and is attached again to a recreated dialog.
        val dialog = (SelectContractorMoneyTypeDialog.newInstance(
                SelectContractorMoneyTypeOpenParams(selectedMoneyType,
                                                    contractorId)
        ) as SelectContractorMoneyTypeDialog).apply {
            setMoneyTypeSelectListener(moneyTypeSelectListener)
        }

        // Uses the child manager, which is the same manager onViewCreated searches when it
        // re-attaches the listener.
        DialogUtils.showSingle(childFragmentManager, dialog)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun showTransactions(transactionList: List<ViewItem<out ViewDataBinding>>) {
        transactionsAdapter.setItems(transactionList)
    }

    override fun performSearch(query: String) {
        binding.viewModel?.onQueryChanged(query)
        transactionsAdapter.performSearch(query)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        /**
         * The params are stored in the arguments, where initParams reads them back.
         */
        fun newInstance(openParams: ContractorTransactionsOpenParams): Fragment {
            return ContractorTransactionsFragment().applyOpenParams(openParams)
        }
    }

}
