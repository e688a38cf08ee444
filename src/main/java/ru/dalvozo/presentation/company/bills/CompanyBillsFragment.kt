/*
 * Shows a company's bill list with a search field, a progress bar and a button that opens a bill
 * sheet. Dependencies come from CompanyInfoComponent, and the injected presenter is handed to Moxy
 * through providePresenter. The presenter drives the screen through CompanyBillsView calls. The
 * fragment forwards these calls to CompanyBillsAdapter or to a bottom sheet. Search text is sent
 * to the presenter as a change stream, and the presenter answers with performSearch.
 */
package ru.dalvozo.presentation.company.bills

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentCompanyBillListBinding
import ru.dalvozo.di.company.info.CompanyInfoComponent
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.bill.toBillLight
import ru.dalvozo.presentation.company.bills.adapter.CompanyBillViewItem
import ru.dalvozo.presentation.company.bills.adapter.CompanyBillsAdapter
import ru.dalvozo.presentation.company.bills.creating.CompanyBillCreationBottomSheet
import ru.dalvozo.presentation.company.bills.creating.CompanyBillCreationOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

class CompanyBillsFragment : BaseFragment<FragmentCompanyBillListBinding>(),
    CompanyBillsView {

    /**
     * This lateinit field is read by providePresenter, so injection must fill it before Moxy asks
     * for a presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CompanyBillsPresenter

    override fun inject() {
        CompanyInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    /**********
     * Layout *
     **********/

    override val layoutRes: Int = R.layout.fragment_company_bill_list

    @ProvidePresenter
    fun providePresenter(): CompanyBillsPresenter = presenter

    /**
     * Belongs to the fragment rather than the view, so the same adapter is attached to billList
     * each time onViewCreated runs.
     */
    val billListAdapter = CompanyBillsAdapter()

    /*************
     * Lifecycle *
     *************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.fab.setOnClickListener { openBill() }
        // Passes the search field's text-change observable to the presenter instead of filtering
        // the list here.
        presenter.listenToSearch(binding.etSearch.textChanges())
        binding.billList.adapter = billListAdapter
    }

    /*********
     * Views *
     *********/

    override fun openBill(billRealm: BillDtoRealm?) {
        // The fab calls openBill() with the default null bill, so the sheet opens with a null bill
        // and the flag false.
        DialogUtils.showSingle(
            childFragmentManager,
            CompanyBillCreationBottomSheet.newInstance(
                CompanyBillCreationOpenParams(
                    billRealm?.toBillLight(),
                    billRealm?.hasActiveTransactionWithBill() == true
                )
            )
        )
    }

    override fun showBillList(billItems: List<CompanyBillViewItem>) {
        billListAdapter.setItems(billItems)
    }

    override fun performSearch(query: String) {
        billListAdapter.performSearch(query)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun release() {}

    /**************
     * Navigation *
     **************/

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance(): CompanyBillsFragment {
            return CompanyBillsFragment()
        }
    }
}
