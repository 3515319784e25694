/*
 * Saves an edited listing locally, then posts combined property and floor-plan JSON to the
 * multi-update endpoint and merges the reply. invoke stores the listing, stamps both JSON objects
 * with their ids, combines and sends them, and parses the result into MultiUpdateApiDto. Property
 * errors and errors from floor plans that failed are gathered in the shared errorList reference.
 * The returned listing details go to listingRepository, and any collected errors are posted to the
 * view model's error LiveData. The whole sequence runs on the calling thread.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.jobs.response_types.users_properties_multi.Error
import com.galvedex.postlet.modules.myProperties.MultiUpdateApiDto
import com.galvedex.postlet.util.Util
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.json.JSONException
import org.json.JSONObject

class MobileListingUpdateAction(private val postlet: ListingEntity, private val propertyJsonObject: JSONObject, private val floorPlanJsonObject: JSONObject, private val errorList: Ref.ObjectRef<MutableList<Error>>, private val model: PDPViewModel)
{
    operator fun invoke(doAsync: AnkoAsyncContext<PDPViewModel>)
    {

        try
        {

            // The local insert comes before the request, so the stored copy keeps the edits even
            // if the call fails.
            listingTable.insert(postlet)

            // put replaces any existing "id" key, so the objects always carry the ids of the
            // current listing.
            propertyJsonObject.put("id", postlet.listingId)
            floorPlanJsonObject.put("id", postlet.floorPlanId)
            val objectToSend = combineParameters(floorPlanJsonObject, propertyJsonObject)

            val postUrl = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/properties/multi?mobileListingUpdateDto"

            // A null result ends invoke silently: no error is posted, and the earlier local insert
            // remains.
            val callResult = PostletNetworkStack().makeApiCall(postUrl, objectToSend) ?: return

            val apiResponse = Gson().fromJson<MultiUpdateApiDto>(callResult, MultiUpdateApiDto::class.java)

            if (!apiResponse.response?.property?.errors.isNullOrEmpty())
            {
                // Property errors replace whatever errorList already held, and floor-plan errors
                // are then appended after them.
                errorList.element = apiResponse.response?.property?.errors ?: mutableListOf()
            }

            // Collect errors of every floor plan that did not succeed
            apiResponse.response?.floorPlans?.forEach { floorPlan ->

                if (floorPlan.success != true && floorPlan.errors.isNotEmpty())
                {
                    // A floor plan whose success is null counts as failed, but its errors are
                    // added only when its list is non-empty.
                    errorList.element.addAll(floorPlan.errors)
                }

            }

            // update postlet with response
            listingRepository.mapResponseAndInsert(apiResponse?.response?.listingDetails)


            // The error LiveData fires only when at least one error was collected, and postValue
            // allows this from a background thread.
            if (errorList.element.isNotEmpty())
            {
                model.mobileListingUpdateErrorCallback.postValue(errorList.element)
            }

        }
        catch (e: JSONException)
        {
            // Only JSONException is caught here; any other exception reaches the caller.
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }
    }
}
