/*
 * Exposes a RectF's edges as properties that read and write the wrapped rectangle directly; the
 * move methods read these as canvas bounds.
 */
package com.galvedex.zdocs.capture.model

import android.graphics.RectF

class ZRectF(private val rectF: RectF) {

    var left: Float
        get() = rectF.left
        set(value) {
            rectF.left = value
        }

    var top: Float
        get() = rectF.top
        set(value) {
            rectF.top = value
        }

    var right: Float
        get() = rectF.right
        set(value) {
            rectF.right = value
        }

    var bottom: Float
        get() = rectF.bottom
        set(value) {
            rectF.bottom = value
        }
}
