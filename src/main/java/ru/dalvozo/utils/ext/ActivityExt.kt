package ru.dalvozo.utils.ext

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import ru.dalvozo.R
import ru.dalvozo.common.basedialog.StylishDialog
import ru.dalvozo.ui.widget.StatusBarIconsColor

fun FragmentActivity.changeStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/**
 * DARK icons go on a light status bar, LIGHT icons on a dark one.
 */
fun FragmentActivity.setStatusBarIconsColor(iconsColor: StatusBarIconsColor) {
    val decorView = window.decorView
    decorView.systemUiVisibility = when (iconsColor) {
        StatusBarIconsColor.DARK -> decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        StatusBarIconsColor.LIGHT -> decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Tells the user this version of the app is no longer served and offers its store page.
 */
fun Activity.showUpdateDialog() {
    StylishDialog(
        this,
        getString(R.string.title_update_required),
        getString(R.string.text_update_required),
        R.string.label_update,
        R.string.label_cancel,
        onPositiveClick = { openLink("market://details?id=$packageName") }
    ).show()
}
