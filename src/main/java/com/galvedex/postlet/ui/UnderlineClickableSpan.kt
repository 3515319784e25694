package com.galvedex.postlet.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class UnderlineClickableSpan : ClickableSpan() {
    private var color = -1

    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * Always underlined and never fake-bold. The color changes only when set to something other
     * than -1.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.isFakeBoldText = false
        if (color != -1) ds.color = color
    }
}
