/*
 * Fetches background-check compliance on the IO dispatcher, parses the success body with Gson and
 * posts the resulting model to getBackgroundComplianceCallback. A parse failure is logged and
 * yields null, and that null is still posted, so observers must handle a missing model.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.modules.base.BaseAPI
import com.galvedex.postlet.modules.verify.ApplicationResponseWithNonZRMStandard
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundComplianceLoader(
    private val queryParams: HashMap<String, String>,
    private val viewModel: ApplicationViewModel
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            applicationAPI.getBackgroundCheckCompliance(
                queryParams
            ) { response ->
                val responseModel: ApplicationResponseWithNonZRMStandard? =
                    try {
                        Gson().fromJson(
                            response.successResponse,
                            ApplicationResponseWithNonZRMStandard::class.java
                        )
                    } catch (e: Exception) {
                        Util.log_e(Util.getLogTagWithMethod(), e.message)
                        null
                    }

                // A standard response without an HTTP code marks the user as not authenticated
                if (responseModel?.httpResponseCode == null && BaseAPI.parseStandardResponse(response.successResponse) != null) {
                    // When responseModel is null this safe call skips the assignment, so null is
                    // posted without the not-authenticated marker.
                    responseModel?.responseType = ApplicationApiState.UserNotAuthenticated.value
                }
                viewModel.getBackgroundComplianceCallback.postValue(responseModel)
            }
        }
    }
}
