/*
 * Holds one applicant's name parts and email, and any of them may be null.
 */
package com.galvedex.postlet.leases.ui.select_applicant

data class SelectApplicant(
    val firstName: String?,
    val lastName: String?,
    val email: String?
)
