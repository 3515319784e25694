/*
 * Lazily builds one LeaseReviewRepo over LeasesRetrofitService.instance. Under PUBLICATION, racing
 * threads may each build a repo, but only the first stored value is returned.
 */
package com.galvedex.postlet.leases

import com.galvedex.postlet.leases.ui.LeaseReviewRepo
import kotlin.LazyThreadSafetyMode

object LeaseReviewRepositoryService {
    val instance: LeaseReviewRepo by lazy(LazyThreadSafetyMode.PUBLICATION, {
        LeaseReviewRepo(LeasesRetrofitService.instance)
    })
}
