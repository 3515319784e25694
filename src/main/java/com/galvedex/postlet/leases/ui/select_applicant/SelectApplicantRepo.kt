/*
 * Declares a suspending lookup that returns the applications for one property wrapped in a
 * RepoResult.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.api.Applications

interface SelectApplicantRepo {
    suspend fun getApplicantsForProperty(propertyId: String): RepoResult<List<Applications>>
}
