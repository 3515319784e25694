/*
 * Describes one analytics event: category, action, an optional label and a numeric value.
 */
package com.galvedex.postlet

interface BaseAnalytics {
    val eventCategory: String
    val eventAction: String
    val eventLabel: String?
    val eventValue: Long
}
