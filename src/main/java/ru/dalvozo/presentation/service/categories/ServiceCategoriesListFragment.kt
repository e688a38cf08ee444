/*
 * Shows the price list's categories in a searchable list and forwards taps, the back arrow, the
 * add button and typed text to its presenter, which answers through the view methods below. Dagger
 * fills the presenter field in inject(), and Moxy then takes that same instance through
 * providePresenter, so injection has to run before Moxy asks for it. A category made in the
 * creation sheet comes back through onCategoryCreated, which makes the presenter reload the list.
 */
package ru.dalvozo.presentation.service.categories

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentServiceCategoriesListBinding
import ru.dalvozo.di.pricelist.PriceListCategoriesComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoriesAdapter
import ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewItem
import ru.dalvozo.presentation.service.categories.creating.ServiceCategoriesCreationBottomSheet
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

class ServiceCategoriesListFragment : BaseFragment<FragmentServiceCategoriesListBinding>(),
    ServiceCategoriesListView,
    ServiceCategoriesCreationBottomSheet.OnCategoryCreatedListener {

    companion object {
        fun newInstance(): ServiceCategoriesListFragment = ServiceCategoriesListFragment()
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ServiceCategoriesListPresenter

    @ProvidePresenter
    fun providePresenter(): ServiceCategoriesListPresenter = presenter

    override val layoutRes = R.layout.fragment_service_categories_list

    /**
     * The adapter is created on first use and then kept for the fragment's life, so a rebuilt view
     * gets the same adapter back.
     */
    private val categoriesAdapter by lazy { ChoosePriceCategoriesAdapter() }

    override fun inject() {
        PriceListCategoriesComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        // The creation sheet injects from this same component but leaves releasing it to this
        // fragment.
        PriceListCategoriesComponent.Manager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoriesList.layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesList.adapter = categoriesAdapter
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.fab.setOnClickListener { presenter.onAddCategoryClick() }
        // Each new view hands its text-change stream to the presenter. The presenter skips the
        // text already in the field and debounces the rest into performSearch.
        presenter.listenToSearch(binding.etSearch.textChanges())
    }

    override fun showCategories(categories: List<ChoosePriceCategoryViewItem>) {
        categoriesAdapter.setItems(categories)
    }

    override fun performSearch(query: String) {
        categoriesAdapter.performSearch(query)
    }

    override fun showCategoryCreation() {
        // The sheet is shown in the child fragment manager so that it finds this fragment as its
        // parent and reports the new category to it.
        DialogUtils.showSingle(childFragmentManager, ServiceCategoriesCreationBottomSheet.newInstance())
    }

    override fun onCategoryCreated() {
        presenter.onCategoryCreated()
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
