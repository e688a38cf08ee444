/*
 * Binding adapters for any View: a white background whose top and bottom corners follow a
 * RoundedWhiteBackgroundMode, and visibility from a nullable flag.
 */
package ru.dalvozo.ui.binding.adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.dalvozo.R
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode

object CommonBindingsAdapter {

    @JvmStatic
    @BindingAdapter("roundedWhiteBackgroundMode")
    fun setRoundedWhiteBackgroundMode(view: View, mode: RoundedWhiteBackgroundMode?) {
        val radius = view.resources.getDimension(R.dimen.rounded_background_radius)
        // A null mode falls back to NONE, giving square corners.
        val (top, bottom) = when (mode ?: RoundedWhiteBackgroundMode.NONE) {
            RoundedWhiteBackgroundMode.NONE -> 0f to 0f
            RoundedWhiteBackgroundMode.DEFAULT -> radius to radius
            RoundedWhiteBackgroundMode.ROUNDED_TOP -> radius to 0f
            RoundedWhiteBackgroundMode.ROUNDED_BOTTOM -> 0f to radius
        }
        view.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(view.context, R.color.colorWhite))
            // cornerRadii holds x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so the first four values round the top and the last four the bottom;
            // ROUNDED_TOP with a radius of 8 gives 8,8,8,8,0,0,0,0.
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        }
    }

    /**
     * Null counts as false: the view is gone.
     */
    @JvmStatic
    @BindingAdapter("isNotGone")
    fun isViewNotGone(view: View, isNotGone: Boolean?) {
        view.visibility = if (isNotGone == true) View.VISIBLE else View.GONE
    }
}
