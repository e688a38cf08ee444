/*
 * Screen for editing a company's partners and bills, driven by a Moxy presenter. Clicks from the
 * data-bound layout arrive through the Handler methods and are passed unchanged to the presenter.
 * The presenter answers through CompanyInfoView calls that fill the partner list, the bills field
 * and the progress bar. A local view model tracks the partner count and whether any bills are
 * chosen, for the layout's bindings.
 */
package ru.dalvozo.presentation.company.companyinfo

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentCompanyInfoBinding
import ru.dalvozo.di.company.info.CompanyInfoComponent
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewItem
import ru.dalvozo.presentation.company.partnersadapter.AddedPartnersAdapter
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.multu.MultiChooseContractorBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.creating.bills.OnBillsChooseListener
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

class CompanyInfoFragment :
    BaseFragment<FragmentCompanyInfoBinding>(),
    CompanyInfoView,
    CompanyInfoViewModel.Handler,
    OnBillsChooseListener {

    companion object {

        fun newInstance() = CompanyInfoFragment()
    }

    /**
     * Filled by Dagger in inject(), and providePresenter hands this same instance to Moxy. So
     * inject() must have run before Moxy asks for the presenter, or reading the lateinit field
     * throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CompanyInfoPresenter

    override val layoutRes: Int = R.layout.fragment_company_info

    @ProvidePresenter
    fun providePresenter(): CompanyInfoPresenter = presenter

    @Suppress("SpellCheckingInspection")
    private val addedPartnersAdapter by lazy { AddedPartnersAdapter() }

    /**
     * Gets the component for the host activity from CompanyInfoComponent.Manager and injects this
     * fragment; release() asks the manager to drop it again.
     */
    override fun inject() {
        CompanyInfoComponent.Manager
            .getComponent(requireActivity())
            .inject(this)
    }

    override fun release() {
        CompanyInfoComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)
    }

    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    /**
     * The handler and view model are set on the binding before the list is set up, so the layout's
     * clicks and bound flags point at this fragment and its viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        binding.viewModel = viewModel
        initAddedPartnersAdapter()
    }

    override fun onPartnerChooseClick() {
        presenter.onPartnerChooseClick()
    }

    /**
     * Called with the full current list each time, so the adapter, the count and the hint all come
     * from the same size; for example, three partners give a count of 3 and a hint formatted with
     * 3.
     */
    override fun showAddedPartners(partners: List<AddedPartnerViewItem>) {
        addedPartnersAdapter.setItems(partners)
        viewModel.setPartnersCount(partners.size)
        binding.partnersLayout.hint =
            getString(R.string.label_object_partners, partners.size)
    }

    /**
     * Opens the multi-choice contractor sheet with clients included and the given ids marked as
     * already chosen. showSingle shows it in the child fragment manager, and the listener attached
     * afterwards sends the chosen contractors back to presenter.onPartnersChoosen.
     */
    override fun showPartnerChoosingDialog(selectedPartners: List<String>) {
        ChooseContractorOpenParams(
            showClient = true,
            alreadyChoosenIds = selectedPartners
        ).let<ChooseContractorOpenParams, MultiChooseContractorBottomSheet>(
            MultiChooseContractorBottomSheet.Companion::newInstance
        ).also { sheet ->
            DialogUtils.showSingle(
                this.childFragmentManager,
                sheet
            )
        }.setContractorListener(object : MultiChooseContractorBottomSheet.ContractorsSelectListener {
                    override fun onContractorsSelected(contractorList: List<ContractorDtoRealm>) {
                        presenter.onPartnersChoosen(contractorList)
                    }
                })

    }

    /**
     * bills is the comma-joined list of titles from the presenter, so an empty string means
     * nothing is chosen and sets hasBills to false.
     */
    override fun showChoosenBills(bills: String) {
        binding.etBills.setText(bills)
        viewModel.setHasBills(bills.isNotEmpty())
    }

    /**
     * Part of the OnBillsChooseListener contract; it passes the chosen bills to the presenter,
     * which stores them and sends back their titles.
     */
    override fun onBillsChoosen(bills: List<BillDtoRealm>) {
        presenter.onBillsChoosen(bills)
    }

    override fun onBillsClick() {
        presenter.onBillsClick()
    }

    override fun onDoneClick() {
        presenter.onDoneClick()
    }

    public override fun showProgress() {
        binding.progressBar.visible(true)
    }

    public override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initAddedPartnersAdapter() {
        binding.partnersList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addedPartnersAdapter
        }
    }

    /**
     * Created along with the fragment rather than in onViewCreated, so it already exists when the
     * binding and the view callbacks use it.
     */
    private val viewModel = CompanyInfoViewModelImpl()
}
