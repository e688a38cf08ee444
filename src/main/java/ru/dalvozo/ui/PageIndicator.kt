/*
 * Draws one circle per page, centred in the view. The selected page's circle uses the accent
 * colour and the rest use grey. Setting pageCount requests a new layout because the measured width
 * depends on it. Setting selectedPage only redraws.
 */
package ru.dalvozo.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.dalvozo.R

/**
 * A row of dots, one per page, the selected page's dot in the accent colour.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotRadius = resources.getDimension(R.dimen.page_indicator_dot_radius)
    private val dotSpacing = dotRadius * 2
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.colorAccent)
    private val color = ContextCompat.getColor(context, R.color.colorMainGray)

    var pageCount: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selectedPage: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is n dots plus n - 1 gaps of one diameter each. For example, radius 4 and 3
        // pages give 24 + 16 = 40, plus padding. With 0 pages the width is 0, because the gap
        // count is clamped.
        val width = paddingLeft + paddingRight + (pageCount * dotRadius * 2 + (pageCount - 1).coerceAtLeast(0) * dotSpacing).toInt()
        val height = paddingTop + paddingBottom + (dotRadius * 2).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = pageCount * dotRadius * 2 + (pageCount - 1).coerceAtLeast(0) * dotSpacing
        // Starts half of the spare width in, then steps by one diameter plus the spacing. Padding
        // is not subtracted, so the row is centred on the full width.
        var x = (width - contentWidth) / 2 + dotRadius
        val y = height / 2f
        for (page in 0 until pageCount) {
            // A selectedPage outside 0 until pageCount highlights no dot.
            paint.color = if (page == selectedPage) selectedColor else color
            canvas.drawCircle(x, y, dotRadius, paint)
            x += dotRadius * 2 + dotSpacing
        }
    }
}
