/*
 * Fetches the user's settings from the server, parses the JSON with Gson and stores the result in
 * a local table that callers observe as LiveData. getSettingsFromServer calls the API and then
 * processResponse, which builds a SettingsEntity and saves the token in preferences.
 * insertOrUpdateSettings merges that entity into any cached row with the same token. Every path
 * ends by handing the callback the same APIState object it received. If parsing or storing throws,
 * that object's success flag is cleared and a localized message is set first.
 */
package com.galvedex.postlet.modules.settings

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.util.Util

class SettingsRepository {

    /**
     * Makes no network call and returns only what the local table holds for this token.
     */
    fun getSettings(userToken: String): LiveData<SettingsEntity?> {
        return settingsTable.getSettingsLiveData(userToken)
    }

    fun getSettingsFromServer(callback: (APIState) -> Unit) {
        // These four flags go with every settings request, each with the string value "true".
        val params = HashMap<String, String>()
        params["pageWithSensitiveInformation"] = "true"
        params["includePrivileges"] = "true"
        params["extendSession"] = "true"
        params["includeSummary"] = "true"

        settingsAPI.getSettingsFromServer(params) { apiResponse: APIState ->
            if (apiResponse.isSuccess) {
                // Both parsing and storing run inside the try block, so an exception thrown while
                // writing the table is also reported as a parse failure.
                try {
                    val response =
                        Gson().fromJson(apiResponse.successResponse, SettingsResponse::class.java)
                    // The Boolean result is ignored. A null response or a missing token leaves
                    // isSuccess true even though nothing was stored.
                    processResponse(response)
                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Error while parsing SettingsResponse:  " + e.message)
                    // Changes the received APIState in place, so the caller sees a failure with a
                    // localized message instead of the exception text.
                    apiResponse.isSuccess = false
                    apiResponse.errorMessage = applicationContext.getString(R.string.error_get_settings)
                }
            } else if (apiResponse.errorMessage.isNotEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), apiResponse.errorMessage)
            }

