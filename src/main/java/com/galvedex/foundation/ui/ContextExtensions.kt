package com.galvedex.foundation.ui

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DimenRes

/**
 * Check if the current theme is night.
 *
 * @return true if night, otherwise false.
 */
fun Context.isNightMode(): Boolean {
    // Only the night bits of uiMode are compared, so other uiMode flags don't affect the result.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Retrieve dimension value in DP (density pixel) units.
 *
 * @return the dimension in DP.
 * @throws android.content.res.Resources.NotFoundException if the given ID does not exist.
 */
fun Context.getDimensionAsDp(@DimenRes dimenRes: Int): Float {
    // getDimension returns pixels. For example, 48px at density 3.0 gives 16dp.
    return resources.getDimension(dimenRes) / resources.displayMetrics.density
}
