/*
 * Looks up the settings for the stored user token and sends that user's email to the
 * createCappsUser API. On success, it marks the user as a capps user in the application settings.
 * In both cases it then posts the API state to createCappsUserCallback.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.modules.settings.settingsTable
import com.galvedex.postlet.util.Util
import org.json.JSONObject

internal fun createCappsUserRequest(model: ApplicationViewModel) {
    val userToken = AppConfigManager.getStringPref("USER_TOKEN")
    val userData = settingsTable.getSettings(userToken)
    // With no settings for the token, no request is sent and no callback is posted.
    if (userData == null) {
        Util.log_d(Util.getLogTagWithMethod(), "Settings is null")
        return
    }
    val postletProfileRequest = JSONObject()
    postletProfileRequest.put("email", userData.email)
    // The first parameter of createCappsUser keeps its default value
    applicationAPI.createCappsUser(body = postletProfileRequest) { apiState ->
        if (apiState.isSuccess) {
            val applicationSettingsObject = applicationRepository.getApplicationSettingsObject()
            applicationSettingsObject.isCappsUser = true
            applicationRepository.insertOrUpdateSettings(applicationSettingsObject)
        }
        model.createCappsUserCallback.postValue(apiState)
    }
}
