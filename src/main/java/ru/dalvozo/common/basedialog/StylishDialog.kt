package ru.dalvozo.common.basedialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * The app's message dialog: a title, a text and up to three buttons. A button whose text resource
 * is 0 is left out; each button closes the dialog after its action.
 */
class StylishDialog(
    private val context: Context,
    private val title: CharSequence,
    private val body: CharSequence,
    @StringRes private val positiveTextRes: Int = 0,
    @StringRes private val negativeTextRes: Int = 0,
    @StringRes private val neutralTextRes: Int = 0,
    private val onPositiveClick: (() -> Unit)? = null,
    private val onNegativeClick: (() -> Unit)? = null,
    private val onNeutralClick: (() -> Unit)? = null,
    private val cancelable: Boolean = true
) {

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setCancelable(cancelable)
        if (title.isNotEmpty()) builder.setTitle(title)
        if (body.isNotEmpty()) builder.setMessage(body)
        if (positiveTextRes != 0) builder.setPositiveButton(positiveTextRes) { _, _ -> onPositiveClick?.invoke() }
        if (negativeTextRes != 0) builder.setNegativeButton(negativeTextRes) { _, _ -> onNegativeClick?.invoke() }
        if (neutralTextRes != 0) builder.setNeutralButton(neutralTextRes) { _, _ -> onNeutralClick?.invoke() }
        return builder.show()
    }
}
