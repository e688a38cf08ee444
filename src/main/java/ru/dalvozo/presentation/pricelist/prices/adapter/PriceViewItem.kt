/*
 * Turns one ServiceDtoRealm into a data-bound row of the price list. The bind step hands this
 * object to the layout as its view model, so the layout reads the title, the cost, the measure
 * label and the sort-mode flag through the getters below. A row click passes the underlying
 * service, not the item, to the supplied callback. The search filter matches on the title, and the
 * list diff uses the service id for identity and a few fields for content. The sort-mode flag
 * lives in an ObservableBoolean, so enableSortMode updates the bound layout without another bind.
 */
package ru.dalvozo.presentation.pricelist.prices.adapter

import androidx.databinding.ObservableBoolean
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemPriceBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase
import ru.dalvozo.utils.ext.roundAndFormat

class PriceViewItem(val service: ServiceDtoRealm,
                    private val sessionRole: UserCompanyRole,
                    private val onPriceClickListener: (ServiceDtoRealm) -> Unit):
    ViewItem<ItemPriceBinding>,
    PriceItemViewModel,
    SearchItem,
    ContentComparable<PriceViewItem> {

    /**
     * Starts off; because it is observable, the bound layout follows every set without the row
     * being rebound.
     */
    private val isSortModeObservableBoolean = ObservableBoolean(false)

    override fun getLayoutId(): Int = R.layout.item_price

    /**
     * The listener is set again on every bind, replacing the one left by whatever item the holder
     * showed before.
     */
    override fun bind(holder: DataBindingViewHolder<ItemPriceBinding>) {
        holder.binding.apply {
            viewModel = this@PriceViewItem
            root.setOnClickListener {
                service.let(onPriceClickListener)
            }
        }
    }

    override fun getPriceDescription(): String =
        service.title

    /**
     * Partners and clients see service.price and every other role sees service.cost. The chosen
     * value is formatted with two decimals and the grouped pattern.
     */
    override fun getPriceCost(): String =
        when (sessionRole) {
            UserCompanyRole.PARTNER, UserCompanyRole.CLIENT -> service.price
            else -> service.cost
        }.roundAndFormat(decimalAfterDot = 2, pattern = "###,###.##")

    /**
     * The description counts as present only when the service has a non-empty web link.
     */
    override fun hasDescription(): Boolean =
        service.webLink.isNotEmpty()

    override fun getPriceMeasure(): TextSource =
        TextSourceFabric.fromStringResource(R.string.label_measure, service.measureUnit)

    /**
     * A case-insensitive substring test on the title, so an empty query matches every row.
     */
    override fun isMatched(query: String): Boolean =
        service.title.containsIgnoreCase(query)

    /**
     * Only the title, the measure unit and the current sort-mode value are compared; price, cost
     * and web link are not.
     */
    override fun areContentsTheSame(another: PriceViewItem): Boolean =
        (service.title == another.service.title) &&
            (service.measureUnit == another.service.measureUnit) &&
            (isSortMode().get() == another.isSortMode().get())

    /**
     * Two rows are the same item when their services share an id, even if their content differs.
     */
    override fun areItemsTheSame(another: PriceViewItem): Boolean =
        service.id == another.service.id

    fun enableSortMode(enabled: Boolean) {
        isSortModeObservableBoolean.set(enabled)
    }

    override fun isSortMode(): ObservableBoolean =
        isSortModeObservableBoolean
}
