/*
 * Acts as one expandable category row and also as its binding view model. It holds the category's
 * service rows in a nested adapter. Tapping the header flips the expanded flag on the shared info
 * object, animates the arrow, updates the observable and then expands or collapses the nested
 * list. Searches are passed on to the nested adapter, together with the current expanded state.
 */
package ru.dalvozo.presentation.estimate.inputservices.services.servicelist

import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.databinding.ObservableBoolean

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemServiceExpandableCategoryBinding
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

class ExpandableServiceCategoryItem(
        val serviceCategory: ExpandableServiceCategoryInfo,
        val servicesList: MutableList<ExpandableServiceItem>)
    : ViewItem<ItemServiceExpandableCategoryBinding>,
        ExpandableCategoryItemViewModel {

    /**
     * This starts from the stored state and is set again on every header tap, so bound views
     * follow the flag.
     */
    private val expandableObservableBoolean: ObservableBoolean = ObservableBoolean(serviceCategory.isExpanded)
    /**
     * The nested adapter is created once per item and reused on every bind.
     */
    private val servicesAdapter = ExpandableServicesAdapter()


    override fun getLayoutId(): Int = R.layout.item_service_expandable_category

    override fun bind(holder: DataBindingViewHolder<ItemServiceExpandableCategoryBinding>) {
        // The nested adapter's items are set again on each bind because the view holder may be
        // recycled.
        servicesAdapter.items = servicesList
        holder.binding.viewModel = this
        holder.binding.serviceList.adapter = servicesAdapter
        holder.binding.root.setOnClickListener {
            // The flag is stored on the info object, so the state stays the same after the row is
            // bound again.
            serviceCategory.isExpanded = !serviceCategory.isExpanded
            rotate(holder.binding.ivExpand)
            expandableObservableBoolean.set(serviceCategory.isExpanded)
            if (serviceCategory.isExpanded) servicesAdapter.expand() else servicesAdapter.collapse()
        }
        setExpandImage(holder.binding.ivExpand)
        // While the nested adapter is in search mode, the stored expanded state is not applied, so
        // a rebind does not collapse search results.
        if (!servicesAdapter.isInSearch())
            if(serviceCategory.isExpanded) servicesAdapter.expand() else servicesAdapter.collapse()
    }

    fun performSearch(query: String): Boolean {
        return servicesAdapter.performSearch(query, serviceCategory.isExpanded)
    }

    private fun rotate(imageView: ImageView) {
        // This uses the state after the toggle. Expanding turns the arrow to -180 degrees,
        // collapsing to 180, and the end action then swaps the icon and resets the rotation to 0.
        val from = if (serviceCategory.isExpanded) -180.0f else 180.0f
        ViewCompat
                .animate(imageView)
                .rotation(from)
                .withLayer()
                .setDuration(350)
                .setInterpolator(OvershootInterpolator())
                .withEndAction { setExpandImage(imageView) }
                .start()
    }

    private fun setExpandImage(view: ImageView) {
        view.setImageResource(if (serviceCategory.isExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
        view.rotation = 0.0f
    }

    /**
     * ExpandableCategoryItemViewModel
     * */
    override val categoryName: TextSource get() = TextSourceFabric.fromCharSequence(serviceCategory.serviceCategory.title)

    /**
     * The count covers every service in the group, not just the ones matching a search.
     */
    override val categoryServicesNumber: TextSource get() = TextSourceFabric.fromCharSequence(servicesList.size.toString())

    override val isExpanded: ObservableBoolean get() = expandableObservableBoolean

    fun updateServiceItem(serviceWrapper: ServiceWrapper) {
        servicesAdapter.updateItem(serviceWrapper)
    }

    /**
     * This returns only the rows whose chosen observable is currently true.
     */
    fun getChoosenServices(): List<ExpandableServiceItem> = servicesList.filter { it.isChoosen.get() }
}
