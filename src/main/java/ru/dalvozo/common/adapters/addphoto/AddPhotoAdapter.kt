/*
 * Adapter for AddPhotoViewItem rows, bound through ItemAddPhotoBinding.
 */
package ru.dalvozo.common.adapters.addphoto

import ru.dalvozo.databinding.ItemAddPhotoBinding
import ru.dalvozo.ui.common.adapter.DataBindingAdapter

class AddPhotoAdapter : DataBindingAdapter<ItemAddPhotoBinding, AddPhotoViewItem>()
