package com.galvedex.satellite.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan : ClickableSpan() {
    /**
     * -1 means no color was set, and the paint's own color is kept. Opaque white is also -1, so it
     * cannot be applied here.
     */
    private var color: Int = -1

    fun setColor(color: Int) {
        this.color = color
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.isFakeBoldText = false
        if (color != -1) {
            ds.color = color
        }
    }
}
