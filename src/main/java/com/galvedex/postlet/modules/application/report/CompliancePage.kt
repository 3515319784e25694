/*
 * Carries one applicant's compliance page: optional header and type, body elements, call to action
 * and required forms.
 */
package com.galvedex.postlet.modules.application.report

data class CompliancePage(
    val applicantUserId: String,
    val header: String? = null,
    val body: List<DynamicElements>,
    val callToAction: CallToAction,
    val complianceType: String? = null,
    val requiredForms: List<String>,
) {
}
