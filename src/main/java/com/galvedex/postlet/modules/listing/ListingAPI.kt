/*
 * Wraps five listing and conversation GET endpoints on top of BaseAPI. Each method passes its
 * query map unchanged to httpGet with a fixed path from the companion object, and the caller's
 * callback receives the resulting APIState. None of the methods keeps state or changes the data.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI

class ListingAPI : BaseAPI() {

    fun getListingsFromServer(
        queryParams: HashMap<String, String>,
        callback: (state: APIState) -> Unit
    ) {
        // Results reach the caller only through callback, because the method itself returns Unit.
        httpGet(PROPERTIES_CARD_API_URL, queryParams, callback)
    }

    // hit the new details API
    fun getListingDetailsFromServerV2(
        queryParams: java.util.HashMap<String, String>,
        callback: (state: APIState) -> Unit
    ) {
        httpGet(LISTING_DETAIL_API_URL_V2, queryParams, callback)
    }

    fun getListingDetailsFromServerByAlias(
        queryParams: java.util.HashMap<String, String>,
        callback: (state: APIState) -> Unit
    ) {
        // The alias lookup sends whatever keys the query map holds, and this layer does not check
        // them.
        httpGet(LISTING_DETAIL_ALIAS_API_URL, queryParams, callback)
    }

    // Get conversations
    fun getAllForInquiry(
        queryParams: java.util.HashMap<String, String>,
        callback: (state: APIState) -> Unit
    ) {
        httpGet(GET_ALL_FOR_INQUIRY_API_URL, queryParams, callback)
    }

    fun getConversationInformationForInquiryId(
        queryParams: java.util.HashMap<String, String>,
        callback: (state: APIState) -> Unit
    ) {
        httpGet(GET_CONVERSATIONS_BY_INQUIRY_ID_API_URL, queryParams, callback)
    }

    /**
     * The paths carry no scheme or host. Only the details path uses the v2 prefix; the rest use
     * v1.
     */
    companion object {
        const val PROPERTIES_CARD_API_URL = "v1/users/properties/list"
        const val GET_ALL_FOR_INQUIRY_API_URL = "v1/users/listingConversation/getAllForInquiry"
        const val LISTING_DETAIL_API_URL_V2 = "v2/users/properties/details"
        const val LISTING_DETAIL_ALIAS_API_URL = "v1/users/properties/details/getPropertyDetailsForEncodedAlias"
        const val GET_CONVERSATIONS_BY_INQUIRY_ID_API_URL = "v1/users/listingConversation/getRenterConversationInformationForInquiryId"
    }
}
