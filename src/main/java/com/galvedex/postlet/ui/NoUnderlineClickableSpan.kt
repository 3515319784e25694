package com.galvedex.postlet.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan : ClickableSpan() {
    /**
     * -1 means no override, so the paint keeps its own color.
     */
    private var color = -1

    fun setColor(color: Int) {
        this.color = color
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.isFakeBoldText = false
        if (color != -1) ds.color = color
    }
}
