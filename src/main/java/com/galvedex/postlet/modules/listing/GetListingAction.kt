/*
 * Returns the repository's listing for an id, or null, as it is.
 */
package com.galvedex.postlet.modules.listing

fun getListingAction(listingId: String):ListingEntity? {
    return listingRepository.getListing(listingId)
}
