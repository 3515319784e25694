/*
 * Suspends while the repository fetches listing details on the IO dispatcher. Results reach the
 * view model through a ListingDetailsCallbackAction, not through a return value.
 */
package com.galvedex.postlet.modules.listing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getListingDetailsFromServerV2Action(listingId: String,
                                                viewModel: PDPViewModel) {
    withContext(Dispatchers.IO) {
        listingRepository
            .getListingDetailsFromServerV2(listingId, ListingDetailsCallbackAction(viewModel))
    }
}
