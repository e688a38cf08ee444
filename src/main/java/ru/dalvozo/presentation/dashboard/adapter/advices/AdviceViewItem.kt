/*
 * Renders one dashboard advice card. bind fills the title and text from the advice type's string
 * resources. It shows the close icon only when a close callback was given, and it wires that icon
 * to the callback.
 */
package ru.dalvozo.presentation.dashboard.adapter.advices

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemDashboardAdviceBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.ext.visible

/**
 * An advice card for a user of the given role. With [onClose] the card has a close button.
 */
class AdviceViewItem(
    val adviceType: AdviceType,
    val role: UserCompanyRole,
    private val onClose: (() -> Unit)? = null
) : ViewItem<ItemDashboardAdviceBinding> {

    override fun getLayoutId(): Int = R.layout.item_dashboard_advice

    override fun bind(holder: DataBindingViewHolder<ItemDashboardAdviceBinding>) {
        holder.binding.tvAdviceTitle.setText(adviceType.titleRes)
        holder.binding.tvAdviceText.setText(adviceType.textRes)
        holder.binding.ivClose.visible(onClose != null)
        // The listener is set on every bind, so it replaces any listener left by an item bound
        // earlier to a reused holder. With a null onClose the safe call makes a click do nothing.
        holder.binding.ivClose.setOnClickListener { onClose?.invoke() }
    }
}
