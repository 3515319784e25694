/*
 * Declares the Retrofit endpoints for reading and saving notification settings. Both are suspend
 * calls that return a NetworkResponse, which the caller must branch on to tell content apart from
 * API, network or unknown errors.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.data.service

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.modules.settings.notification_preferences.data.NotificationSettingsResponseWrapper
import com.galvedex.postlet.modules.settings.notification_preferences.data.NotificationSettingsUpdateRequest
import com.galvedex.postlet.modules.settings.notification_preferences.data.NotificationSettingsUpdateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationsPreferencesService {

    /**
     * Takes no arguments, and the relative path resolves against the base URL of the Retrofit
     * instance that creates this service.
     */
    @GET("getNotificationSettings")
    suspend fun getNotificationSettings(
    ): NetworkResponse<NotificationSettingsResponseWrapper>

    /**
     * Sends the whole list as a single request body, so several preference changes go out in one
     * call.
     */
    @POST("updateNotificationSettings")
    suspend fun updateNotificationSettings(
        @Body request: List<NotificationSettingsUpdateRequest>
    ): NetworkResponse<NotificationSettingsUpdateResponse>

}
