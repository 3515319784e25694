/*
 * Stand-in for the swipe-to-reveal row layout the messaging library ships (an outside library not
 * served by Maven Central). Written from the inbox's use: a row with two children, the action view
 * behind (first child) and the main view on top (last child); dragging the main view towards the
 * start reveals the actions, open/close move it in code.
 */
package com.galvedex.satellite.ui.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** True while the action view is uncovered. */
    var isOpened: Boolean = false
        private set

    /** When true the row can't be dragged (open/close still work). */
    var isDragLocked: Boolean = false

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val revealWidth: Int get() = secondaryView?.width ?: 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !isDragLocked && child === mainView

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val openEnough = paddingLeft - releasedChild.left > revealWidth / 2
            if (xvel < -MIN_FLING_VELOCITY || (xvel <= MIN_FLING_VELOCITY && openEnough)) open(true) else close(true)
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isDragLocked) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        secondaryView?.let { it.offsetLeftAndRight(width - paddingRight - it.right) }
        mainView?.let { main -> if (isOpened) main.offsetLeftAndRight(paddingLeft - revealWidth - main.left) }
    }

    /** Uncovers the action view, sliding when [animate]. */
    fun open(animate: Boolean) = moveMainTo(paddingLeft - revealWidth, animate, opened = true)

    /** Covers the action view again, sliding when [animate]. */
    fun close(animate: Boolean) = moveMainTo(paddingLeft, animate, opened = false)

    private fun moveMainTo(targetLeft: Int, animate: Boolean, opened: Boolean) {
        isOpened = opened
        val main = mainView ?: return
        if (animate && abs(main.left - targetLeft) > 0 && dragHelper.smoothSlideViewTo(main, targetLeft, main.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            main.offsetLeftAndRight(targetLeft - main.left)
        }
    }

    private companion object {
        const val MIN_FLING_VELOCITY = 300f
    }
}
