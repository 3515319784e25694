/*
 * Shows a rating in one of four forms chosen by ratingType: a row of stars, stars with a label, a
 * one-decimal number with one star, or a label alone. Each public property has a private backing
 * field. Its setter writes the field and then rebuilds all children through updateLayout. During
 * init, loadAttributes writes the backing fields directly, so the layout is built only once
 * afterwards. Each rebuild inflates a fresh child layout, copies the star settings into its
 * RatingView, and then adjusts visibility and text for the current type.
 */
package com.galvedex.android.constellation.lib.ratingstars

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.resetMargins
import kotlin.math.roundToInt

/**
 * This view will display the star rating as text, stars, or both, depending on the provided [RatingType].
 */
class RatingStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These point into the latest inflated layout and are replaced on every rebuild. They stay
     * null if the layout lacks the id.
     */
    private var numericRatingTextview: MaterialTextView? = null
    private var labelTextview: MaterialTextView? = null
    private var ratingView: RatingView? = null

    /**
     * Writing the backing field directly skips the rebuild done by the setter.
     */
    private var _starCount = 5
    var starCount: Int
        get() = _starCount
        set(value) {
            _starCount = value
            // Each property change discards and re-inflates every child, so setting three
            // properties in a row inflates three times.
            updateLayout()
            invalidate()
        }

    private var _isHalfStar = false
    var isHalfStar: Boolean
        get() = _isHalfStar
        set(value) {
            _isHalfStar = value
            updateLayout()
            invalidate()
        }

    private var _rating = 0f
    var rating: Float
        get() = _rating
        set(value) {
            _rating = value
            updateLayout()
            invalidate()
        }

    private var _ratingType = RatingType.REGULAR
    /**
     * RatingStarsView renders the appropriate views based on the [RatingType].
     *
     * - [RatingType.REGULAR]
     *
     * Star ratings shown using stars.
     *
     *
     * - [RatingType.LABELED]
     *
     * Star ratings shown using stars + labeled text to explain the star rating.
     *
     *
     * - [RatingType.NUMERIC]
     *
     * Star ratings shown using numeric text representation + a star.
     *
     * - [RatingType.TEXT_ONLY]
     *
     * Star ratings shown using only a label.
     */
    var ratingType: RatingType
        get() = _ratingType
        set(value) {
            _ratingType = value
            updateLayout()
            invalidate()
        }

    private var _labeledText = ""
    /**
     * The label presented by this RatingStarsView when [RatingType.LABELED] is used.
     */
    var labeledText: String
        get() = _labeledText
        set(value) {
            _labeledText = value
            updateLayout()
            invalidate()
        }

    init {
        loadAttributes(attrs, defStyleAttr, defStyleRes)
        updateLayout()
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RatingStarsView, defStyleAttr, defStyleRes
        )
        // If the attribute is absent, the current field value is kept: 5 stars, no half stars,
        // rating 0.
        _starCount = typedArray.getInt(
            R.styleable.RatingStarsView_starCount, _starCount
        )

        _isHalfStar = typedArray.getBoolean(
            R.styleable.RatingStarsView_halfStar, _isHalfStar
        )

        _rating = typedArray.getFloat(
            R.styleable.RatingStarsView_rating, _rating
        )

        // A missing attribute reads as 0 and gives REGULAR, and any unknown number also falls back
        // to REGULAR.
        _ratingType = typedArray.getInt(R.styleable.RatingStarsView_ratingType, 0)
            .getRatingTypeFromAttrEnumValue()

        typedArray.getString(R.styleable.RatingStarsView_labeledText)?.let {
            _labeledText = it
        }

        typedArray.recycle()
    }

    private fun updateLayout() {
        // Without this, each rebuild would add another copy of the layout under this view.
        removeAllViews()
        // Inflating with this view as root attaches the children and returns this view, so the
        // lookups below search the new children.
        val rootView = inflate(context, R.layout.rating_stars_layout, this)
        numericRatingTextview = rootView.findViewById(R.id.numeric_rating_text_view)
        labelTextview = rootView.findViewById(R.id.label_text_view)
        ratingView = rootView.findViewById(R.id.rating_view)
        ratingView?.apply {
            starCount = this@RatingStarsView.starCount
            halfStar = this@RatingStarsView.isHalfStar
            rating = this@RatingStarsView.rating
        }

        when (ratingType) {
            RatingType.REGULAR -> {
                // regular is default behavior, no special views need to be displayed or set
            }
            RatingType.LABELED -> {
                labelTextview?.visibility = View.VISIBLE
                // An empty label leaves whatever text the inflated layout already has.
                if (labeledText.isNotEmpty()) {
                    updateLabeledText()
                }
            }
            RatingType.NUMERIC -> {
                numericRatingTextview?.apply {
                    visibility = View.VISIBLE
                    // Rounds to one decimal: 4.26 becomes 42.6, then 43, then 4.3, shown as "4.3".
                    // A whole rating of 4 is shown as "4.0".
                    text = ((rating * 10.0).roundToInt() / 10.0).toString()
                }
                ratingView?.apply {
                    // The copied values are overwritten, so the star row becomes a single star at
                    // rating 1. That rating draws one full star.
                    starCount = DEFAULT_NUMERIC_STAR_COUNT
                    rating = DEFAULT_NUMERIC_STAR_RATING
                }
            }
            RatingType.TEXT_ONLY -> {
                labelTextview?.apply {
                    visibility = View.VISIBLE
                    resetMargins()
                }
                // Only the label remains, so the number and the stars are removed from the layout.
                numericRatingTextview?.visibility = View.GONE
                ratingView?.visibility = View.GONE
                if (labeledText.isNotEmpty()) {
                    updateLabeledText()
                }
            }
        }
    }

    private fun updateLabeledText() {
        labelTextview?.apply {
            // The color is reapplied on every rebuild, because each rebuild inflates a new label
            // view.
            val textColor = ContextCompat.getColor(context, R.color.text_primary)
            setTextColor(textColor)
            text = labeledText
        }
    }

}

private const val DEFAULT_NUMERIC_STAR_COUNT = 1

private const val DEFAULT_NUMERIC_STAR_RATING = 1f
