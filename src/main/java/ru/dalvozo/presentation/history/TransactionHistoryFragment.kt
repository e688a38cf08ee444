/*
 * The history screen's view. The presenter decides what to show and calls the
 * TransactionHistoryView methods, which this fragment forwards to the adapter, the data-binding
 * view model or the filter sheet. Input travels the other way: back and filter taps, search text
 * and the filter sheet's result all go to the presenter rather than changing the list here. The
 * adapter holds the full list and applies search and filter to choose the cards it shows.
 */
package ru.dalvozo.presentation.history

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding3.widget.textChangeEvents
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentTransactionHistoryBinding
import ru.dalvozo.di.history.TransactionHistoryComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilter
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterBottomSheet
import ru.dalvozo.presentation.history.adapter.TransactionHistoryAdapter
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

/**
 * All of the company's transactions, searched and filtered; a card opens its transaction.
 */
class TransactionHistoryFragment : BaseFragment<FragmentTransactionHistoryBinding>(),
    TransactionHistoryView,
    TransactionHistoryFilterBottomSheet.OnFilterListener {

    /**
     * Dagger fills this field through inject, and Moxy's binder then takes this same object from
     * providePresenter, so Moxy does not build the presenter itself.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: TransactionHistoryPresenter

    /**
     * The adapter and view model belong to the fragment, not to its view, so a recreated view is
     * bound to the same instances and keeps their contents.
     */
    private val transactionsAdapter = TransactionHistoryAdapter()

    private val viewModel = TransactionHistoryViewModelImpl()

    override val layoutRes: Int = R.layout.fragment_transaction_history

    override fun inject() {
        TransactionHistoryComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        TransactionHistoryComponent.Manager.release()
    }

    /**
     * Reading the lateinit field throws if inject has not run yet.
     */
    @ProvidePresenter
    fun providePresenter(): TransactionHistoryPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.transactionList.adapter = transactionsAdapter
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.ivFilter.setOnClickListener { presenter.onFilterClick() }
        // The search text is handed to the presenter as a stream; the adapter is searched only
        // through performSearch.
        presenter.listenToSearch(binding.etSearch.textChangeEvents())
    }

    override fun performSearch(query: String) {
        transactionsAdapter.performSearch(query)
    }

    override fun performFilter(filter: TransactionHistoryFilter) {
        transactionsAdapter.performFilter(filter)
    }

    override fun showTransactions(items: List<ViewItem<out ViewDataBinding>>) {
        transactionsAdapter.setItems(items)
    }

    override fun showUserRole(role: UserCompanyRole) {
        viewModel.showRole(role)
    }

    override fun showFilter(visible: Boolean) {
        viewModel.setFilterEnabled(visible)
    }

    override fun openFilter(filter: TransactionHistoryFilter) {
        // The sheet is shown with the child fragment manager, so it belongs to this fragment,
        // which implements the sheet's OnFilterListener.
        DialogUtils.showSingle(childFragmentManager, TransactionHistoryFilterBottomSheet.newInstance(filter))
    }

    override fun onPerformFilter(filter: TransactionHistoryFilter) {
        // The chosen filter is passed on to the presenter, not applied to the adapter here.
        presenter.onPerformFilter(filter)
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
        fun newInstance() = TransactionHistoryFragment()
    }
}
