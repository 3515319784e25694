package com.galvedex.satellite.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Grows a view's touchable area to 48x48dp.
 * Side Effect: Sets parent view's touch delegate
 */
fun View.enableTouchAccessibility() {
    // Posted so the hit rect is read after layout; before layout it can be empty.
    post {
        val touchAreaSizePx = ViewUtil.dpToPx(context, 48)

        val rect = Rect()
        this.getHitRect(rect)
        val heightPx = rect.bottom - rect.top
        val widthPx = rect.right - rect.left

        if (touchAreaSizePx > heightPx) {
            // Half the shortfall goes to each side, e.g. 30px tall with a 48px target adds 9px
            // above and below. Odd shortfalls lose one pixel.
            rect.bottom += (touchAreaSizePx - heightPx) / 2
            rect.top -= (touchAreaSizePx - heightPx) / 2
        }
        if (touchAreaSizePx > widthPx) {
            rect.left -= (touchAreaSizePx - widthPx) / 2
            rect.right += (touchAreaSizePx - widthPx) / 2
        }

        (this.parent as? View)
            ?.let { parentView ->
                parentView.touchDelegate = TouchDelegate(rect, this)
            }
    }
}
