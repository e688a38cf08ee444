/*
 * Hosts the invoice's service picker: a pager with the chosen services and the price list, a
 * footer with the chosen count and sums, and back and done buttons. The presenter gets its open
 * parameters from the fragment's arguments when Moxy asks for it. From then on it pushes the bill
 * type, lists, changed items and sums through the view methods here, which pass them on to the two
 * tab fragments. Edit clicks go back to whichever tab is showing, and passServices hands the
 * result to the invoice as a fragment result.
 */
package ru.dalvozo.presentation.service.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentServiceContainerBinding
import ru.dalvozo.di.transactions.invoice.InvoiceComponent
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.ui.common.adapter.pager.AdapterFragmentItem
import ru.dalvozo.ui.common.adapter.pager.BasePagerAdapter
import ru.dalvozo.utils.ext.visible

/**
 * The invoice's service picker: the chosen services and the price list in two tabs, with the sums.
 */
class ServiceContainerFragment : BaseFragment<FragmentServiceContainerBinding>(),
    ServiceContainerView,
    ServicesContainerListener {

    companion object {
        /** The key the invoice listens to for the chosen services. */
        const val SERVICES_REQUEST_KEY = "services_request_key"

        /**
         * The params travel in the arguments bundle, so they are still there when the system
         * recreates the fragment; providePresenter reads them back.
         */
        fun newInstance(openParams: ServiceContainerOpenParams): ServiceContainerFragment = ServiceContainerFragment().apply {
            arguments = Bundle().also { openParams.toBundle(it) }
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ServiceContainerPresenter

    @ProvidePresenter
    fun providePresenter(): ServiceContainerPresenter {
        // A fragment made without newInstance has no params and fails here as soon as Moxy asks
        // for a presenter.
        val openParams = ServiceContainerOpenParams.fromBundle(arguments)
            ?: throw Throwable("No ServiceContainerOpenParams was set")
        presenter.init(openParams)
        return presenter
    }

    override val layoutRes = R.layout.fragment_service_container

    /**
     * After recreation, the pager's tab fragments are restored in childFragmentManager. Looking
     * them up first reuses those restored fragments instead of adding a second copy. Because the
     * lookup is lazy, it runs on first use.
     */
    private val choosenServicesFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<ChoosenServicesFragment>().firstOrNull()
            ?: ChoosenServicesFragment.newInstance()
    }

    private val servicesFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<ServicesFragment>().firstOrNull()
            ?: ServicesFragment.newInstance()
    }

    override fun inject() {
        InvoiceComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = BasePagerAdapter(
            childFragmentManager,
            listOf(
                AdapterFragmentItem(choosenServicesFragment, getString(R.string.label_services_chosen)),
                AdapterFragmentItem(servicesFragment, getString(R.string.label_services_price_list))
            )
        )
        // The tab titles come from the pager items, so the tabs follow the order of the list
        // above.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.btnDone.setOnClickListener { presenter.onDoneClick() }
    }

    override fun showBillType(billType: BillType) {
        choosenServicesFragment.showBillType(billType)
    }

    override fun showServices(categories: List<ExpandableServiceCategoryItem>) {
        servicesFragment.showServiceCategories(categories)
    }

    override fun showChoosenServices(services: List<ExpandableServiceItem>) {
        choosenServicesFragment.showChoosenServices(services)
    }

    /**
     * A changed service can show on both tabs, so both tabs are told.
     */
    override fun updateItem(serviceWrapper: ServiceWrapper) {
        choosenServicesFragment.updateItem(serviceWrapper)
        servicesFragment.updateItem(serviceWrapper)
    }

    override fun onEditTextClick(editText: View, position: Int) {
        // Page indices follow the pager list: 0 is the chosen services and 1 is the price list.
        // Any other index is ignored.
        when (binding.viewPager.currentItem) {
            0 -> choosenServicesFragment.onEditTextClick(editText, position)
            1 -> servicesFragment.onEditTextClick(editText, position)
        }
    }

    /**
     * A partner sees both sums; any other role sees only the cost sum. For example, with price
     * "1200" and cost "900", a partner gets "1200" in tvSumPrice and "900" in a visible tvSumCost.
     * Any other role gets "900" in tvSumPrice, and tvSumCost is hidden.
     */
    override fun onServiceSumChanged(choosenCount: Int, priceSum: String, costSum: String, userRole: UserCompanyRole) {
        val isPartner = userRole == UserCompanyRole.PARTNER
        binding.tvChoosenCount.text = getString(R.string.label_choosen_number, choosenCount)
        binding.tvSumCost.text = costSum
        binding.tvSumCost.visible(isPartner)
        binding.tvSumPrice.text = if (isPartner) priceSum else costSum
    }

    /**
     * serviceInfo is dropped; the presenter only needs to know that a service was created.
     */
    override fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) {
        presenter.onTempServiceCreated()
    }

    override fun passServices(services: List<ServiceWrapper>) {
        // The result is delivered to the listener registered for SERVICES_REQUEST_KEY, such as the
        // invoice. A later call replaces a result that has not been delivered yet.
        setFragmentResult(SERVICES_REQUEST_KEY, ServiceListPassParams(services).toBundle())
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
}
