/*
 * Sends a listing's schedule JSON to the scheduler update endpoint on a background thread and
 * reports failures through the app-wide appError LiveData. The reply is parsed with Gson into
 * AmenitiesCreate, and only its success flag and HTTP status are read. Nothing is posted on
 * success. A null body leaves error untouched and posts nothing.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.amenities.AmenitiesCreate
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.AnkoAsyncContext
import org.json.JSONObject

/**
 * error is changed in place and then posted, so the same AppError instance passed in is the one
 * delivered through appError.
 */
internal class ScheduleUpdateAsyncTask(private val postlet: ListingEntity,
                                       private val schedule: JSONObject,
                                       private val error: AppError):
    (AnkoAsyncContext<PDPViewModel>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<PDPViewModel>) {
        val url = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/scheduler/update?listingId=${postlet.listingId}"

        Util.log_d(Util.getLogTagWithMethod(),url)

        val res = PostletNetworkStack().makeApiCall(url, schedule)

        if (res != null) {
            Util.log_d(Util.getLogTagWithMethod(),res)
            val dataResponse = Gson().fromJson(res, AmenitiesCreate::class.java)
            // A response counts as failed when the body is empty, success is false or the HTTP
            // status is anything but 200.
            if (dataResponse == null || dataResponse.success == false || dataResponse.httpStatus != 200) {
                Util.log_d(Util.getLogTagWithMethod(),dataResponse.toString())

                // The server response is copied into error only when one was parsed, but the
                // message is replaced with the generic errors-exist string in every failure case.
                dataResponse?.let { error.setResponse(it) }
                error.message = PostletsApplication.getInstance().getString(R.string.errors_exist)

                Util.log_e(Util.getLogTagWithMethod(),error.toString())

                PostletsApplication.appError.postValue(error)
            }

        }

    }

}
