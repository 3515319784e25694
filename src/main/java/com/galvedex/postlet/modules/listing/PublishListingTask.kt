/*
 * A callable wrapper that publishes a listing through PDPViewModel, passes the extend-30-days flag
 * along and returns the model's ListingPublishResult unchanged.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.modules.listing.publish.ListingPublishResult
import kotlinx.coroutines.CoroutineScope

internal class PublishListingTask(private val model: PDPViewModel,
                                  private val listing: ListingEntity,
                                  private val extend30Days: Boolean) {

    operator fun invoke(scope: CoroutineScope): ListingPublishResult{
        return model.publish(listing, extend30Days)
    }

}
