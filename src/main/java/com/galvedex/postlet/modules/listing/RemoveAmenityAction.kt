/*
 * Deletes an amenity on the server by id and logs the outcome, with no result passed to the view
 * model or local storage. invoke builds the delete URL, sends an empty parameter map, and parses
 * any reply into AmenityDeleteResult.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.controller.editdetail.AmenityDeleteResult
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.AnkoAsyncContext
import org.json.JSONException

class RemoveAmenityAction(private val id: String)
{
    operator fun invoke(doAsync: AnkoAsyncContext<PDPViewModel>)
    {
        try
        {
            val postUrl = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/properties/amenities/delete?amenityId=$id"

            Util.log_d(Util.getLogTagWithMethod(), postUrl)

            val callResponse = PostletNetworkStack().makeApiCall(postUrl, hashMapOf())
            // A null response is skipped without any log entry.
            if (callResponse != null)
            {
                Util.log_d(Util.getLogTagWithMethod(), callResponse.toString())
                val amenityDeleteResult = Gson().fromJson<AmenityDeleteResult>(
                    callResponse.toString(),
                    AmenityDeleteResult::class.java
                )

                // Logs an error when success is false or httpStatus is anything but 200, so
                // success true with status 500 still logs. A null parse result is ignored.
                if (amenityDeleteResult != null && (!amenityDeleteResult.success || amenityDeleteResult.httpStatus != 200))
                {
                    Util.log_e(Util.getLogTagWithMethod(), "error")
                }
            }

        }
        catch (e: JSONException)
        {
            // Only JSONException is caught, so Gson parse failures reach the caller.
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

    }
}
