/*
 * Adapter for added partner rows, built on the generic data-binding adapter with
 * AddedPartnerViewItem.
 */
package ru.dalvozo.presentation.company.partnersadapter

import ru.dalvozo.databinding.ItemAddedPartnerBinding
import ru.dalvozo.ui.common.adapter.DataBindingAdapter

class AddedPartnersAdapter : DataBindingAdapter <ItemAddedPartnerBinding, AddedPartnerViewItem> ()
