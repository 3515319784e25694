/*
 * Draws one drawable icon as a fixed-size square, tinted unless the tint is white, with a
 * GleamDrawable badge at its end edge whenever the badge count is above zero. The constructor
 * reads the badge count, max count, icon and tint from XML attributes. onMeasure and drawIcon both
 * use hasGleam() and minGleamSize, so the extra room measured for the badge matches where the icon
 * is drawn. Setters that change only how the view looks call invalidate(), while badge setters
 * call requestLayout() because they can change the measured size.
 */
package com.galvedex.android.constellation.lib.iconview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.gleam.GleamDrawable
import com.galvedex.android.constellation.lib.gleam.GleamGravity

class IconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val gleamDrawable: GleamDrawable = GleamDrawable(context)
    private var icon: Drawable? = null
    private var iconTint: Int = Color.WHITE
    /** Whether drawIcon tinted the current icon, so a later untinted draw clears that tint. */
    private var iconTinted = false
    private var iconSize: IconSize = IconSize.S
    /**
     * Pixel size of iconSize, which sets both the icon's width and height.
     */
    private var iconSizeDimen: Int = resources.getDimensionPixelSize(iconSize.iconSizeRes)
    /**
     * Base for the badge offsets: a third of it is added above the icon, and two thirds of it are
     * taken off the badge width when measuring.
     */
    private val minGleamSize: Int = context.resources.getDimensionPixelSize(R.dimen.gleam_size)

    init {
        // END gravity puts the badge on the trailing side, which is where onMeasure adds width.
        gleamDrawable.gleamGravity = GleamGravity.END
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IconView,
            defStyleAttr,
            0,
        ).apply {
            gleamDrawable.count = getInt(R.styleable.IconView_gleamCount, 0)
            gleamDrawable.maxCount = getInt(R.styleable.IconView_gleamMaxCount, -1)
            icon = getDrawable(R.styleable.IconView_android_src)
            // When no tint attribute is given, the default of white makes drawIcon skip tinting.
            iconTint = getColor(R.styleable.IconView_tint, Color.WHITE)
            recycle()
        }
    }

    /**
     * Set icon dynamically
     * @param drawable drawable icon
     */
    fun setIcon(drawable: Drawable) {
        this.icon = drawable
        // A new drawable has no tint from this view yet, so a later untinted draw must not clear
        // its own tint.
        iconTinted = false
        invalidate()
    }

    /**
     * Set icon tint dynamically
     * @param tint icon tint Int value
     */
    fun setIconTint(@ColorInt tint: Int) {
        this.iconTint = tint
        invalidate()
    }

    /**
     * Set gleam count dynamically
     * @param count Integer value to set Gleam count
     */
    fun setGleamCount(count: Int) {
        this.gleamDrawable.count = count
        // A count change can move hasGleam() across zero or change the badge width, so the view is
        // measured again and not just redrawn.
        requestLayout()
    }

    /**
     * Set gleam max count dynamically
     * @param count Int value to set gleam max count.
     */
    fun setGleamMaxCount(count: Int) {
        this.gleamDrawable.maxCount = count
        requestLayout()
    }

    /**
     * Set IconSize dynamically
     * @param size size enum
     */
    private fun setIconSize(size: IconSize) {
        this.iconSize = size
        this.iconSizeDimen = resources.getDimension(size.iconSizeRes).toInt()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = iconSizeDimen
        var height = iconSizeDimen

        if (hasGleam()) {
            // For example, with iconSizeDimen 48, badge width 40 and minGleamSize 30, width is 48
            // + (40 - 20) = 68 and height is 48 + 10 = 58; both values are truncated by toInt().
            width = (iconSizeDimen + (gleamDrawable.width - minGleamSize * .6666667f)).toInt()
            height = (iconSizeDimen + minGleamSize * .33333334f).toInt()
        }

        // EXACTLY specs replace the parent's specs, so the view always takes its content size
        // whatever layout_width or layout_height say.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun draw(canvas: Canvas?) {
        // The background is cleared before every draw, so this view never paints one.
        background = null
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no icon nothing is drawn, not even the badge.
        icon?.let {
            drawIcon(canvas, it)
            // The badge is drawn after the icon so that it paints over it.
            if (hasGleam()) gleamDrawable.draw(canvas)
        }
    }

    private fun drawIcon(canvas: Canvas, icon: Drawable) {
        var top = 0
        var bottom = iconSizeDimen

        if (hasGleam()) {
            // The icon moves down by the same third of minGleamSize that onMeasure adds to the
            // height, so it fills the bottom of the view.
            top = (minGleamSize * .33333334f).toInt()
            bottom += (minGleamSize * .33333334f).toInt()
        }
        // The icon always starts at the left edge, which leaves the added width on the right for
        // the badge.
        icon.bounds = Rect(0, top, iconSizeDimen, bottom)

        // Color.WHITE (-1) marks "no tint set"
        if (iconTint != Color.WHITE) {
            // mutate() gives this icon its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            val wrappedDrawable: Drawable = DrawableCompat.wrap(icon.mutate())
            DrawableCompat.setTint(wrappedDrawable, iconTint)
            iconTinted = true
            wrappedDrawable.draw(canvas)
        } else {
            // Only a tint applied here is cleared; a drawable's own tint is kept.
            if (iconTinted) {
                // Passing a null tint list removes the tint applied in the branch above.
                DrawableCompat.setTintList(icon.mutate(), null)
                iconTinted = false
            }
            icon.draw(canvas)
        }
    }

    /**
     * A count of zero or below hides the badge and the space kept for it.
     */
    private fun hasGleam() = gleamDrawable.count > 0
}
