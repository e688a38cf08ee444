package ru.dalvozo.ui.binding.sources.image

import android.net.Uri
import androidx.annotation.DrawableRes

/**
 * Image for a bound ImageView. HIDE and CLEAR are the two shared instances ImageSourceFabric hands
 * out.
 */
sealed class ImageSource {

    /** Hides the view. */
    object Hide : ImageSource()

    /** Shows the view with no image. */
    object Clear : ImageSource()

    class DrawableResource(@DrawableRes val res: Int) : ImageSource()

    class FromUri(val uri: Uri) : ImageSource()

    /** An image the backend serves at this address; isCircle asks for it cut to a circle. */
    class FromUrl(val url: String, val isCircle: Boolean) : ImageSource()
}
