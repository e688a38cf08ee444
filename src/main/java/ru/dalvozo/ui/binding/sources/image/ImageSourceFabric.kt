/*
 * Static entry points, usable from Java and layout expressions, that build each ImageSource; HIDE
 * and CLEAR expose the singleton objects the adapters compare against.
 */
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

    @JvmStatic
    @JvmOverloads
    fun fromUrl(url: String, isCircle: Boolean = false): ImageSource = ImageSource.FromUrl(url, isCircle)

    /**
     * An uploaded image by what the backend answered for it, its address.
     */
    @JvmStatic
    @JvmOverloads
    fun fromImageId(imageId: String, isCircle: Boolean = false): ImageSource = fromUrl(imageId, isCircle)
}
