/*
 * Lazily builds one shared LeasesRepository from the shared leases API client and leases database.
 */
package com.galvedex.postlet.leases

import com.galvedex.postlet.leases.repository.LeasesRepository

object LeasesRepositoryService {
    val instance: LeasesRepository by lazy(LazyThreadSafetyMode.PUBLICATION) {
        LeasesRepository(LeasesRetrofitService.instance, LeasesDbService.instance)
    }
}
