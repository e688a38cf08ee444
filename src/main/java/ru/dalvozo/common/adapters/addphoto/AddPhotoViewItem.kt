/*
 * Shows one picked photo file in a list row and reports when its remove button is tapped.
 */
package ru.dalvozo.common.adapters.addphoto

import android.net.Uri
import java.io.File
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemAddPhotoBinding
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * A photo picked for a transaction; its remove button hands the file to onRemoveClick.
 */
class AddPhotoViewItem(
    val file: File,
    val onRemoveClick: (File) -> Unit
) : ViewItem<ItemAddPhotoBinding>, AddPhotoItemViewModel {

    override fun getLayoutId(): Int = R.layout.item_add_photo

    override fun bind(holder: DataBindingViewHolder<ItemAddPhotoBinding>) {
        // The layout reads the row's picture through AddPhotoItemViewModel.image, so this item is
        // its own view model.
        holder.binding.viewModel = this
        // Set again on every bind, so a reused holder reports this item's file, not the previous
        // item's.
        holder.binding.ivRemoveAttachment.setOnClickListener { onRemoveClick(file) }
    }

    /**
     * Rebuilt from a file Uri on every read; nothing is cached.
     */
    override val image: ImageSource
        get() = ImageSourceFabric.fromUri(Uri.fromFile(file))
}
