/*
 * Fills one row: the description as given, a price line formatted from the price and currency
 * code, and a row click that passes this offer to the callback.
 */
package ru.dalvozo.presentation.subscription.adapter

import ru.dalvozo.R
import ru.dalvozo.common.revenue.SubscriptionInfo
import ru.dalvozo.databinding.ItemSubscriptionBinding
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * An offered subscription; a tap buys it.
 */
class SubscriptionViewItem(
    private val subscriptionInfo: SubscriptionInfo,
    private val onClick: (SubscriptionInfo) -> Unit
) : ViewItem<ItemSubscriptionBinding> {

    override fun getLayoutId(): Int = R.layout.item_subscription

    override fun bind(holder: DataBindingViewHolder<ItemSubscriptionBinding>) {
        holder.binding.tvDescription.text = subscriptionInfo.description
        holder.binding.tvPrice.text = holder.binding.root.context.getString(
            R.string.label_subscription_price, subscriptionInfo.price, subscriptionInfo.priceCurrencyCode
        )
        // The listener is set again on every bind, so a recycled row reports the offer it
        // currently shows.
        holder.binding.root.setOnClickListener { onClick(subscriptionInfo) }
    }
}
