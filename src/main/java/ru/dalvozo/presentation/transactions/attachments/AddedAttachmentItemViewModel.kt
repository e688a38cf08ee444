package ru.dalvozo.presentation.transactions.attachments

import ru.dalvozo.ui.binding.sources.image.ImageSource

/**
 * What an attached photo's row shows.
 */
interface AddedAttachmentItemViewModel {
    val image: ImageSource
}
