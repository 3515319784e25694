/*
 * Defines the Brand HDP share event as a BaseAnalytics entry with an empty label, value 0 and the
 * Brand HDP category.
 */
package com.galvedex.postlet

enum class AnalyticsBrandHDP(override val eventAction: String,
                             override val eventLabel: String,
                             override val eventValue: Long = 0,
                             override val eventCategory: String = AnalyticsEventCategory.BrandHDP.value) : BaseAnalytics {
    Share("Share","")
}
