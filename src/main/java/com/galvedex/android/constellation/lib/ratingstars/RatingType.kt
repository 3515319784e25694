package com.galvedex.android.constellation.lib.ratingstars

/**
 * The type of star rating to display for this view. For more information, see [RatingStarsView.ratingType].
 */
enum class RatingType { REGULAR, LABELED, NUMERIC, TEXT_ONLY }
