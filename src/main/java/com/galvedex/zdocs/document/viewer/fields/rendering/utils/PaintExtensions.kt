package com.galvedex.zdocs.document.viewer.fields.rendering.utils

import android.graphics.Rect
import android.text.TextPaint
import kotlin.ranges.coerceAtMost

/**
 * Refits only when the current size overflows either limit. textBounds is filled in place and
 * always ends up holding the bounds for the final size.
 */
internal fun TextPaint.setTextSizeToFitWidthAndHeightIfTooLarge(
    maxWidth: Float,
    maxHeight: Float,
    text: String,
    textBounds: Rect
) {
    getTextBounds(text, 0, text.length, textBounds)
    if (textBounds.width() > maxWidth || textBounds.height() > maxHeight) {
        setTextSizeToFitWidthAndHeight(maxWidth, maxHeight, text)
        getTextBounds(text, 0, text.length, textBounds) // Bounds don't get calculated here so get them again
    }
}

/**
 * Calculates and sets the appropriate text size for rendering a string
 *
 * @param maxWidth The maximum width of the rendered string
 * @param maxHeight The maximum height of the rendered string
 * @param text The string to render
 * @return The Rect that bounds the rendered text at the new text size.
 */
internal fun TextPaint.setTextSizeToFitWidthAndHeight(
    maxWidth: Float,
    maxHeight: Float,
    text: String
): Rect {
    // Text is measured at a fixed 48 and both limits are scaled linearly from that size. Text must
    // have non-zero bounds.
    val textBounds = Rect()
    val defaultFontSize = 48f

    textSize = defaultFontSize
    getTextBounds(text, 0, text.length, textBounds)
    // For example, text 200 wide and 40 tall at size 48, with maxWidth 100 and maxHeight 30, gives
    // 24 by width and 36 by height.
    val widthFontSize = defaultFontSize * maxWidth / textBounds.width()
    // Takes the smaller size so both limits hold. In the example above, the result is 24.
    textSize = (defaultFontSize * maxHeight / textBounds.height()).coerceAtMost(widthFontSize)
    getTextBounds(text, 0, text.length, textBounds) // Bounds don't get calculated here so get them again

    return textBounds
}
