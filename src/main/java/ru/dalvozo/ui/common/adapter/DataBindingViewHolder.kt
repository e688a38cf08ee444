/*
 * Row holder that keeps the row's binding, so items can set its variables in bind.
 */
package ru.dalvozo.ui.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder<TBinding : ViewDataBinding>(val binding: TBinding) :
    RecyclerView.ViewHolder(binding.root)
