/*
 * Wraps the add-property endpoints. Each method passes one of the path constants below, the
 * caller's query map and the caller's callback straight to the inherited httpGet, so results
 * arrive only through that callback as an APIState, never as a return value. The methods share no
 * state, and none uses another's result. Any order between them, such as checking restrictions
 * before creating a listing, is left to the caller.
 */
package com.galvedex.postlet.modules.addProperty

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI

/**
 * all api calls related to add property page
 */
class AddPropertyAPI: BaseAPI() {

    /**
     * Paths handed to httpGet as its url; each is used by exactly one method, so changing one
     * redirects only that method's calls.
     */
    companion object {
        const val ADDRESSES_API_URL = "v1/properties/addresses/autocomplete"
        const val RESTRICTIONS_API_URL = "v1/users/properties/locations/restrictions"
        const val ADDRESS_DETAILS_API_URL = "v1/properties/addresses/details"
        const val CREATE_PROPERTY_API_URL = "v1/users/properties/create"
        const val SAVE_ADDRESS_API_URL = "v1/users/properties/address"
        const val SAVE_PROPERTY_TYPE_API_URL = "v1/users/properties/propertyTypeCode"
        const val ADDRESS_VERIFICATION_API_URL = "v1/properties/addresses/verification"
    }

    /**
     * gets addresses to search from
     */
    fun getAddresses(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        // The query map and callback are forwarded untouched; this class adds no parameters,
        // headers or error handling of its own.
        httpGet(
            url = ADDRESSES_API_URL,
            queryParams = queryParams,
            callback = callback
        )
    }

    /**
     * used to check if we can post this address
     */
    fun getAddressRestrictions(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        // Whether the address may be posted is read by the caller from the APIState delivered to
        // the callback.
        httpGet(
            url = RESTRICTIONS_API_URL,
            queryParams = queryParams,
            callback = callback
        )
    }

    /**
     * gets details for a selected address
     */
    fun getAddressDetails(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(
            url = ADDRESS_DETAILS_API_URL,
            queryParams = queryParams,
            callback = callback
        )
    }

    /**
     * create a listing for property
     */
    fun createProperty(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        // Creation goes through httpGet like the lookups, so all listing data must fit in the
        // string-to-string query map.
        httpGet(
            url = CREATE_PROPERTY_API_URL,
            queryParams = queryParams,
            callback = callback
        )
    }

    /**
     * save address for an existing listing
     */
    fun savePropertyAddress(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        // Targets an existing listing, so the caller's query map must carry whatever identifies
        // it; nothing is added here.
        httpGet(
            url = SAVE_ADDRESS_API_URL,
            queryParams = queryParams,
            callback = callback
        )
    }

    /**
     * save property type for an existing listing
     */
    fun savePropertyType(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        // Same pattern as savePropertyAddress: the caller supplies the listing identifier and the
        // type code in the map.
        httpGet(
            url = SAVE_PROPERTY_TYPE_API_URL,
            queryParams = queryParams,
            callback = callback
        )
    }

    /**
     * used to verify an address
     */
    fun addressVerification(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        // Delivers the verification outcome through the callback only.
        httpGet(
            url = ADDRESS_VERIFICATION_API_URL,
            queryParams = queryParams,
            callback = callback
        )
    }
}
