/*
 * Shows the service-selection step of an estimate as a two-tab pager, with chosen services on tab
 * 0 and the price list on tab 1, plus a footer holding the chosen count, the sums and a Next
 * button. The presenter, injected and then handed to Moxy through providePresenter, pushes data in
 * through the view methods, and this fragment forwards that data to the two child fragments. Those
 * child fragments are only created inside initServicesAdapter, so the pager must be set up in
 * onViewCreated before any forwarding method touches them. While the keyboard is shown, a listener
 * hides the sum footer; the listener is released in onDestroyView.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentInputServicesBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.service.container.ChoosenServicesFragment
import ru.dalvozo.presentation.service.container.ServicesContainerListener
import ru.dalvozo.presentation.service.container.ServicesFragment
import ru.dalvozo.presentation.transactions.estimate.OnPageSelectListener
import ru.dalvozo.presentation.transactions.estimate.PageUpdateListener
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.ui.common.adapter.pager.AdapterFragmentItem
import ru.dalvozo.ui.common.adapter.pager.BasePagerAdapter
import ru.dalvozo.utils.ext.visible

class InputServicesFragmentContainer :
        BaseFragment<FragmentInputServicesBinding>(),
        InputServicesView,
        PageUpdateListener,
        ServicesContainerListener {

    companion object {
        fun newInstance(): InputServicesFragmentContainer = InputServicesFragmentContainer()
    }

    override val layoutRes: Int = R.layout.fragment_input_services

    @Inject
    @InjectPresenter
    lateinit var presenter: InputServicesPresenter

    lateinit var choosenPriceItemsFragment: ChoosenServicesFragment

    lateinit var priceListFragment: ServicesFragment

    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Resolved on every access: the parent fragment wins over the activity, and if neither
     * implements the interface an empty object is returned, so page requests go nowhere.
     */
    val pageListener: OnPageSelectListener
        get() = when {
            parentFragment is OnPageSelectListener -> parentFragment as OnPageSelectListener
            activity is OnPageSelectListener -> activity as OnPageSelectListener
            else -> object : OnPageSelectListener{}
        }

    /**
     * Lazy, so the child fragments are built once per fragment instance on first access, which
     * happens in initViewPager.
     */
    val servicesPagerAdapter: BasePagerAdapter by lazy {
        initServicesAdapter()
    }

    override fun inject() {
        // providePresenter returns the injected field, so this injection has to have happened
        // before Moxy requests the presenter.
        EstimateComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): InputServicesPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            btnNext.setOnClickListener { presenter.onNextClick() }
        }

        initViewPager()

        // The footer starts at zero chosen until the presenter reports totals through
        // onServiceSumChanged.
        binding.tvChoosenCount.text = getString(R.string.label_choosen_number, 0)

        // The returned Unregistrar is kept so that the listener can be removed when the view is
        // destroyed.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isVisible: Boolean) {
                binding.layoutPriceContainer.visible(!isVisible)
            }
        })
    }

    override fun onDestroyView() {
        // Unregistering before super stops the callback from touching binding after the view is
        // gone.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    override fun onEditTextClick(editText: View, position: Int) {
        // Sends the click to whichever child fragment is on screen; page indexes other than 0 and
        // 1 are ignored.
        when(binding.viewPager.currentItem) {
            0 -> choosenPriceItemsFragment.onEditTextClick(editText, position)
            1 -> priceListFragment.onEditTextClick(editText, position)
        }
    }

    fun initViewPager() {
        binding.run {
            viewPager.adapter = servicesPagerAdapter
            // Links the tabs to the pager, so selecting a tab switches the page and swiping
            // updates the selected tab.
            tabs.setupWithViewPager(binding.viewPager)
        }
    }

    fun initServicesAdapter(): BasePagerAdapter {
        choosenPriceItemsFragment = ChoosenServicesFragment.newInstance()
        val invoice = AdapterFragmentItem(
                choosenPriceItemsFragment,
                getString(R.string.label_services_invoice)
        )
        priceListFragment = ServicesFragment.newInstance()
        val priceList = AdapterFragmentItem(
                priceListFragment,
                getString(R.string.label_services_price_list)
        )

        // List order fixes the page indexes used throughout this class: 0 is the chosen-services
        // list and 1 is the price list.
        return BasePagerAdapter(
                childFragmentManager,
                listOf(
                        invoice,
                        priceList
                )
        )
    }

    override fun showServices(services: List<ExpandableServiceCategoryItem>) {
        priceListFragment.showServiceCategories(services)
    }

    override fun showBillType(billType: BillType) {
        choosenPriceItemsFragment.showBillType(billType)
    }

    override fun showChoosenServices(services: List<ExpandableServiceItem>) {
        // With an empty list the first tab keeps its plain label. With 3 services it uses the
        // count variant filled with 3, and the Next button appears only in that non-empty case.
        binding.tabs.getTabAt(0)?.text = if (services.isEmpty()) {
            getString(R.string.label_services_invoice)
        } else {
            getString(R.string.label_services_invoice_count, services.size)
        }
        choosenPriceItemsFragment.showChoosenServices(services)
        binding.btnNext.visible(services.isNotEmpty())
    }

    // The item is refreshed in the tab that is not currently shown
    override fun updateItem(serviceWrapper: ServiceWrapper) {
        when (binding.viewPager.currentItem) {
            0 -> priceListFragment.updateItem(serviceWrapper)
            1 -> choosenPriceItemsFragment.updateItem(serviceWrapper)
        }
    }

    override fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) {
        presenter.onTempServiceCreated(serviceInfo)
    }

    override fun onServiceSumChanged(
            choosenCount: Int,
            priceSum: String,
            costSum: String,
            userRole: UserCompanyRole
    ) {
        // For partners the footer shows priceSum, with costSum in its own visible field. For any
        // other role tvSumCost is hidden and tvSumPrice shows costSum instead.
        val isPartner = userRole == UserCompanyRole.PARTNER
        binding.tvChoosenCount.text = getString(R.string.label_choosen_number, choosenCount)
        binding.tvSumCost.text = costSum
        binding.tvSumCost.visible(isPartner)
        binding.tvSumPrice.text = if (isPartner) priceSum else costSum
    }

    override fun showTitle(title: String) {
        binding.tvInputServices.text = title
    }

    override fun selectPage(page: Int) {
        // Goes through pageListener, so the call does nothing when neither the parent fragment nor
        // the activity handles page changes.
        pageListener.onNextPage(page)
    }

    override fun updatePage() {
        // After asking the presenter to refresh, the pager jumps back to the chosen-services tab.
        presenter.onUpdatePage()
        binding.viewPager.currentItem = 0
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        // Back navigation is decided by the presenter, not by this fragment.
        presenter.onBackPressed()
    }

    override fun release() {}

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorWhite)
}
