/*
 * Hosts the estimate flow as a five-page ViewPager inside one fragment. The open params are read
 * lazily from the arguments that newInstance sets, passed to the presenter in providePresenter and
 * to the last page. onNextPage moves the pager, and each page selection calls updatePage on a page
 * that implements PageUpdateListener. Back presses hide the keyboard and go to the current page.
 * The fragment obtains its presenter from the EstimateComponent in inject and releases the
 * component in release.
 */
package ru.dalvozo.presentation.estimate.container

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
import ru.dalvozo.di.transactions.estimate.EstimateComponent.Manager
import ru.dalvozo.presentation.estimate.OnPageSelectListener
import ru.dalvozo.presentation.estimate.PageUpdateListener
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.common.adapter.pager.AdapterFragmentItem
import ru.dalvozo.ui.common.adapter.pager.BasePagerAdapter
import ru.dalvozo.utils.ext.hideKeyboard
import ru.dalvozo.utils.ext.openLink

class EstimateFragmentContainer : BaseFragment<FragmentEstimateContainterBinding>(),
    OnPageSelectListener,
    EstimateContainerView {
    
    override val layoutRes = R.layout.fragment_estimate_containter
    
    /**
     * Filled by the EstimateComponent in inject; Moxy does not create this presenter but takes it
     * through providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EstimateContainerPresenter
    
    private val estimatePagerAdapter: BasePagerAdapter by lazy { initEstimateAdapter() }
    /**
     * Read on first use, and throws if the fragment was created without the arguments that
     * newInstance writes.
     */
    private val openParams: EstimateOpenParams by lazy {
        EstimateOpenParams.fromBundle(arguments) ?: throw Throwable("No EstimateOpenParams was set")
    }
    
    /**
     * init runs here, before Moxy calls onFirstViewAttach, because the presenter reads openParams
     * there.
     */
    @ProvidePresenter
    fun providePresenter(): EstimateContainerPresenter {
        presenter.init(openParams)
        return presenter
    }
    
    private fun initEstimateAdapter(): BasePagerAdapter {
        // List order is page order, so positions run 0 to 4; for example, onNextPage(3) shows the
        // services page and onNextPage(4) the description page.
        return BasePagerAdapter(
            fragmentManager = childFragmentManager,
            items = listOf(
                AdapterFragmentItem(fragment = ChooseClientScreen.getFragment()),
                AdapterFragmentItem(fragment = ChooseClientObjectScreen.getFragment()),
                AdapterFragmentItem(fragment = ChooseClientObjectBillsScreen.getFragment()),
                AdapterFragmentItem(fragment = InputServicesScreen.getFragment()),
                AdapterFragmentItem(fragment = InputDescriptionScreen(openParams).getFragment())
            )
        )
    }
    
    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.colorWhite)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivInfo.setOnClickListener {
            requireActivity().openLink("https://wiki.example/estimate")
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.viewPager.adapter = estimatePagerAdapter
        // Passes false to the custom pager's setPagingEnabled.
        binding.viewPager.setPagingEnabled(false)
        
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Pages that do not implement PageUpdateListener are skipped by the safe cast.
            override fun onPageSelected(position: Int) {
                (estimatePagerAdapter.getItem(position) as? PageUpdateListener)?.updatePage()
            }
        })
    }
    
    override fun onNextPage(page: Int) {
        binding.viewPager.currentItem = page
    }
    
    override fun inject() {
        Manager.getComponent<EstimateComponent>(requireActivity()).inject(this)
    }
    
    override fun release() {
        Manager.release()
    }
    
    override fun onStart() {
        super.onStart()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older versions keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            requireActivity().run {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
    
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= 23) {
            requireActivity().run {
                // Writing 0 in onStop undoes the light status bar for the screen that shows next.
                window.decorView.systemUiVisibility = 0
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * Null when the current page is not a BaseFragment, and back presses then do nothing beyond
     * hiding the keyboard.
     */
    private fun getCurrentFragment(): BaseFragment<*>? = estimatePagerAdapter.getItem(binding.viewPager.currentItem) as? BaseFragment<*>
    
    override fun onBackPressed() {
        requireActivity().hideKeyboard()
        getCurrentFragment()?.onBackPressed()
    }
    
    companion object {
        fun newInstance(openParams: EstimateOpenParams) =
            EstimateFragmentContainer().apply {
                // The params travel as a Parcelable in the arguments, so they are still present
                // when the fragment is recreated.
                arguments = Bundle().also { openParams.toBundle(it) }
            }
    }
}
