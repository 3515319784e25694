/*
 * Sends the body through applicationAPI and posts every resulting APIState to
 * appsResubmitNotificationCallback, whether it succeeded or not.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.util.Util
import org.json.JSONObject

internal class SendApplicationResubmitNotificationTask(
    private val jsonBody: JSONObject,
    private val model: ApplicationViewModel) {

    fun run() {
        applicationAPI.sendApplicationResubmitNotification(jsonBody) {
            // Logs only failures that carry a non-empty message.
            if (!it.isSuccess && it.errorMessage.isNotEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
            }
            model.appsResubmitNotificationCallback.postValue(it)
        }
    }
}
