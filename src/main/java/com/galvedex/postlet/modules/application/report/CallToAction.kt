/*
 * Pairs a required call-to-action label with optional click analytics, which may be null.
 */
package com.galvedex.postlet.modules.application.report

data class CallToAction(
    val label: String,
    val onClickAnalytics: CallToActionAnalytics?,
)
