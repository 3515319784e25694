/*
 * Draws an optional text label followed by a GleamDrawable badge on one canvas. Attributes set the
 * initial count, cap and label, and the setters forward to the drawable and request layout because
 * the badge width can change. onMeasure sizes the view exactly to the badge plus label width and
 * to the taller of the two heights. A non-empty label switches the badge to END gravity so it
 * draws to the right of the label.
 */
package com.galvedex.android.constellation.lib.gleam

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galvedex.android.constellation.lib.R

/**
 * A Gleam View consisted of
 * 1. Optional Text Label
 * 2. Gleam Drawable
 */
class GleamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val gleamDrawable = GleamDrawable(context)
    private var gleamLabelText = ""
    private val gleamLabelPadding: Int = context.resources.getDimensionPixelSize(R.dimen.gleam_padding)

    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT
        color = ContextCompat.getColor(context, R.color.text_primary)
        textSize = context.resources.getDimension(R.dimen.gleam_label_text_size)
        typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_bold), Typeface.BOLD)
    }

    init {
        // Styled attributes are read once here; count and cap default to 1 and -1, the same values
        // the drawable starts with.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GleamView,
            defStyleAttr,
            0
        )

        gleamDrawable.count = typedArray.getInt(
            R.styleable.GleamView_gleamCount, 1
        )

        // Either order of count and maxCount yields the capped text, since each setter applies the
        // cap.
        gleamDrawable.maxCount = typedArray.getInt(
            R.styleable.GleamView_gleamMaxCount, -1
        )

        gleamLabelText = typedArray.getString(R.styleable.GleamView_android_text).orEmpty()
        updateGleamDrawableGravity(gleamLabelText)
        // The typed array is recycled only after all values have been read.
        typedArray.recycle()
    }

    fun setCount(count: Int) {
        gleamDrawable.count = count
        // The badge width may grow or shrink with the text, for example from "9" to "10", so the
        // view is measured again.
        requestLayout()
    }

    fun setMaxCount(count: Int) {
        gleamDrawable.maxCount = count
        requestLayout()
    }

    fun setGleamLabelText(text: String) {
        gleamLabelText = text
        updateGleamDrawableGravity(gleamLabelText)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth: Int = gleamDrawable.width
        var measuredHeight: Int = gleamDrawable.height
        if (gleamLabelText.isNotBlank()) {
            // Label width plus padding is added to the badge width, and height becomes the larger
            // of the font-metrics text height and the badge height.
            measuredWidth += textPaint.measureText(gleamLabelText).toInt() + gleamLabelPadding
            measuredHeight = getTextHeight().coerceAtLeast(measuredHeight)
        }
        // EXACTLY passes the computed size on regardless of the parent's constraints.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY),
        )
    }

    /**
     * Clears the background before drawing.
     */
    override fun draw(canvas: Canvas) {
        // Any background set on the view is dropped each time it draws.
        background = null
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (gleamLabelText.isNotBlank()) {
            // draw in textbox appropriately
            val textHeight: Float = getTextHeight().toFloat()
            // Example: a text height of 30 and a badge height of 20 give an offset of (15 - 30) /
            // 2 = -7.5, so the baseline lands at 22.5.
            val verticalOffset = ( // center text vertically
                textHeight.coerceAtLeast(gleamDrawable.height.toFloat()) / 2f
                    // adjust text y position
                    - textHeight
                ) / 2f
            canvas.drawText(gleamLabelText, 0f, textHeight + verticalOffset, textPaint)
        }
        // draw gleam
        gleamDrawable.draw(canvas)
    }

    private fun getTextHeight(): Int {
        val fontMetrics = textPaint.fontMetrics
        // fontMetrics.top is negative, so negating it and adding bottom gives the full line
        // height, whichever characters the label holds.
        return (-fontMetrics.top + fontMetrics.bottom).toInt()
    }

    private fun updateGleamDrawableGravity(label: String) {
        // An empty label keeps DEFAULT gravity, so the badge draws at the left edge.
        if (label.isNotEmpty()) {
            gleamDrawable.gleamGravity = GleamGravity.END
        } else {
            gleamDrawable.gleamGravity = GleamGravity.DEFAULT
        }
    }
}
