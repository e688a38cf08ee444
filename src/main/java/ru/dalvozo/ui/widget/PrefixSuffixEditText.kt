/*
 * The prefix is drawn as the field's start compound drawable with the field's own paint, so it
 * matches the typed text's size, typeface and colour. setPrefix installs or removes that drawable,
 * and onTouchEvent turns a release over its area into a DrawableClickListener call.
 */
package ru.dalvozo.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * A text field showing a fixed prefix (e.g. a phone's country code) before what is typed; a tap on
 * the prefix goes to the DrawableClickListener.
 */
class PrefixSuffixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private var drawableClickListener: DrawableClickListener? = null

    fun setPrefix(prefix: String?) {
        val drawables = compoundDrawablesRelative
        // A null or empty prefix removes the drawable; the top, end and bottom drawables are kept.
        val start = if (prefix.isNullOrEmpty()) null else PrefixDrawable(prefix)
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, drawables[1], drawables[2], drawables[3])
    }

    fun setDrawableClickListener(listener: DrawableClickListener) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val start = compoundDrawablesRelative[0]
        // Only a release counts, and only with a listener set; taps from the left edge up to
        // paddingStart plus the drawable's width plus compoundDrawablePadding hit the prefix, so
        // 16 + 40 + 8 accepts x ≤ 64.
        if (event.action == MotionEvent.ACTION_UP && start != null && drawableClickListener != null &&
            event.x <= paddingStart + start.bounds.width() + compoundDrawablePadding
        ) {
            drawableClickListener?.onClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    private inner class PrefixDrawable(private val prefix: String) : Drawable() {

        override fun draw(canvas: Canvas) {
            val paint = paint
            paint.color = currentTextColor
            // Drawing at y = -ascent puts the top of the text at the drawable's top edge.
            canvas.drawText(prefix, 0f, -paint.fontMetrics.ascent, paint)
        }

        override fun getIntrinsicWidth() = paint.measureText(prefix).toInt()

        /**
         * ascent is negative, so an ascent of -30 with a descent of 8 gives a height of 38.
         */
        override fun getIntrinsicHeight() = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
