package ru.dalvozo.ui.common.adapter.textwatcheradapter

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher whose listener can be swapped, so a recycled row's field reports to the item
 * bound last.
 */
class EditTextWatcher : TextWatcher {

    private var onTextChanged: (String) -> Unit = {}

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged(s?.toString().orEmpty())
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
