/*
 * Shows the list of bills to choose from, with a search field, a label for an empty list, a
 * progress bar and a button to set up bills. It is the ChooseBillView that ChooseBillPresenter
 * drives. EstimateComponent injects the presenter, and Moxy takes it through providePresenter.
 * View creation connects the adapter, the search text stream and the setup button to the
 * presenter. Presenter calls arrive as showTitle, showBills and the like. Page changes go up
 * through pageListener, and updatePage calls from the host ask the presenter to refresh.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding3.widget.textChanges

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChooseBillBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.presentation.transactions.estimate.OnPageSelectListener
import ru.dalvozo.presentation.transactions.estimate.PageUpdateListener
import ru.dalvozo.presentation.transactions.estimate.choosebill.adapter.ChooseBillViewItem
import ru.dalvozo.presentation.transactions.estimate.choosebill.adapter.ChooseClientObjectBillAdapter
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.visible

class ChooseBillFragment : BaseFragment<FragmentChooseBillBinding>(), ChooseBillView, PageUpdateListener {

    companion object {

        fun newInstance() = ChooseBillFragment()
    }

    /**
     * inject() fills this field, and Moxy reuses the same instance through providePresenter
     * instead of creating one, so inject() must run before Moxy asks for it, or reading the
     * lateinit field throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChooseBillPresenter

    override val layoutRes: Int = R.layout.fragment_choose_bill

    override fun getStatusBarColor() = ContextCompat.getColor(requireContext(), R.color.colorWhite)

    /**
     * A single adapter lives as long as the fragment; both showBills and performSearch go to it.
     */
    val billsAdapter = ChooseClientObjectBillAdapter()

    @ProvidePresenter
    fun providePresenter() = presenter

    // Falls back to the interface's default behaviour when neither parent nor activity handles page selection
    val pageListener: OnPageSelectListener
        get() = when {
            // The getter runs on every access, so the parent or activity is checked at the moment
            // selectPage runs, and a parent fragment takes precedence over the activity.
            parentFragment is OnPageSelectListener -> parentFragment as OnPageSelectListener
            activity is OnPageSelectListener -> activity as OnPageSelectListener
            else -> object :
                OnPageSelectListener {}
        }

    override fun inject() =
        EstimateComponent.Manager.getComponent(requireActivity()).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.billList.adapter = billsAdapter
        // The presenter gets the field's text stream; RxBinding's textChanges emits the current
        // text when subscribed, then every edit.
        presenter.listenToSearch(binding.etSearch.textChanges())
        binding.tvSetupBills.setOnClickListener { presenter.onSetupBillsClick() }
    }

    override fun showTitle(title: String) {
        binding.tvChooseBill.text = title
    }

    override fun showCanSetupBill(canSetup: Boolean) {
        binding.tvSetupBills.visible(canSetup)
    }

    override fun performSearch(query: String) {
        billsAdapter.performSearch(query)
    }

    override fun selectPage(page: Int) {
        // The page index is forwarded unchanged, for example selectPage(1) becomes onNextPage(1)
        // on whichever listener pageListener finds.
        pageListener.onNextPage(page)
    }

    override fun updatePage() {
        // The host calls this through PageUpdateListener; the presenter decides what refreshing
        // means.
        presenter.onUpdatePage()
    }

    override fun showBills(billItems: List<ChooseBillViewItem>) {
        // The no-bills label shows only for an empty list: an empty list shows it, one or more
        // items hide it, and the adapter is updated either way.
        binding.tvNoBills.visible(billItems.isEmpty())
        billsAdapter.setItems(billItems)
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

    /**
     * Left empty; the override satisfies the base class and does nothing for this screen.
     */
    override fun release() {}
}
