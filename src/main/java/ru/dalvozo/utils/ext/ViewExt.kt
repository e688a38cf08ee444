package ru.dalvozo.utils.ext

import android.view.View
import android.widget.ScrollView

/**
 * Shows the view, or removes it from the layout (GONE).
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Scrolls to the end once the pending layout has run, so content added just now is reached too.
 */
fun ScrollView.scrollToBottom() {
    post { fullScroll(View.FOCUS_DOWN) }
}
