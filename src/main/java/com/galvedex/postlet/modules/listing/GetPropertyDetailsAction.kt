/*
 * Fetches a listing's details from the server, copies its payment flags onto the given entity, and
 * saves the entity to the listing table. The entity is changed in place before the insert, so the
 * caller's object holds the new flags as well. The holder is set to true only after both steps
 * finish.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.jobs.response_types.users_properties_details.UsersPropertiesDetails
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.getLogTagWithMethod
import kotlin.jvm.internal.Ref

fun getPropertyDetailsAction(listing: ListingEntity, isSuccess: Ref.BooleanRef) {
    try {
        val url = "https://" + AppConfigManager.getEnvironmentType().apiHost +
                "/rental-manager-api/api/v1/users/properties/details?propertyId=" + listing.listingId

        val networkStackMock = PostletNetworkStack()
        val header = hashMapOf<String, String>()
        val response = networkStackMock.makeApiCall(url, header)

        val propertyDetils = Gson().fromJson<UsersPropertiesDetails>(
            response,
            UsersPropertiesDetails::class.java
        )
        if (propertyDetils.success) {
            Util.log_d(
                getLogTagWithMethod(),
                "Success getting property details"
            )

            // Missing payment flags in the response keep the listing's current values
            listing.isPaymentRequired =
                propertyDetils.response.paidInclusionDetails.isPaymentRequired ?: listing.isPaymentRequired
            listing.isPaymentValid =
                propertyDetils.response.paidInclusionDetails.isPaymentValid ?: listing.isPaymentValid
            listing.isAutoBillEnabled =
                propertyDetils.response.paidInclusionDetails.isAutoBillEnabled ?: listing.isAutoBillEnabled
            // The insert runs only on a successful response. If it throws, the flags are already
            // changed on the entity but the holder stays unchanged.
            listingTable.insert(
                listing
            )
            isSuccess.element = true
        } else {
            Util.log_d(Util.getLogTagWithMethod(), "get property details api call failed")
        }

    } catch (ex: Exception) {
        // Errors from the request, the parse or the insert all end here and are only logged.
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    }
}
