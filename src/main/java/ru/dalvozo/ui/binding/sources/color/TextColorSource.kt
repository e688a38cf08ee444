package ru.dalvozo.ui.binding.sources.color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Text colour for a bound TextView, resolved against the view's context.
 */
sealed class TextColorSource {

    abstract fun getColor(context: Context): Int

    class ColorResource(@ColorRes val res: Int) : TextColorSource() {
        override fun getColor(context: Context): Int = ContextCompat.getColor(context, res)
    }
}
