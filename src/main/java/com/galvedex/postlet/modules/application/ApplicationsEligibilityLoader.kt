/*
 * Requests eligibility for the applications described by a JSON body, parses a successful reply
 * with Gson into ApplicationsEligibilityResponse, and posts the nested eligibility list to the
 * view model's applicationsEligibilityCallback. Parse failures and server error messages are only
 * logged, and nothing is posted in those cases.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.modules.application.rentguarantee.ApplicationEligibility
import com.galvedex.postlet.modules.application.rentguarantee.ApplicationsEligibilityResponse
import com.galvedex.postlet.util.Util
import org.json.JSONException
import org.json.JSONObject

class ApplicationsEligibilityLoader(
    private val jsonBody: JSONObject,
    private val viewModel: ApplicationViewModel
) {
    suspend fun load() {
        // Captured by the callback lambda; it stays null unless parsing succeeds and response,
        // eligibility and list are all non-null.
        var observable: List<ApplicationEligibility>? = null
        applicationAPI.getApplicationsEligibility(body = jsonBody) { postletResponse ->
            if (postletResponse.isSuccess) {
                try {
                    val gson = Gson()
                    val response = gson.fromJson(
                        postletResponse.successResponse,
                        ApplicationsEligibilityResponse::class.java
                    )
                    observable = response?.eligibility?.list
                } catch (e: JSONException) {
                    Util.log_e(Util.getLogTagWithMethod(), e.message)
                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Invalid response: ${e.message}")
                }
            } else if (postletResponse.errorMessage.isNotEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), postletResponse.errorMessage)
            }
            // Posts only when a list was parsed, so on failure observers keep their previous
            // value.
            observable?.let { viewModel.applicationsEligibilityCallback.postValue(it) }
        }
    }
}
