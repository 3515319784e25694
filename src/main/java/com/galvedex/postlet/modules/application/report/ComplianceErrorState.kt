/*
 * Lists the three compliance error states: report unavailable, no network, or a general error.
 */
package com.galvedex.postlet.modules.application.report

enum class ComplianceErrorState {
    ReportUnavailable,
    NoNetwork,
    GeneralError,
}
