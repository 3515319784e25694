/*
 * Clickable span that draws its text with no underline and no fake bold, and applies a color only
 * once setColor has been called.
 */
package com.galvedex.satellite.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan : ClickableSpan() {
    /**
     * Until setColor is called, the paint's own color is kept.
     */
    private var color: Int = -1
    /**
     * This flag, not a special value of color, decides whether to recolor, so any int, including
     * -1, can be set.
     */
    private var hasColor = false

    fun setColor(color: Int) {
        this.color = color
        this.hasColor = true
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.isFakeBoldText = false
        if (hasColor) {
            ds.color = color
        }
    }
}
