package com.galvedex.postlet.modules.rg

import com.galvedex.postlet.modules.rg.data.ProtectionContentRepository

/**
 * Singleton object to handle the creation and lifecycle of the ProtectionContentRepository
 */
object ProtectionContentRepositoryService {

    // Single instance of the repository
    val instance: ProtectionContentRepository by lazy (LazyThreadSafetyMode.PUBLICATION) {
        // This uses the shared ContentApiService. Extra repositories may be built concurrently,
        // but only one is kept.
        val listingProtectionApi = ProtectionContentApiService.instance
        ProtectionContentRepository(listingProtectionApi)
    }
}
