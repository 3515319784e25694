/*
 * A rounded, translucent badge showing the page number, which setupLayout attaches to a PDFView at
 * the top end corner and destroyLayout detaches. setScroll slides it down in proportion to the
 * scroll position, and setPageNum replaces its text. Because setupLayout first detaches the badge
 * from any parent, one instance can be moved from view to view.
 */
package com.galvedex.zdocs.document.viewer.scrolling

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.galvedex.zdocs.common.di.qualifiers.ActivityContext
import com.galvedex.zdocs.pdfviewer.PDFView
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The page number shown at the right edge of the document, moving down as the document scrolls.
 */
class ZDocsScrollHandle @Inject constructor(@ActivityContext context: Context) :
    AppCompatTextView(context), ScrollHandle {

    private var pdfView: PDFView? = null
    /**
     * 8 dp in whole pixels; for example density 2.5 gives 20 px. It serves as the outer margin,
     * horizontal padding and corner radius, and half of it as vertical padding.
     */
    private val margin = (8 * context.resources.displayMetrics.density).roundToInt()

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setPadding(margin, margin / 2, margin, margin / 2)
        background = GradientDrawable().apply {
            setColor(Color.argb(0x99, 0, 0, 0))
            cornerRadius = margin.toFloat()
        }
    }

    override fun setupLayout(pdfView: PDFView) {
        (parent as? ViewGroup)?.removeView(this)
        this.pdfView = pdfView
        pdfView.addView(
            this,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = margin
                topMargin = margin
            }
        )
    }

    override fun destroyLayout() {
        pdfView?.removeView(this)
        pdfView = null
    }

    override fun setScroll(position: Float) {
        val view = pdfView ?: return
        // Travel is the view height less the badge height and both margins, times the clamped
        // fraction; e.g. a 1000 px view, a 60 px badge, a 20 px margin and position 0.5 give (1000
        // − 60 − 40) × 0.5 = 450 px below the top margin.
        translationY = (view.height - height - 2 * margin) * position.coerceIn(0f, 1f)
    }

    override fun setPageNum(pageNum: Int) {
        text = pageNum.toString()
    }
}
