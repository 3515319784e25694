/*
 * Asks the API to turn auto billing on or off for one listing and reports the outcome through a
 * caller-supplied boolean holder. The request and the parse run synchronously on the caller's
 * thread. The holder is only ever set to true, so on failure it keeps whatever value the caller
 * gave it.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.controller.editdetail.ActivationResult
import com.galvedex.postlet.util.Util
import kotlin.jvm.internal.Ref

fun adjustAutoBillingAction(listingId: String, enableAutoBilling: Boolean,
                            isSuccess: Ref.BooleanRef) {
    try {
        // Both values go in as query parameters, and a Boolean renders as true or false, so
        // enabling listing 42 sends propertyId=42&autoBillEnabled=true.
        val url = "https://" + AppConfigManager.getEnvironmentType().apiHost +
                "/rental-manager-api/api/v1/users/properties/autoBillEnabled?propertyId=" + listingId +
                "&autoBillEnabled=" + enableAutoBilling

        val networkStackMock = PostletNetworkStack()
        val header = hashMapOf<String, String>()
        val response = networkStackMock.makeApiCall(url, header)

        val adjustBillResponse =
            Gson().fromJson<ActivationResult>(response, ActivationResult::class.java)

        if (adjustBillResponse.success) {
            isSuccess.element = true
        }
        else {
            Util.log_d(Util.getLogTagWithMethod(), "Adjust billing api call failed")
        }

    } catch (ex: Exception) {
        // Any exception from the request or the parse ends here and is only logged.
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    }
}
