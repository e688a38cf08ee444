package ru.dalvozo.ui.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A modal spinner over the activity while something loads.
 */
class LoadingIndicator(private val activity: Activity) {

    /**
     * Built on first use, including a first read of isShowing; it is not cancelable, so Back can't
     * dismiss it, and its transparent window shows only the spinner.
     */
    private val dialog: Dialog by lazy {
        Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() {
        // Skips a finishing activity, whose window can no longer take a dialog, and skips a second
        // show while one is up.
        if (!activity.isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun hide() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
