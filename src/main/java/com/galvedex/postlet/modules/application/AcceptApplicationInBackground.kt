/*
 * Sends an accept-application request on the IO dispatcher; its callback marks the local record as
 * accepted and posts the raw response to the view model.
 */
package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun acceptApplicationInBackground(
    jsonBody: JSONObject,
    applicationId: String,
    viewModel: ApplicationViewModel
) =
    withContext(Dispatchers.IO) {
        applicationAPI.acceptApplication(
            body = jsonBody, callback = { apiResponse ->
                // update the ApplicationEntity in local DB
                val application = applicationTable.getApplication(applicationId)
                application?.let {
                    val updatedItem = it.apply {
                        applicationStatus = ApplicationStatus.Accepted.value
                    }
                    applicationTable.update(updatedItem)
                }
                viewModel.acceptApplicationCallback.postValue(apiResponse)
            }
        )
    }