            // This runs after any storing has finished, so a caller can read the stored settings
            // as soon as the callback fires.
            callback(apiResponse)
        }
    }

    /**
     * Returns true only when both the response and its userToken are non-null and the entity has
     * been handed to insertOrUpdateSettings.
     */
    fun processResponse(response: SettingsResponse?): Boolean {
        if (response == null) {
            Util.log_d(Util.getLogTagWithMethod(), "response is null or empty")
            return false
        } else {
            val userToken = response.userToken
            val email = response.email
            val firstName = response.firstName
            val lastName = response.lastName
            val twoFactorAuthEnabled = response.isTwoFactorAuthEnabled
            val twoFactorAuthenticated = response.isTwoFactorAuthenticated
            val emailVerified = response.isEmailVerified
            val isImpersonationAllowed = response.isImpersonationAllowed
            val isSeattleHousingConnector = response.isSeattleHousingConnector
            val isPostingPathAdmin = response.isPostingPathAdmin
            val isMultifamilyCustomer = response.isMultifamilyCustomer
            val summary = response.summary
            // When summary is null, both counts are null, and insertOrUpdateSettings then keeps
            // the cached counts.
            val totalListingCount = summary?.totalListingCount
            val activeListingCount = summary?.activeListingCount
            val isUserBlocked = response.isUserBlocked

            // The token is the key of the row, so without it nothing is stored and the saved
            // preference is left as it was.
            if (userToken != null) {
                // authorizationType and isInviteToMoveInToolTipShown keep their defaults
                val settingsEntity = SettingsEntity(
                    userToken,
                    email,
                    firstName,
                    lastName,
                    twoFactorAuthEnabled = twoFactorAuthEnabled,
                    twoFactorAuthenticated = twoFactorAuthenticated,
                    emailVerified = emailVerified,
                    isImpersonationAllowed = isImpersonationAllowed,
                    isSeattleHousingConnector = isSeattleHousingConnector,
                    isPostingPathAdmin = isPostingPathAdmin,
                    isMultifamilyCustomer = isMultifamilyCustomer,
                    totalListingCount = totalListingCount,
                    activeListingCount = activeListingCount,
                    isUserBlocked = isUserBlocked
                )
                // The row is written before the preference. If this call throws, USER_TOKEN is not
                // updated.
                insertOrUpdateSettings(settingsEntity)
                AppConfigManager.savePref("USER_TOKEN", userToken)

                return true
            } else {
                Util.log_d(Util.getLogTagWithMethod(), "userToken is null")
            }
        }
        return false
    }

    /**
     * Merges the entity into the row already stored under the same token, or inserts it when there
     * is no such row.
     */
    fun insertOrUpdateSettings(settingsEntity: SettingsEntity) {
        val cachedSettings = settingsTable.getSettings(settingsEntity.userToken)

        if (cachedSettings != null) {
            // Keep the cached value where the new entity's value is null
            val userToken = settingsEntity.userToken
            // email takes the new entity's value as-is, even when null. It is not carried over
            // from the cache. isInviteToMoveInToolTipShown stays true once either entity has it set.
            val email = settingsEntity.email
            // Null fields fall back to the cached value. For example, a cached firstName X plus an
            // incoming null keeps X. A non-null false, however, does overwrite a cached true.
            val firstName = settingsEntity.firstName ?: cachedSettings.firstName
            val lastName = settingsEntity.lastName ?: cachedSettings.lastName
            val authorizationType = settingsEntity.authorizationType ?: cachedSettings.authorizationType
            val twoFactorAuthEnabled = settingsEntity.twoFactorAuthEnabled ?: cachedSettings.twoFactorAuthEnabled
            val twoFactorAuthenticated = settingsEntity.twoFactorAuthenticated ?: cachedSettings.twoFactorAuthenticated
            val emailVerified = settingsEntity.emailVerified ?: cachedSettings.emailVerified
            val isImpersonationAllowed = settingsEntity.isImpersonationAllowed ?: cachedSettings.isImpersonationAllowed
            val isSeattleHousingConnector = settingsEntity.isSeattleHousingConnector ?: cachedSettings.isSeattleHousingConnector
            val isPostingPathAdmin = settingsEntity.isPostingPathAdmin ?: cachedSettings.isPostingPathAdmin
            val isMultifamilyCustomer = settingsEntity.isMultifamilyCustomer ?: cachedSettings.isMultifamilyCustomer
            val totalListingCount = settingsEntity.totalListingCount ?: cachedSettings.totalListingCount
            val activeListingCount = settingsEntity.activeListingCount ?: cachedSettings.activeListingCount
            // Example: the incoming value is null and the cached value is true, so the result is
            // true. An incoming false never clears a cached true.
            val isInviteToMoveInToolTipShown = settingsEntity.isInviteToMoveInToolTipShown == true ||
                cachedSettings.isInviteToMoveInToolTipShown == true
            val isUserBlocked = settingsEntity.isUserBlocked ?: cachedSettings.isUserBlocked

            // The arguments are positional, so they bind in SettingsEntity's declared parameter
            // order. Reordering parameters of the same type in that constructor would move values
            // into the wrong fields without a compile error.
            val settings = SettingsEntity(
                userToken,
                email,
                firstName,
                lastName,
                authorizationType,
                twoFactorAuthEnabled,
                twoFactorAuthenticated,
                emailVerified,
                isImpersonationAllowed,
                isSeattleHousingConnector,
                isPostingPathAdmin,
                isMultifamilyCustomer,
                totalListingCount,
                activeListingCount,
                isUserBlocked,
                isInviteToMoveInToolTipShown
            )
            // Replaces the stored row with the merged values.
            settingsTable.update(settings)

        } else {
            // With no cached row, the entity is inserted exactly as given, including its nulls.
            settingsTable.insert(settingsEntity)
        }
    }
}
