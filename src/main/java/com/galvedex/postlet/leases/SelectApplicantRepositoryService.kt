/*
 * Lazily creates one shared SelectApplicantRepo, a SelectApplicantRepoImpl backed by the shared
 * leases API client.
 */
package com.galvedex.postlet.leases

import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantRepo
import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantRepoImpl

object SelectApplicantRepositoryService {
    val instance: SelectApplicantRepo by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SelectApplicantRepoImpl(LeasesRetrofitService.instance)
    }
}
