package ru.dalvozo.ui.binding.sources.text

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

object TextSourceFabric {

    /** Hides the view; bindings compare against this very instance. */
    @JvmField
    val HIDE: TextSource = TextSource.Hide

    /** Shows the view with empty text. */
    @JvmField
    val CLEAR: TextSource = TextSource.Clear

    @JvmStatic
    fun fromCharSequence(text: CharSequence): TextSource = TextSource.Chars(text)

    @JvmStatic
    fun fromStringResource(@StringRes res: Int, vararg args: Any): TextSource = TextSource.StringResource(res, args)

    /**
     * The quantity picks the plural form; the args fill its format.
     */
    @JvmStatic
    fun fromStringPluralResource(@PluralsRes res: Int, quantity: Int, vararg args: Any): TextSource =
        TextSource.PluralResource(res, quantity, args)
}
