package com.galvedex.postlet.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class UnderlineClickableSpan : ClickableSpan() {
    private var color = -1
    private var hasColor = false

    fun setColor(color: Int) {
        this.color = color
        this.hasColor = true
    }

    /**
     * Always underlined and never fake-bold. The color changes only once setColor is called.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.isFakeBoldText = false
        if (hasColor) ds.color = color
    }
}
