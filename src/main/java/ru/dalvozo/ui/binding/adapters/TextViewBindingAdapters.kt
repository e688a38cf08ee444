/*
 * Binding adapters for TextView text, text colour, start drawable and visibility; the image
 * adapter forwards to ImageBindingAdapters, so both share its record of each view's latest source.
 */
package ru.dalvozo.ui.binding.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

object TextViewBindingAdapters {

    /**
     * HIDE hides the view; any other source shows the view with its text (CLEAR and null with
     * none).
     */
    @JvmStatic
    @BindingAdapter("textSource")
    fun setTextFromTextSource(view: TextView, textSource: TextSource?) {
        if (textSource == TextSource.Hide) {
            view.visibility = View.GONE
            return
        }
        // Set for every other source, so a view hidden by an earlier HIDE bind comes back.
        view.visibility = View.VISIBLE
        view.text = textSource?.getText(view.context) ?: ""
    }

    @JvmStatic
    @BindingAdapter("textColorSource")
    fun setTextFromTextSource(view: TextView, textColorSource: TextColorSource?) {
        // A null source leaves the current colour untouched.
        textColorSource?.let { view.setTextColor(it.getColor(view.context)) }
    }

    @JvmStatic
    @BindingAdapter("isNotGone")
    fun isViewNotGone(view: View, isNotGone: Boolean) {
        view.visibility = if (isNotGone) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun isViewVisible(view: View, isVisible: Boolean) {
        // INVISIBLE keeps the view's space in the layout, unlike the GONE that isNotGone uses.
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("imageSource")
    fun loadImage(view: ImageView, imageSource: ImageSource?) = ImageBindingAdapters.loadImage(view, imageSource)

    @JvmStatic
    @BindingAdapter("drawableStart")
    fun setDrawableStart(view: TextView, drawable: Drawable?) {
        // The relative array is start, top, end, bottom; only the start slot is replaced and the
        // other three are passed back as they were.
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
    }
}
