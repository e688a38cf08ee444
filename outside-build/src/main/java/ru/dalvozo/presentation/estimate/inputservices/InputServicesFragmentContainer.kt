/*
 * Hosts a two-page tab pager for entering services: page 0 lists the services already chosen for
 * the bill, page 1 lists the price-list services. The presenter pushes data through the view
 * methods, which forward it to one of the two child fragments and update the summary bar, counter
 * and Next button, while child events such as temp service creation flow back to the presenter.
 * Both child fragment fields are set only when the lazy adapter is first built in initViewPager,
 * so presenter callbacks that reach them must come after onViewCreated. A keyboard listener
 * registered in onViewCreated hides the price bar while the keyboard is open and is removed in
 * onDestroyView.
 */
package ru.dalvozo.presentation.estimate.inputservices

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentInputServicesBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.estimate.OnPageSelectListener
import ru.dalvozo.presentation.estimate.PageUpdateListener
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.service.container.ChoosenServicesFragment
import ru.dalvozo.presentation.service.container.ServicesContainerListener
import ru.dalvozo.presentation.service.container.ServicesFragment
import ru.dalvozo.ui.common.adapter.pager.AdapterFragmentItem
import ru.dalvozo.ui.common.adapter.pager.BasePagerAdapter
import ru.dalvozo.utils.ext.visible

/**
 * Контейнер, содержащий фрагменты для ввода услуг
 * Первая страница - счет, вторая - прайс
 */
class InputServicesFragmentContainer :
    BaseFragment<FragmentInputServicesBinding>(),
    InputServicesView,
    PageUpdateListener,
    ServicesContainerListener {

    companion object {
        fun newInstance() = InputServicesFragmentContainer()
    }

    override val layoutRes: Int = R.layout.fragment_input_services

    /**
     * Pulls the estimate component from the activity; the cast throws ClassCastException if
     * another component type is returned.
     */
    override fun inject() {
        (EstimateComponent.Manager.getComponent(requireActivity()) as EstimateComponent).inject(this)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: InputServicesPresenter

    /**
     * Moxy obtains the presenter through this, so it reuses the Dagger-injected instance instead
     * of building one; inject must have run first or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): InputServicesPresenter = presenter

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorWhite)

    /**
     * Фрагмент со списком услуг счета
     */
    lateinit var choosenPriceItemsFragment: ChoosenServicesFragment

    /**
     * Фрагмент со списком услуг прайса
     */
    lateinit var priceListFragment: ServicesFragment

    /**
     * Адаптер для ViewPager с двумя фрагментами ввода услуг
     */
    val servicesPagerAdapter: BasePagerAdapter by lazy { initServicesAdapter() }

    /**
     * Kept so the keyboard listener can be removed in onDestroyView; null before the view exists
     * and after it is destroyed.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener { presenter.onNextClick() }

        // Touching the lazy adapter here builds it and assigns both child fragment fields, which
        // later view calls read.
        initViewPager()
        // Counter starts at zero until onServiceSumChanged reports a real count.
        binding.tvChoosenCount.text = getString(R.string.label_choosen_number, 0)

        //отслеживание появления клавиатуры
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            requireActivity(),
            { binding.layoutPriceContainer.visible(!it) })
    }

    override fun onEditTextClick(editText: View, position: Int) {
        // Routes the click to the fragment of the visible page, 0 being the bill list and 1 the
        // price list; any other index is ignored.
        when (binding.viewPager.currentItem) {
            0 -> choosenPriceItemsFragment.onEditTextClick(editText, position)
            1 -> priceListFragment.onEditTextClick(editText, position)
        }
    }

    /**
     * Установка адаптера для ViewPager
     */
    fun initViewPager() {
        binding.viewPager.adapter = servicesPagerAdapter
        // Links tabs and pager so selecting a tab switches the page and swiping updates the
        // selected tab.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    /**
     * Инициализация адаптера
     */
    fun initServicesAdapter(): BasePagerAdapter {
        // List order fixes the page indices (0 bill services, 1 price list) that onEditTextClick,
        // showChoosenServices and updatePage rely on; each also stores the new fragment in its
        // field while the list is built.
        val pages = listOf(
            AdapterFragmentItem(
                ChoosenServicesFragment.newInstance().also { choosenPriceItemsFragment = it },
                getString(R.string.label_services_invoice)
            ),
            AdapterFragmentItem(
                ServicesFragment.newInstance().also { priceListFragment = it },
                getString(R.string.label_services_price_list)
            )
        )

        // childFragmentManager ties the pages to this fragment's lifecycle.
        return BasePagerAdapter(
            manager = childFragmentManager,
            pages = pages
        )
    }

    override fun showServices(services: List<ExpandableServiceCategoryItem>) =
        priceListFragment.showServiceCategories(services)

    override fun showBillType(billType: BillType) = choosenPriceItemsFragment.showBillType(billType)

    override fun showChoosenServices(services: List<ExpandableServiceItem>) {
        // Tab 0 shows the count when services exist, e.g. three chosen services formats the count
        // string with 3; an empty list restores the plain title.
        binding.tabs.getTabAt(0)?.text = if (services.isEmpty()) {
            getString(R.string.label_services_invoice)
        } else {
            getString(R.string.label_services_invoice_count, services.size)
        }

        choosenPriceItemsFragment.showChoosenServices(services)
        // Next is shown only while at least one service is chosen.
        binding.btnNext.visible(services.isNotEmpty())
    }

    override fun updateItem(serviceWrapper: ServiceWrapper) {
        when (binding.viewPager.currentItem) {
            0 -> priceListFragment.updateItem(serviceWrapper)
            1 -> choosenPriceItemsFragment.updateItem(serviceWrapper)
        }
    }

    override fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) =
        presenter.onTempServiceCreated(serviceInfo)

    override fun onServiceSumChanged(
        count: Int,
        priceSum: String,
        costSum: String,
        userRole: UserCompanyRole
    ) {
        // Partners see both sums, cost in tvSumCost and price in tvSumPrice; any other role gets
        // tvSumCost hidden and the cost sum shown in tvSumPrice.
        val isPartner = userRole == UserCompanyRole.PARTNER
        binding.tvChoosenCount.text = getString(R.string.label_choosen_number, count)
        binding.tvSumCost.text = costSum
        binding.tvSumCost.visible(isPartner)
        binding.tvSumPrice.text = if (!isPartner) {
            costSum
        } else {
            priceSum
        }
    }

    override fun showTitle(title: String) {
        binding.tvInputServices.text = title
    }

    /**
     * Установка на ручную страницы в родительском фрагменте
     */
    override fun selectPage(page: Int) {
        // pageListener is resolved again on every call, so it follows the current parent.
        pageListener.onNextPage(page)
    }

    /**
     * Слушатель выбора страницы в родительском фрагменте или активити
     */
    val pageListener: OnPageSelectListener
        get() = when (this.parentFragment) {
            is OnPageSelectListener -> this.parentFragment as OnPageSelectListener
            else -> {
                // Falls back to the activity, and if neither implements the listener, to an empty
                // object whose calls run the interface's default bodies.
                when (activity) {
                    is OnPageSelectListener -> activity as OnPageSelectListener
                    else -> object : OnPageSelectListener {}
                }
            }
        }

    override fun updatePage() {
        presenter.onUpdatePage()
        // After the presenter refreshes, the pager returns to the bill page at index 0.
        binding.viewPager.currentItem = 0
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun release() {}

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // Removed before super so the keyboard callback, which reads binding, no longer fires once
        // the view is gone.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }
}
