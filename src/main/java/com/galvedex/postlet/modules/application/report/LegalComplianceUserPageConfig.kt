/*
 * Pairs a page config with the applicant user id it belongs to; both are required.
 */
package com.galvedex.postlet.modules.application.report

data class LegalComplianceUserPageConfig(
    val applicantUserId: String,
    val config: LegalCompliancePageConfig
)
