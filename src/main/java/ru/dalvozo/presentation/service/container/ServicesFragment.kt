/*
 * Shows the price-list tab: a RecyclerView whose ConcatAdapter puts the add-temporary-service
 * header above the expandable categories. Callers push category lists, row updates and focus
 * requests in through the public methods, and text typed in the search field filters the
 * categories adapter. A temporary service created in the bottom sheet is passed up to the parent
 * fragment through ServicesContainerListener.
 */
package ru.dalvozo.presentation.service.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentServicesBinding
import ru.dalvozo.databinding.ItemAddTempServiceHeaderBinding
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.service.container.adapter.AddTempServiceHeaderViewItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoriesAdapter
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.temp.TempServiceCreationBottomSheet
import ru.dalvozo.ui.common.adapter.DataBindingAdapter
import ru.dalvozo.ui.common.adapter.textwatcheradapter.EditTextWatcher
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.showKeyboard

/**
 * The price-list tab: the price list's categories with their services to choose from, searched by
 * name, under a row that adds a service for this transaction only.
 */
class ServicesFragment : Fragment(), TempServiceCreationBottomSheet.TempServiceCreateListener {

    companion object {
        fun newInstance(): ServicesFragment = ServicesFragment()
    }

    /**
     * Set in onCreateView; using it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentServicesBinding

    /**
     * Created together with the fragment rather than its view, so items set before onViewCreated
     * are held until the list attaches.
     */
    private val categoriesAdapter = ExpandableServiceCategoriesAdapter()

    /**
     * Always holds a single header item, and its click opens the temporary service sheet.
     */
    private val headerAdapter = DataBindingAdapter<ItemAddTempServiceHeaderBinding, AddTempServiceHeaderViewItem>().apply {
        items = listOf(AddTempServiceHeaderViewItem { onAddTempServiceClick() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.servicesList.layoutManager = LinearLayoutManager(requireContext())
        // The header adapter comes first, so the add row stays at the top above every category.
        binding.servicesList.adapter = ConcatAdapter(headerAdapter, categoriesAdapter)
        binding.etSearch.addTextChangedListener(EditTextWatcher().apply {
            // The text is trimmed before searching, so " pipe " and "pipe" give the same result.
            setOnTextChangedListener { categoriesAdapter.performSearch(it.trim()) }
        })
    }

    fun showServiceCategories(categories: List<ExpandableServiceCategoryItem>) {
        categoriesAdapter.items = categories
    }

    fun updateItem(serviceWrapper: ServiceWrapper) {
        categoriesAdapter.updateItem(serviceWrapper)
    }

    /**
     * A field left uneditable after its last edit takes input again.
     */
    fun onEditTextClick(editText: View, position: Int) {
        // A view in touch mode only accepts requestFocus when it is focusable in touch mode, so
        // that flag is set first and the keyboard opens after focus.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.showKeyboard()
    }

    fun onAddTempServiceClick() {
        // The sheet is added through this fragment's child fragment manager, which makes this
        // fragment its parentFragment.
        DialogUtils.showSingle(childFragmentManager, TempServiceCreationBottomSheet.newInstance())
    }

    /**
     * The service is forwarded only when the parent fragment implements ServicesContainerListener;
     * otherwise it is silently dropped.
     */
    override fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) {
        (parentFragment as? ServicesContainerListener)?.onTempServiceCreated(serviceInfo)
    }
}
