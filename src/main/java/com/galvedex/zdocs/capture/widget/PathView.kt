/*
 * Draws an optional Path in two passes, an outline in the primary color and then a faint fill over
 * it; setPath swaps the path and redraws.
 */
package com.galvedex.zdocs.capture.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.galvedex.foundation.ui.primaryColor

class PathView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        strokeWidth = 8f
    }

    private var path: Path? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path?.let {
            paint.style = Paint.Style.STROKE
            // Setting color replaces the alpha as well, so the fill pass's alpha of 50 does not
            // carry into this outline on later frames.
            paint.color = this.primaryColor()
            canvas.drawPath(it, paint)

            paint.style = Paint.Style.FILL
            paint.color = this.primaryColor()
            paint.alpha = 50
            canvas.drawPath(it, paint)
        }
    }

    fun setPath(path: Path?) {
        this.path = path
        // A null path leaves the view blank on the next draw.
        invalidate()
    }
}
