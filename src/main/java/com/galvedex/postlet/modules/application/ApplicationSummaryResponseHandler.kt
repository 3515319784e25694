/*
 * Handles the application summary API result by parsing the body with Gson, passing the applicants
 * and summary to the view model and posting the APIState on applicationSummaryCallback. A failed
 * parse turns the state into a failure with a generic message before it is posted.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.ApplicationSummaryResponse
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.util.Util

internal class ApplicationSummaryResponseHandler(
    private val applicationId: String,
    private val listingId: String,
    private val model: ApplicationViewModel,
) : (APIState) -> Unit {
    override fun invoke(apiResponse: APIState) {
        if (apiResponse.isSuccess) {
            try {
                val applicationSummaryResponseObj = Gson().fromJson(
                    apiResponse.successResponse,
                    ApplicationSummaryResponse::class.java
                )
                applicationSummaryResponseObj.applicationSummaryResponse?.let {
                    // The cast is unchecked, and a null applicantsData throws here, which the
                    // catch below treats as a parse error.
                    val applicants = it.applicantsData as List<ApplicantsData>
                    // When there is no local record for applicationId, the overview for listingId
                    // is requested first, its result is ignored, and processing runs in its
                    // callback.
                    if (applicationTable.getApplication(applicationId) == null) {
                        applicationRepository.getApplicationOverview(listingId) { _ ->
                            model.processSummaryResponse(applicationId, applicants, it)
                            model.applicationSummaryCallback.postValue(apiResponse)
                        }
                        return
                    } else {
                        model.processSummaryResponse(applicationId, applicants, it)
                    }
                } ?: Util.log_e(Util.getLogTagWithMethod(), "Application summary data is empty")
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), "Error while parsing ApplicationSummaryResponse:  ${e.message}")
                // Marking the state as failed makes the post below report an error even though the
                // request itself succeeded.
                apiResponse.isSuccess = false
                apiResponse.errorMessage = applicationContext.getString(R.string.something_went_wrong)
            }
        } else if (apiResponse.errorMessage.isNotEmpty()) {
            Util.log_e(Util.getLogTagWithMethod(), apiResponse.errorMessage)
        }
        // This is posted on every path except the overview path, which posts from its callback
        // after the summary has been processed.
        model.applicationSummaryCallback.postValue(apiResponse)
    }
}
