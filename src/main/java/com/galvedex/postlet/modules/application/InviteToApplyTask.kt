package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class InviteToApplyTask(private val jsonBody: JSONObject, private val model: ApplicationViewModel) {

    suspend fun run() {
        // Moves the request onto the IO dispatcher, keeping network work off the caller's thread.
        withContext(Dispatchers.IO) {
            // The first API parameter is left at its default value
            applicationAPI.inviteToApply(body = jsonBody, callback = InviteToApplyCallback(model))
        }
    }
}
