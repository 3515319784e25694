package com.galvedex.android.constellation.lib.ratingstars

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.constellation.lib.R
import kotlin.math.roundToInt

/**
 * A simple [View] subclass containing a single star drawable.
 *
 * Drawables will be layed out horizontally, padded with a predefined dimension between adjacent drawables.
 * Drawables will not be scaled, clipped, or otherwise transformed.  If this view is measured without enough
 * width or height, some drawables may be visually cut off.
 *
 * The current number of drawables to draw and their filled states are determined by the
 * [rating] and [halfStar] properties.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var _starCount = 5
    /** The number of drawables to draw.  Default is 5. */
    var starCount: Int
        get() = _starCount
        set(value) {
            _starCount = value
            requestLayout()
        }

    /**
     * If drawable.level is `4`, it draws a full star.
     * If drawable.level is `3`, it draws a three quarter star.
     * If drawable.level is `2`, it draws a half star.
     * If drawable.level is `1`, it draws a quarter star.
     * If drawable.level is `0`, it draws a empty star.
     */

    private var _isHalfStar = false
    /** Whether every drawable is a full star, or allow for half stars.  Default is false. */
    var halfStar: Boolean
        get() = _isHalfStar
        set(value) {
            _isHalfStar = value
            requestLayout()
        }

    private var _rating = 0f
    /**
     * The number of filled drawables.  For example, if this is `2.25`, two drawables
     * will be filled, and neighboring drawable will be one-quarter filled.
     **/
    var rating: Float
        get() = _rating
        set(value) {
            _rating = value
            requestLayout()
            invalidate()
        }


    /**
     * A single drawable is reused for every star; its level and bounds are reset before each draw.
     */
    private var starDrawable: Drawable?

    private val starWidth = resources.getDimensionPixelSize(R.dimen.rating_drawable_width)
    private val starHeight = resources.getDimensionPixelSize(R.dimen.rating_drawable_height)
    private val starPadding = resources.getDimensionPixelSize(R.dimen.spacing_xx_small)

    init {
        loadAttributes(attrs, defStyleAttr, defStyleRes)
        starDrawable = ResourcesCompat.getDrawable(resources, R.drawable.rating_stars_single_star_unfilled, null)?.mutate()
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RatingView, defStyleAttr, defStyleRes
        )
        _starCount = typedArray.getInt(
            R.styleable.RatingView_starCount, _starCount
        )

        _isHalfStar = typedArray.getBoolean(
            R.styleable.RatingView_halfStar, _isHalfStar
        )

        _rating = typedArray.getFloat(
            R.styleable.RatingView_rating, _rating
        )

        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Parent constraints are ignored. For example, 5 stars 16px wide with 4px padding give
        // 5*16 + 4*4 = 96px.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                starWidth * starCount + starPadding * (starCount - 1),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(starHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rating is counted in quarter stars, so 2.3 / 0.25 = 9.2 rounds to 9.
        var remainingRating = ((rating / 0.25).roundToInt())

        starDrawable?.let {
            var left = 0
            var right = starWidth
            val top = 0
            val bottom = starHeight

            // Iterating through stars
            for (i in 1..starCount) {
                val level: Int
                // A full star uses four quarters.
                if (remainingRating > 3) {
                    level = 4
                    remainingRating -= 4
                } else {
                    // With halfStar, an odd remainder drops one quarter. Three quarters become a
                    // half star and one quarter becomes empty; 2.3 then draws two full stars and
                    // an empty one.
                    if (halfStar && remainingRating % 2 != 0) {
                        remainingRating -= 1
                    }
                    // Every star after the partial one gets level 0.
                    level = remainingRating
                    remainingRating = 0
                }
                it.level = level
                // A zero rating draws the stars in gray; any other rating draws them untinted.
                if(rating == 0f){
                    it.setTint(ContextCompat.getColor(context, R.color.gray_400))
                } else {
                    it.setTintList(null)
                }

                it.setBounds(left, top, right, bottom)
                it.draw(canvas)
                // Each star is shifted right by its width plus the padding.
                left += starWidth + starPadding
                right += starWidth + starPadding
            }
        }
    }
}
