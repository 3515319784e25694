package com.galvedex.postlet.modules.rg

/**
 * Singleton object to handle the creation and lifecycle of the ListingProtectionRepository
 */
object ListingProtectionRepositoryService {

    // Single instance of the repository
    val instance: ListingProtectionRepository by lazy (LazyThreadSafetyMode.PUBLICATION) {
        // With PUBLICATION this block may run more than once under contention, but every caller
        // gets the first stored repository.
        val listingProtectionApi = ListingProtectionRetrofitService.instance
        ListingProtectionRepository(listingProtectionApi)
    }
}
