/*
 * Suspending lookup of one listing by id through the listing repository, possibly null.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingRepository

internal suspend fun fetchListing(listingId: String): ListingEntity? = listingRepository.getListing(listingId)
