@file:JvmName("RatingTypeKt")

package com.galvedex.android.constellation.lib.ratingstars

// Converts the integer enum value from the attrs into a valid RatingType value. If no match is found,
// the first RatingType in the enum will be used.
fun Int.getRatingTypeFromAttrEnumValue(): RatingType = when (this) {
    // These numbers must match the values of the ratingType attr enum. Reordering RatingType does
    // not change this mapping.
    0 -> RatingType.REGULAR
    1 -> RatingType.LABELED
    2 -> RatingType.NUMERIC
    3 -> RatingType.TEXT_ONLY
    else -> RatingType.REGULAR
}
