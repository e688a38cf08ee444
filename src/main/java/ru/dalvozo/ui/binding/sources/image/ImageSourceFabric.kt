package ru.dalvozo.ui.binding.sources.image

import android.net.Uri
import androidx.annotation.DrawableRes

object ImageSourceFabric {

    @JvmField
    val HIDE: ImageSource = ImageSource.Hide

    @JvmField
    val CLEAR: ImageSource = ImageSource.Clear

    @JvmStatic
    fun fromDrawableResource(@DrawableRes res: Int): ImageSource = ImageSource.DrawableResource(res)

    @JvmStatic
    fun fromUri(uri: Uri): ImageSource = ImageSource.FromUri(uri)

    /**
     * An image the backend keeps, by the address it gave for it.
     */
    @JvmStatic
    fun fromImageId(imageId: String): ImageSource = ImageSource.FromUri(Uri.parse(imageId))
}
