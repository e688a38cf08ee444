/*
 * One category row in the service picker, with a clickable header and a nested list of its service
 * rows in an ExpandableServicesAdapter. A click flips the expanded flag stored in the category
 * info, animates the arrow, updates the observable flag and expands or collapses the nested
 * adapter. The flag lives in the info object, so it survives rebinding. Search and service updates
 * go on to the nested adapter.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist

import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableBoolean
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemServiceExpandableCategoryBinding
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.fromCharSequence
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

class ExpandableServiceCategoryItem(
    val serviceCategory: ExpandableServiceCategoryInfo,
    private val servicesList: MutableList<ExpandableServiceItem>
) : ViewItem<ItemServiceExpandableCategoryBinding>,
    ExpandableCategoryItemViewModel {

    /**
     * This is seeded once from the info, and after that only the click handler keeps it in sync.
     */
    private val expandableObservableBoolean = ObservableBoolean(serviceCategory.isExpanded)

    /**
     * There is one nested adapter per row, and it is reused on every bind.
     */
    private val servicesAdapter = ExpandableServicesAdapter()


    override fun onPositionChanged(fromPosition: Int, toPosition: Int) {
        super.onPositionChanged(fromPosition, toPosition)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_service_expandable_category
    }

    override fun bind(holder: DataBindingViewHolder<ItemServiceExpandableCategoryBinding>) {
        // The service items are handed to the nested adapter again on each bind.
        servicesAdapter.setItems(servicesList)

        holder.binding.viewModel = this
        holder.binding.serviceList.adapter = servicesAdapter
        holder.binding.root.setOnClickListener {
            serviceCategory.isExpanded = !serviceCategory.isExpanded
            val ivExpand = holder.binding.ivExpand
            // The rotation reads the flag that was just flipped above.
            rotate(ivExpand)
            expandableObservableBoolean.set(serviceCategory.isExpanded)
            if (serviceCategory.isExpanded) {
                servicesAdapter.expand()
            } else {
                servicesAdapter.collapse()
            }
        }

        // The icon is set to match the stored state, with rotation 0.
        setExpandImage(holder.binding.ivExpand)

        // While a search is active the adapter keeps its own expanded state
        if (!servicesAdapter.isInSearch) {
            if (serviceCategory.isExpanded) {
                servicesAdapter.expand()
            } else {
                servicesAdapter.collapse()
            }
        }
    }

    override val isExpanded: ObservableBoolean
        get() = expandableObservableBoolean

    /**
     * This returns the nested adapter's match result, which the categories adapter uses to keep or
     * drop this row.
     */
    fun performSearch(query: String) = servicesAdapter.performSearch(
        query,
        serviceCategory.isExpanded
    )

    fun rotate(imageView: ImageView) {
        // For example, expanding turns the arrow from 0 to -180 degrees. The end action then swaps
        // in ic_expand_less and resets the rotation to 0.
        val rotation = if (serviceCategory.isExpanded) {
            -180f
        } else {
            180f
        }
        ViewCompat
            .animate(imageView)
            .rotation(rotation)
            .withLayer()
            .setDuration(350)
            .setInterpolator(OvershootInterpolator())
            .withEndAction {
                setExpandImage(imageView)
            }
            .start()
    }

    fun setExpandImage(imageView: ImageView) {
        imageView.setImageResource(
            if (serviceCategory.isExpanded) {
                R.drawable.ic_expand_less
            } else {
                R.drawable.ic_expand_more
            }
        )
        // The rotation is reset because the swapped icon already points the new way.
        imageView.rotation = 0f
    }

    override val categoryName: TextSource
        get() = fromCharSequence(serviceCategory.serviceCategory.title)

    /**
     * This counts every service in the category, not only those matching a search.
     */
    override val categoryServicesNumber: TextSource
        get() = fromCharSequence(servicesList.size.toString())

    fun updateServiceItem(serviceWrapper: ServiceWrapper) {
        servicesAdapter.updateItem(serviceWrapper)
    }

    fun getChoosenServices(): List<ExpandableServiceItem> {
        // Only services whose isChoosen observable is true are returned.
        return servicesList.filter { it.isChoosen().get() }
    }

}
