/*
 * Pairs each compliance type with its fixed string label.
 */
package com.galvedex.postlet.modules.application.report

enum class ComplianceType(val label: String) {
    CaliforniaCompliance("ICRAA_ACKNOWLEDGEMENT_CA"),
    IcraaFormCA("ICRAA_FORM_CA")
}
