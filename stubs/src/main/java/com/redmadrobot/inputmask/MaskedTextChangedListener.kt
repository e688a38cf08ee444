/*
 * Stand-in for the input-mask library (not served): formats an EditText's text by a mask such as
 * "+7 ([000]) [000]-[00]-[00]" while it is typed. In square brackets, 0 is a digit and 9 an
 * optional one, A a letter and a an optional one, _ a letter or digit and - an optional one; those
 * characters are the extracted value. Characters outside brackets are fixed: they are shown (and
 * a typed one equal to the next fixed one is taken as it) but not extracted, unless in braces.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskedTextChangedListener(
    private val format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Slot(val char: Char, val fixed: Boolean, val extracted: Boolean)

    private val slots: List<Slot> = parse(format)

    private var editing = false

    /** The mask's result for the text: whether every needed slot is filled, the value, the text. */
    class Result(val complete: Boolean, val extractedValue: String, val formattedText: String)

    fun apply(text: String): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var input = 0
        var complete = true
        for (slot in slots) {
            if (slot.fixed) {
                if (input >= text.length) break
                formatted.append(slot.char)
                if (slot.extracted) extracted.append(slot.char)
                if (text[input] == slot.char) input++
                continue
            }
            while (input < text.length && !accepts(slot.char, text[input])) input++
            if (input >= text.length) {
                if (!isOptional(slot.char)) complete = false
                break
            }
            formatted.append(text[input])
            extracted.append(text[input])
            input++
        }
        if (slots.drop(formatted.length).any { !it.fixed && !isOptional(it.char) }) complete = false
        return Result(complete, extracted.toString(), formatted.toString())
    }

    fun setText(text: String) {
        val result = apply(text)
        editing = true
        field.setText(result.formattedText)
        field.setSelection(result.formattedText.length)
        editing = false
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!editing) setText(s.toString())
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && field.text.isEmpty()) {
            val prefix = slots.takeWhile { it.fixed }.joinToString("") { it.char.toString() }
            editing = true
            field.setText(prefix)
            field.setSelection(prefix.length)
            editing = false
        }
    }

    companion object {

        fun installOn(editText: EditText, format: String, valueListener: ValueListener?): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(format, editText, valueListener)
            editText.addTextChangedListener(listener)
            editText.onFocusChangeListener = listener
            return listener
        }

        private fun parse(format: String): List<Slot> {
            val slots = mutableListOf<Slot>()
            var inBrackets = false
            var inBraces = false
            for (c in format) {
                when {
                    c == '[' -> inBrackets = true
                    c == ']' -> inBrackets = false
                    c == '{' -> inBraces = true
                    c == '}' -> inBraces = false
                    inBrackets -> slots.add(Slot(c, fixed = false, extracted = true))
                    else -> slots.add(Slot(c, fixed = true, extracted = inBraces))
                }
            }
            return slots
        }

        private fun isOptional(slot: Char) = slot == '9' || slot == 'a' || slot == '-'

        private fun accepts(slot: Char, c: Char) = when (slot) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }
}
