/*
 * Turns an attached file into a list row: bind makes this item the binding's view model so the
 * layout reads image from it, and remove taps go back with the file.
 */
package ru.dalvozo.presentation.transactions.attachments

import android.net.Uri
import java.io.File
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemAddedAttachmentBinding
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * A photo attached to an invoice; its remove button hands the file to onRemoveClick.
 */
class AddedAttachmentViewItem(
    val file: File,
    val onRemoveClick: (File) -> Unit
) : ViewItem<ItemAddedAttachmentBinding>, AddedAttachmentItemViewModel {

    override fun getLayoutId(): Int = R.layout.item_added_attachment

    override fun bind(holder: DataBindingViewHolder<ItemAddedAttachmentBinding>) {
        holder.binding.viewModel = this
        // The listener captures this item's file, so a reused holder reports the file of whichever
        // item was bound last.
        holder.binding.ivRemoveAttachment.setOnClickListener { onRemoveClick(file) }
    }

    /**
     * Built anew from the file's URI on each read; nothing is cached.
     */
    override val image: ImageSource
        get() = ImageSourceFabric.fromUri(Uri.fromFile(file))
}
