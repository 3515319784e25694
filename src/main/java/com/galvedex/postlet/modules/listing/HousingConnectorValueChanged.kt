/*
 * Sends a new status value for a listing to the server's housing-connector status endpoint and,
 * when the server reports success, re-fetches the listing's details through the view model. invoke
 * first checks sign-in and connectivity, then records an analytics event carrying the status, then
 * runs the request and JSON parsing on the IO dispatcher. Every failure is only logged, and
 * nothing is returned to the caller.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsUserAction
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.jobs.response_types.common.StandardResponse
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.util.Util
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HousingConnectorValueChanged(private val status: String, private val listing: ListingEntity?, private val model: PDPViewModel)
{
    suspend operator fun invoke()
    {

        // Returns before any analytics or network work if the user is signed out or offline, and
        // the caller gets no signal that nothing was sent.
        if (!ZRMApplication.userSignedIn || !Util.connected())
        {
            Util.log_e(Util.getLogTagWithMethod(), "No internet connection or user not signed in")
            return
        }
        // The event is recorded before the request, so it is counted even when the call later
        // fails.
        AnalyticsTool.sendEvent(
            AnalyticsEventCategory.Listing.value,
            AnalyticsUserAction.HousingConnectorUpdate.value, status)

        // invoke suspends until this block finishes, so the caller resumes only after the optional
        // details refresh.
        withContext(Dispatchers.IO) {

            try
            {
                // If listing is null, the template puts the text "null" in propertyId.
                val url = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/properties/seattleHousingConnectorStatus?propertyId=${listing?.listingId}&seattleHousingConnectorStatus=${status}"

                var jsonResponse = PostletNetworkStack().makeApiCall(url, hashMapOf())

                // Gson returns null for a null or empty body, so the null check below also covers
                // a missing reply.
                val standardResponse = Gson().fromJson<StandardResponse>(jsonResponse, StandardResponse::class.java)

                // listing!! below throws if listing is null, and the generic Exception catch then
                // logs it.
                if (standardResponse != null && standardResponse.isSuccess)
                {
                    // is success, got standardResponse
                    val updatedListing = model.getPropertyDetailsSynchronous(listing!!)

                    Util.log_d(Util.getLogTagWithMethod(), "api call succeeded : $updatedListing")
                }
                else
                {
                    // did not get standardResponse
                   Util.log_d(Util.getLogTagWithMethod(), "api call failed")
                }
            }
            catch (e: SocketException)
            {
                // SocketException is a subclass of IOException, so it has to be caught first; all
                // three branches only log the message.
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }
            catch (e: IOException)
            {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }
            catch (e: Exception)
            {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }
        }

    }
}
