/*
 * Reply to an accept-compliance call; all four fields default to null, so absent keys stay null.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.application.report.ErrorMessage

data class AcceptLegalComplianceResponse(
    val success: Boolean? = null,
    val httpResponseCode: Int? = null,
    val httpStatus: Int? = null,
    val error: ErrorMessage? = null
)
