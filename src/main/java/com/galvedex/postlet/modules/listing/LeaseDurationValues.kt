/*
 * Defines the lease-length choices, each pairing a short code such as "6mo" with a localized
 * label.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.applicationContext

/**
 * Labels are read from applicationContext once, when the enum first initializes.
 */
enum class LeaseDurationValues(val value: String, val string: String) {
    OneMonth( "1mo", applicationContext.getString(R.string.mo1)),
    SixMonths( "6mo", applicationContext.getString(R.string.mo6)),
    OneYear( "1y", applicationContext.getString(R.string.yr1)),
    RentToOwn( "r2o", applicationContext.getString(R.string.r2o)),
    Sublet( "sub", applicationContext.getString(R.string.sub)),
}
