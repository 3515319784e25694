package com.galvedex.postlet

/**
 * Event labels telling whether the listing is on or off the market.
 */
enum class AnalyticsPath(var value: String) {
    OnMarket("On Market"),
    OffMarket("Off Market")
}
