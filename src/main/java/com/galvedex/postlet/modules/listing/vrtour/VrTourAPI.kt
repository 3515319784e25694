/*
 * Wraps three vrModel endpoints, each sent through BaseAPI's httpGet with the caller's query map
 * and callback, which gets the resulting APIState.
 */
package com.galvedex.postlet.modules.listing.vrtour

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI

class VrTourAPI : BaseAPI() {
    companion object{
        const val VR_MODELS_API_URL = "v1/users/properties/vrModel/getAllVrModels"
        const val PUBLISH_TOUR_TO_LISTING_URL = "v1/users/properties/vrModel/publishListing"
        const val ASSOCIATE_TOUR_WITH_LISTING = "v1/users/properties/vrModel/associateListing"
    }

    fun getVrModels(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(VR_MODELS_API_URL, queryParams, callback)
    }

    /**
     * Publishing a tour to a listing is also sent as a GET, so every input it needs must be in
     * queryParams.
     */
    fun publishTour(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(PUBLISH_TOUR_TO_LISTING_URL, queryParams, callback)
    }

    /**
     * Same request shape as publishTour; only the endpoint path differs.
     */
    fun associateTour(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(ASSOCIATE_TOUR_WITH_LISTING, queryParams, callback)
    }
}
