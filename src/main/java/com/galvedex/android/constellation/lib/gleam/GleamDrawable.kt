/*
 * Draws a count badge: a filled circle when the count text is one character, otherwise a rounded
 * rectangle sized to the text plus padding, with the text centred on top. Setting count or
 * maxCount rebuilds countText through setCountText, which recomputes width. Height stays at the
 * size dimension. END gravity shifts the shape to the right edge of the canvas clip bounds, and
 * width and height are public so a hosting view can measure from them.
 */
package com.galvedex.android.constellation.lib.gleam

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galvedex.android.constellation.lib.R

/**
 * A Gleam drawable showing a count inside a filled circle,
 * or a rounded rectangle when the count text is longer than one character.
 */
class GleamDrawable(private val context: Context) : Drawable() {
    /**
     * Setting count rebuilds the text and width. It applies an existing maxCount cap.
     */
    var count = 1
        set(value) {
            field = value
            // The cap applies only when maxCount is not -1; with maxCount 99, count 150 becomes
            // "99+", while count 42 stays "42".
            setCountText(if (maxCount != -1 && value > maxCount) "$maxCount+" else value.toString())
        }

    /*
     * When [count] is more then this value, the text will be set appropriately
     */
    var maxCount = -1
        set(value) {
            field = value
            // Text is rewritten only when the new cap lies below the current count, and -1 means
            // no cap. The field is assigned first, so the template below reads the new value.
            if (value < count && value != -1) {
                setCountText("$maxCount+")
            }
        }

    private var countText = "1"

    var gleamGravity = GleamGravity.DEFAULT

    private val cornerRadius: Int = context.resources.getDimensionPixelSize(R.dimen.gleam_corner_radius)
    private val padding: Int = context.resources.getDimensionPixelSize(R.dimen.gleam_padding)
    private val size: Int = context.resources.getDimensionPixelSize(R.dimen.gleam_size)
    var width: Int = size
    var height: Int = size

    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT
        color = ContextCompat.getColor(context, R.color.white)
        textSize = context.resources.getDimension(R.dimen.gleam_text_size)
        typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_bold), Typeface.BOLD)
    }

    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.orange_red_400)
        isFilterBitmap = true
        isDither = true
    }

    private fun setCountText(text: String) {
        this.countText = text
        calculateGleamWidth()
    }

    override fun draw(canvas: Canvas) {
        drawGleam(canvas)
    }

    private fun drawGleam(canvas: Canvas) {
        val horizontalOffset = if (gleamGravity == GleamGravity.END) {
            // With END gravity the badge sits flush with the right edge of the clip bounds,
            // leaving room on the left for a label.
            canvas.clipBounds.width() - width
        } else {
            0
        }

        // Width equals size only for one-character text, so this branch draws the circle; longer
        // text gets the rounded rectangle.
        if (width == size) {
            canvas.drawCircle(
                horizontalOffset + width / 2f,
                height / 2f,
                size / 2f,
                paintFill
            )
        } else {
            canvas.drawRoundRect(
                horizontalOffset + 0f,
                0f,
                horizontalOffset + width.toFloat(),
                height.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                paintFill
            )
        }

        val textWidth = textPaint.measureText(countText)
        val textHeight = getTextHeight(countText)

        // x centres the measured text width. The baseline goes half the glyph-bounds height below
        // the middle, which centres glyphs that sit on the baseline, such as digits.
        canvas.drawText(
            countText,
            horizontalOffset + width / 2f - textWidth / 2f,
            height / 2f + textHeight / 2f,
            textPaint
        )
    }

    /**
     * Only the text paint takes alpha and the color filter; the fill paint keeps its own.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        // Reported as translucent because the area around the circle or the rounded corners is
        // left undrawn.
        return PixelFormat.TRANSLUCENT
    }

    private fun getTextHeight(text: String): Int {
        val bounds = Rect()
        // These are the tight bounds of the actual glyphs, not font metrics, so the height depends
        // on the characters drawn.
        textPaint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height()
    }

    private fun calculateGleamWidth() {
        width = if (countText.length == 1) {
            size
        } else {
            // Example: text "99+" measuring 30 px with a padding of 8 gives a width of 46; the
            // measured width is truncated to Int.
            textPaint.measureText(countText).toInt() + padding * 2
        }
    }
}
