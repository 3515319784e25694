package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class InviteToMoveInTask(private val jsonBody: JSONObject,
                                  private val applicationId: String,
                                  private val model: ApplicationViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // The first API parameter is left at its default value
            applicationAPI.inviteToMoveIn(body = jsonBody) {
                // Only a reply whose status is "success" (as the invite screen reads it) marks the
                // local application Accepted; after a failed request or a refusal it stays as it was.
                // A missing local application is skipped.
                if (runCatching { JSONObject(it.successResponse).optString("status") }.getOrNull().equals("success", true)) {
                    applicationTable.getApplication(applicationId)?.let {
                        it.applicationStatus = ApplicationStatus.Accepted.value
                        applicationTable.update(it)
                    }
                }
                // Posted whether or not a local row existed; postValue accepts calls from
                // background threads.
                model.inviteToMoveInCallback.postValue(it)
            }
        }
    }
}
