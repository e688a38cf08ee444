/*
 * Applies an ImageSource to an ImageView: resources and URIs are set at once, while URL images are
 * fetched on a background thread and posted back to the view. currentSources remembers the last
 * source bound to each view, so a download that finishes after the view was rebound is dropped;
 * weak keys let the views themselves be collected.
 */
package ru.dalvozo.ui.binding.adapters

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import java.net.URL
import java.util.WeakHashMap
import ru.dalvozo.ui.binding.sources.image.ImageSource

object ImageBindingAdapters {

    private val currentSources = WeakHashMap<ImageView, ImageSource>()

    /**
     * HIDE hides the view, CLEAR shows it empty, the others show their image. Null leaves the view
     * as it is.
     */
    @JvmStatic
    @BindingAdapter("imageSource")
    fun loadImage(view: ImageView, imageSource: ImageSource?) {
        // Recorded before the dispatch below, so a download started by this bind checks against
        // this very source.
        if (imageSource != null) currentSources[view] = imageSource
        when (imageSource) {
            null -> return
            ImageSource.Hide -> view.visibility = View.GONE
            ImageSource.Clear -> view.setImageDrawable(null)
            is ImageSource.DrawableResource -> view.setImageResource(imageSource.res)
            is ImageSource.FromUri -> view.setImageURI(imageSource.uri)
            is ImageSource.FromUrl -> loadFromUrl(view, imageSource)
        }
        if (imageSource != ImageSource.Hide) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Downloads the image off the main thread and shows it.
     */
    private fun loadFromUrl(view: ImageView, imageSource: ImageSource.FromUrl) {
        view.setImageDrawable(null)
        Thread {
            val bitmap = runCatching { URL(imageSource.url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            view.post {
                // FromUrl is not a data class, so this is an identity check that passes only while
                // this source is still the view's latest; a failed download yields a null bitmap
                // and the view stays empty.
                if (bitmap != null && currentSources[view] == imageSource) {
                    view.setImageBitmap(bitmap)
                    view.clipToOutline = imageSource.isCircle
                }
            }
        }.start()
    }
}
