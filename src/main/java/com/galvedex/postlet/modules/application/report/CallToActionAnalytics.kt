/*
 * Holds the analytics values attached to a call-to-action click; each of the four fields may be
 * null.
 */
package com.galvedex.postlet.modules.application.report

data class CallToActionAnalytics(
    val label: String?,
    val category: String?,
    val action: String?,
    val formLabel: String?,
)
