/*
 * Deactivates a listing on the server. On success it sends an analytics event and then reloads the
 * listing's details through the view model. The boolean holder gets the result of that reload, not
 * of the deactivate call, so a successful deactivation followed by a failed reload reports false.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.controller.editdetail.DeactivateResult
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.getLogTagWithMethod
import org.json.JSONException
import java.net.SocketException
import kotlin.jvm.internal.Ref

fun deactivateAction(listing: ListingEntity, isSuccess: Ref.BooleanRef, vm:PDPViewModel) {
    try {
        // Only the listing id is sent in the query; the header map stays empty.
        val url = "https://" + AppConfigManager.getEnvironmentType().apiHost +
                "/rental-manager-api/api/v1/users/properties/deactivate?propertyId=" + listing.listingId

        val networkStackMock = PostletNetworkStack()
        val header = hashMapOf<String, String>()
        val response = networkStackMock.makeApiCall(url, header)

        val deactivateResult =
            Gson().fromJson<DeactivateResult>(response, DeactivateResult::class.java)

        if (deactivateResult.success) {
            Util.log_d(getLogTagWithMethod(), "Success de-activating listing.")

            // The event is sent before the reload, so it is recorded even if the reload then fails
            // or throws.
            AnalyticsTool.sendEvent(
                AnalyticsEventCategory.Listing.value,
                AnalyticsListing.ExpireListing.value
            )
            // Refresh the stored listing so it reflects the deactivated state
            isSuccess.element = vm.getPropertyDetailsSynchronous(listing)
        } else {
            // On failure no event is sent and the holder keeps the value the caller set.
            Util.log_d(Util.getLogTagWithMethod(), "Deactivate api call failed")
        }

    } catch (ex: SocketException) {
        // All handlers only log, so a throw from the reload leaves the event already sent and the
        // holder unchanged.
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    } catch (ex: JSONException) {
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    } catch (ex: Exception) {
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    }
}
