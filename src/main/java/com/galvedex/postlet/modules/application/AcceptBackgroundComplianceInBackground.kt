/*
 * Sends a background-check compliance acceptance on the IO dispatcher and converts the callback's
 * success body into a typed response for the view model. A body that fails to parse yields null. A
 * parsed body that lacks an HTTP code but is accepted as a standard response is relabelled
 * user-not-authenticated before posting.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.modules.base.BaseAPI
import com.galvedex.postlet.modules.verify.ApplicationResponseWithNonZRMStandard
import com.galvedex.postlet.util.Util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 *  Posts the parsed background-compliance response to acceptBackgroundComplianceCallback
 */
internal suspend fun acceptBackgroundComplianceInBackground(
    jsonBody: JSONObject,
    viewModel: ApplicationViewModel
) =
    withContext(Dispatchers.IO) {
        applicationAPI.acceptBackgroundCheckCompliance(
            body = jsonBody, callback = { apiResponse ->
                var applicationResponseWithNonZRMStandard: ApplicationResponseWithNonZRMStandard?
                try {
                    // A null success body makes Gson return null without throwing, so null is
                    // posted without entering the catch.
                    applicationResponseWithNonZRMStandard = Gson().fromJson(
                        apiResponse.successResponse, ApplicationResponseWithNonZRMStandard::class.java
                    )
                } catch (e: Exception) {
                    // Any parse failure is logged under the calling method's tag and falls back to
                    // null, so observers still receive a value.
                    applicationResponseWithNonZRMStandard = null
                    Util.log_e(Util.getLogTagWithMethod(), e.message)
                }

                // a standard response without an HTTP code marks the user as not authenticated
                if (applicationResponseWithNonZRMStandard?.httpResponseCode == null
                    && BaseAPI.parseStandardResponse(
                        responseString = apiResponse.successResponse
                    ) != null
                    && applicationResponseWithNonZRMStandard != null
                ) {
                    // The earlier non-null test lets the compiler smart-cast this local before the
                    // assignment.
                    applicationResponseWithNonZRMStandard
                        .responseType = ApplicationApiState.UserNotAuthenticated.value
                }
                viewModel.acceptBackgroundComplianceCallback
                    .postValue(applicationResponseWithNonZRMStandard)
            })
    }
