package ru.dalvozo.ui.binding.sources.text

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Text for a bound TextView, resolved against the view's context when shown. HIDE and CLEAR are
 * the two shared instances TextSourceFabric hands out.
 */
sealed class TextSource {

    abstract fun getText(context: Context): CharSequence

    /** Hides the view. */
    object Hide : TextSource() {
        override fun getText(context: Context): CharSequence = ""
    }

    /** Shows the view with no text. */
    object Clear : TextSource() {
        override fun getText(context: Context): CharSequence = ""
    }

    data class Chars(val text: CharSequence) : TextSource() {
        override fun getText(context: Context): CharSequence = text
    }

    class StringResource(@StringRes val res: Int, val args: Array<out Any>) : TextSource() {
        override fun getText(context: Context): CharSequence =
            if (args.isEmpty()) context.getText(res) else context.getString(res, *args)
    }

    class PluralResource(@PluralsRes val res: Int, val quantity: Int, val args: Array<out Any>) : TextSource() {
        override fun getText(context: Context): CharSequence =
            if (args.isEmpty()) context.resources.getQuantityText(res, quantity)
            else context.resources.getQuantityString(res, quantity, *args)
    }
}
