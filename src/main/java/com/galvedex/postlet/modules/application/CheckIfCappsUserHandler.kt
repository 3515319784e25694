/*
 * Reads the isCappsUser flag from an application response, saves it to the application settings
 * when the response carries it, and then posts the shared BooleanRef's value to
 * isCappsUserCallback. On a failed request the ref is left as the caller set it. On a success
 * without the flag, the ref is set to false.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.modules.application.overview.ApplicationResponseWithZRMStandard
import com.galvedex.postlet.modules.base.APIState
import kotlin.jvm.internal.Ref

internal class CheckIfCappsUserHandler(
    private val cappsUser: Ref.BooleanRef,
    private val model: ApplicationViewModel,
) :
    (APIState) -> Unit {
    override fun invoke(apiState: APIState) {
        if (apiState.isSuccess) {
            val applicationResponseWithZRMStandard =
                Gson().fromJson(apiState.successResponse, ApplicationResponseWithZRMStandard::class.java)
            val applicationResponse = applicationResponseWithZRMStandard.applicationResponse
            cappsUser.element = applicationResponse?.isCappsUser ?: false
            // Settings are only written when the flag is present, so a response without it does
            // not overwrite the stored value.
            applicationResponseWithZRMStandard.applicationResponse?.isCappsUser?.let {
                val applicationSettingsObject = applicationRepository.getApplicationSettingsObject()
                applicationSettingsObject.isCappsUser = cappsUser.element
                applicationRepository.insertOrUpdateSettings(applicationSettingsObject)
            }
        }
        if (cappsUser.element) {
            model.isCappsUserCallback.postValue(true)
        } else {
            model.isCappsUserCallback.postValue(false)
        }
    }
}
