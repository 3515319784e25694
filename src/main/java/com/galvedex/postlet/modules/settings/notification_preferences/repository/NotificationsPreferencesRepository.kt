/*
 * Turns raw notification-settings responses into domain NotificationPreference lists, and turns
 * those preferences back into update requests. Each public method makes one service call and then
 * maps every NetworkResponse case onto a RepoResult. Network failures stay distinct, while API and
 * unknown errors both become Error. Loading checks the wrapper in two steps, first the success
 * flag and then the response data, before it filters out individual entries it cannot use.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.repository

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.modules.settings.notification_preferences.data.NotificationSettingsResponse
import com.galvedex.postlet.modules.settings.notification_preferences.data.NotificationSettingsResponseWrapper
import com.galvedex.postlet.modules.settings.notification_preferences.data.NotificationSettingsUpdateRequest
import com.galvedex.postlet.modules.settings.notification_preferences.data.service.NotificationsPreferencesService
import com.galvedex.postlet.modules.settings.notification_preferences.repository.model.DeviceGroup
import com.galvedex.postlet.modules.settings.notification_preferences.repository.model.NotificationPreference
import com.galvedex.postlet.modules.settings.notification_preferences.repository.model.NotificationPreferencesTypeGroup
import com.galvedex.postlet.util.Util
import java.util.Date

class NotificationsPreferencesRepository(
    private val service: NotificationsPreferencesService
) {

    /**
     * A Content response can still come back as Error if the body is unsuccessful or has no
     * preferences list.
     */
    suspend fun getNotificationPreferences(): RepoResult<List<NotificationPreference>> {
        val response = service.getNotificationSettings()
        return when (response) {
            is NetworkResponse.Content -> handleNotificationPreferencesContent(response)
            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Builds one request row per preference, each tagged NATIVE_MOBILE with the current user token
     * and timestamp. An empty input list sends an empty list.
     */
    suspend fun updateNotificationPreferences(preferences: List<NotificationPreference>): RepoResult<Boolean> {
        val request = preferences.map { preference ->
            NotificationSettingsUpdateRequest(
                userToken = AppConfigManager.getUserToken(),
                deviceGroup = DeviceGroup.NATIVE_MOBILE.name,
                typeGroup = preference.typeGroup.name,
                optedOut = preference.optedOut,
                created = Util.getFormattedDateTime(Date().toString(), "MMM dd, yyyy hh:mm:ss aa")
            )
        }
        val response = service.updateNotificationSettings(request)
        return when (response) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.success == true)
            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Entries with a missing type group, an unknown type group, or a null optedOut are dropped one
     * by one. For example, the entries [RM_MESSAGES/true, OTHER/false, RM_LISTING/null] yield
     * Success([RM_MESSAGES/true]). If every entry is dropped, the result is Success(emptyList),
     * not Error.
     */
    private fun handleNotificationPreferencesContent(response: NetworkResponse<NotificationSettingsResponseWrapper>): RepoResult<List<NotificationPreference>> {
        val data = getDataIfSuccess(response) ?: return RepoResult.Error
        val preferences = data.notificationPreferences ?: return RepoResult.Error
        val preferenceList = preferences.mapNotNull { preference ->
            val name = preference.typeGroup ?: return@mapNotNull null
            val typeGroup =
                try {
                    // valueOf needs the exact, case-sensitive constant name; any other string
                    // throws IllegalArgumentException.
                    NotificationPreferencesTypeGroup.valueOf(name)
                } catch (exception: IllegalArgumentException) {
                    // The unsupported name is logged and skipped, so one unknown group doesn't
                    // fail the whole list.
                    Util.log_e(Util.getLogTagWithMethod(), "$name is not supported")
                    return@mapNotNull null
                }
            val optedOut = preference.optedOut ?: return@mapNotNull null
            return@mapNotNull NotificationPreference(typeGroup = typeGroup, optedOut = optedOut)
        }
        return RepoResult.Success(preferenceList)
    }

    /**
     * Narrows the response to its body's data. Any non-Content case gives null.
     */
    private fun getDataIfSuccess(response: NetworkResponse<NotificationSettingsResponseWrapper>): NotificationSettingsResponse? =
        if (response is NetworkResponse.Content) {
            getDataIfSuccess(response.body)
        } else {
            null
        }

    /**
     * The data is returned only when success is exactly true and a response is present; a null
     * flag counts as failure.
     */
    private fun getDataIfSuccess(wrapper: NotificationSettingsResponseWrapper): NotificationSettingsResponse? =
        if (wrapper.success == true && wrapper.response != null) {
            wrapper.response
        } else {
            null
        }
}
