package com.galvedex.postlet.modules.rg

import com.galvedex.postlet.modules.base.zrmRetrofitService
import com.galvedex.postlet.modules.rg.data.ListingProtectionApiService

/**
 * Singleton instance of Retrofit service for Listing Protection API.
 * Handles creating the ListingProtectionApiService instance using Retrofit.
 */
object ListingProtectionRetrofitService {

    // Single instance of the ListingProtectionApiService
    val instance: ListingProtectionApiService by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // With PUBLICATION, concurrent first callers may each build a service. Only the first
        // result is kept and returned to all callers.
        createListingProtectionApiService()
    }

    private fun createListingProtectionApiService(): ListingProtectionApiService {
        return zrmRetrofitService.create(ListingProtectionApiService::class.java)
    }
}
