/*
 * Runs follow-up work after sign-in or sign-up: sends the push registration to the server in the
 * background and forwards user info to analytics; the two calls share no state.
 */
package com.galvedex.postlet.controller.authsdk

import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.controller.gcm.MyFirebaseMessagingService
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.settings.SettingsEntity
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignInSignUpViewModel : BaseViewModel() {
    fun signProcessComplete() {
        viewModelScope.launch {
            // The IO dispatcher keeps the registration call off the main thread.
            withContext(Dispatchers.IO) {
                try {
                    MyFirebaseMessagingService.sendRegistrationToServer()
                } catch (e: Exception) {
                    // Exceptions are only logged; the caller is never told registration failed.
                    Util.log_e(Util.getLogTagWithMethod(), e.message)
                }
            }
        }
    }

    fun updateUserInfoToGA(screenName: String, settingsEntity: SettingsEntity) {
        AnalyticsTool.updateUserInfoToGA(screenName, settingsEntity)
    }
}
