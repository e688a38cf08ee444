/*
 * Hosts the estimate flow as a five-page ViewPager and owns its presenter. The open parameters go
 * from newInstance into the fragment arguments and are read back lazily, both for the presenter's
 * init and for the description page. The order of the page list sets the page numbers that
 * onNextPage uses, and a selected page is refreshed if it implements PageUpdateListener. Back
 * presses hide the keyboard and are then handed to the visible page, and the light status bar flag
 * is set only while the fragment is started.
 */
package ru.dalvozo.presentation.transactions.estimate.container

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens.ChooseClientObjectBillsScreen
import ru.dalvozo.common.navigation.Screens.ChooseClientObjectScreen
import ru.dalvozo.common.navigation.Screens.ChooseClientScreen
import ru.dalvozo.common.navigation.Screens.InputDescriptionScreen
import ru.dalvozo.common.navigation.Screens.InputServicesScreen
import ru.dalvozo.databinding.FragmentEstimateContainterBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.transactions.estimate.OnPageSelectListener
import ru.dalvozo.presentation.transactions.estimate.PageUpdateListener
import ru.dalvozo.ui.common.adapter.pager.AdapterFragmentItem
import ru.dalvozo.ui.common.adapter.pager.BasePagerAdapter
import ru.dalvozo.utils.ext.hideKeyboard

class EstimateFragmentContainer: BaseFragment<FragmentEstimateContainterBinding>(),
    OnPageSelectListener, EstimateContainerView {
    companion object {
        fun newInstance(openParams: EstimateOpenParams): EstimateFragmentContainer =
            EstimateFragmentContainer().also { fragmentContainer ->
                fragmentContainer.arguments = Bundle().also { openParams.toBundle(it) }
            }
    }

    // region inject
    @Inject
    @InjectPresenter
    lateinit var presenter: EstimateContainerPresenter

    /**
     * Moxy calls this to create the presenter, so the injected instance must already be set.
     * Running init here puts openParams in place before onFirstViewAttach reads it.
     */
    @ProvidePresenter
    fun providePresenter(): EstimateContainerPresenter = presenter.apply { init(openParams) }
    // endregion

    override val layoutRes: Int = R.layout.fragment_estimate_containter

    val estimatePagerAdapter by lazy { initEstimateAdapter() }

    val openParams by lazy {
        // Throws when the arguments carry no EstimateOpenParams, as happens for a fragment not
        // built with newInstance.
        EstimateOpenParams.fromBundle(arguments) ?: throw Throwable("No EstimateOpenParams was set")
    }

    // region методы для DI
    override fun inject() {
        EstimateComponent.Manager.getComponent(requireActivity()).inject(this)
    }
    override fun release() {
        EstimateComponent.Manager.release()
    }
    // endregion

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.colorWhite)

    /**
     * Asks the adapter for the page at the pager's current position, and gives null when that page
     * is not a BaseFragment.
     */
    val currentFragment: BaseFragment<*>?
        get() = estimatePagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as? BaseFragment<*>

    /**
     * A page's position in this list is its page number: 0 is the client, 1 the object, 2 the
     * bill, 3 the services and 4 the description. Only the description page receives openParams.
     */
    fun initEstimateAdapter() = BasePagerAdapter(
        childFragmentManager,
        listOf(
            AdapterFragmentItem(ChooseClientScreen.getFragment()), //  Выбор контрагента. 0
            AdapterFragmentItem(ChooseClientObjectScreen.getFragment()), // Выбор объекта 1
            AdapterFragmentItem(ChooseClientObjectBillsScreen.getFragment()), // Выбор счёта 2
            AdapterFragmentItem(InputServicesScreen.getFragment()), // Ввод услуг 3
            AdapterFragmentItem(InputDescriptionScreen(openParams).getFragment()) // Ввод описания 4
        )
    )


    override fun onNextPage(page: Int) {
        // Page numbers follow the list order in initEstimateAdapter, so onNextPage(3) shows the
        // services input page.
        binding.viewPager.currentItem = page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.viewPager.apply {
            adapter = estimatePagerAdapter
            setPagingEnabled(false)
            addOnPageChangeListener(
                object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        (estimatePagerAdapter.instantiateItem(binding.viewPager, position) as? PageUpdateListener)?.updatePage()
                    }
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag, available from API 23, draws dark icons over the white
            // colour given by getStatusBarColor. Assigning the value replaces any other visibility
            // flags.
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clears every system UI visibility flag when the fragment stops, not only the light
            // status bar flag.
            requireActivity().window.decorView.systemUiVisibility = 0
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden first. If the current page is not a BaseFragment, the back press
        // goes no further.
        requireActivity().hideKeyboard()
        currentFragment?.onBackPressed()
    }
}
