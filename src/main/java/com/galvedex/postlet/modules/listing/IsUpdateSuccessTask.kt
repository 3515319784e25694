/*
 * Wraps one PDPViewModel call as a callable object: it passes the listing and both JSON objects to
 * the pre-activation update and returns that call's Boolean result.
 */
package com.galvedex.postlet.modules.listing

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class IsUpdateSuccessTask(private val model: PDPViewModel,
                                   private val listing: ListingEntity,
                                   private val floorPlanJsonObject: JSONObject,
                                   private val propertyJsonObject: JSONObject) {

      operator fun invoke(scope: CoroutineScope): Boolean {
        return model.mobileListingUpdateDtoBeforeActivation(listing, floorPlanJsonObject, propertyJsonObject)
      }


}
