/*
 * Row for one company. bind writes the title and sets a click listener that passes the company and
 * its position to the listener. The position is kept from onPositionChanged and stays 0 until that
 * is called. The listener reads the field when tapped, not when bound, so it sees later updates.
 */
package ru.dalvozo.presentation.registration.choosecompany.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemCompanyBinding
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.ui.common.OnItemClickListener
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * One company of the user's; a tap chooses it.
 */
class CompanyViewItem(
    val company: CompanyResponse,
    private val onItemClickListener: OnItemClickListener<CompanyResponse>
) : ViewItem<ItemCompanyBinding> {

    private var position = 0

    override fun getLayoutId() = R.layout.item_company

    override fun onPositionChanged(position: Int, count: Int) {
        this.position = position
    }

    override fun bind(holder: DataBindingViewHolder<ItemCompanyBinding>) {
        holder.binding.tvCompanyName.text = company.title
        holder.binding.root.setOnClickListener { onItemClickListener.onItemClick(company, position) }
    }
}
