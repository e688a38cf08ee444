package ru.dalvozo.common.adapters.addphoto

import ru.dalvozo.ui.binding.sources.image.ImageSource

/**
 * What a picked photo's row shows.
 */
interface AddPhotoItemViewModel {
    val image: ImageSource
}
