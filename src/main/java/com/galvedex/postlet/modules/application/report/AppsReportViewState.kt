/*
 * Each constant bundles three observable visibility flags for data binding, with only that state's
 * own flag set true and the others left false.
 */
package com.galvedex.postlet.modules.application.report

import androidx.databinding.ObservableBoolean

enum class AppsReportViewState(
    val isProgressVisible: ObservableBoolean = ObservableBoolean(false),
    val isComplianceVisible: ObservableBoolean = ObservableBoolean(false),
    val isWebViewVisible: ObservableBoolean = ObservableBoolean(false)
) {
  Progress(isProgressVisible = ObservableBoolean(true)),
  WebView(isWebViewVisible = ObservableBoolean(true))
}
