/*
 * Wraps a ViewPager inflated from a layout and keeps a progress TextView in step with the selected
 * page. The page listener is added on attach and removed on detach, so selection events reach it
 * only while the view is attached. setAdapter calls the listener directly after moving to the last
 * page. This keeps the label right even when no selection event is delivered.
 */
package com.galvedex.zdocs.capture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.review.ImagePagerAdapter
import com.galvedex.zdocs.common.utils.hide
import com.galvedex.zdocs.common.utils.show

/**
 * A view pager that shows a progress label (e.g. 2/3) when it holds more than one page.
 */
class ProgressViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val viewPager: ViewPager

    private val pageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val totalPages = itemCount
                // The label shows only when there is more than one page; position is 0-based, so
                // with 3 pages, index 1 is passed as 2 of 3.
                if (totalPages < 0 || totalPages > 1) {
                    findViewById<TextView>(R.id.progress_text).apply {
                        text =
                            context.getString(R.string.zdocs_review_image_progress, position + 1, totalPages)
                    }
                    findViewById<TextView>(R.id.progress_text).show()
                } else {
                    findViewById<TextView>(R.id.progress_text).hide()
                }
            }
        }

    init {
        View.inflate(context, R.layout.zdocs_view_progress_viewpager, this).apply {
            viewPager = findViewById(R.id.view_pager)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This removes every listener on the inner pager, not only the progress one.
        viewPager.clearOnPageChangeListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    fun setAdapter(adapter: ImagePagerAdapter) {
        viewPager.adapter = adapter
        // Opens on the last page, for example index 2 for three images.
        selectPage(itemCount - 1)
        pageChangeListener.onPageSelected(viewPager.currentItem)
    }

    fun selectPage(page: Int) {
        // Clamps the request to valid indices: with 3 pages, 7 becomes 2 and -1 becomes 0.
        viewPager.currentItem = page.coerceIn(0, itemCount - 1)
    }

    fun getCurrentPosition() = viewPager.currentItem

    private val itemCount: Int
        get() {
            // Gives 0 while no adapter has been set.
            return viewPager.adapter?.count ?: 0
        }
}
