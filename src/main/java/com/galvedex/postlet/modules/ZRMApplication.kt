package com.galvedex.postlet.modules

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.model.PostletsApplication

/**
 * The application class the manifest names. All behaviour lives in [PostletsApplication]; code
 * that reaches the application as ZRMApplication gets this same instance, and asks it whether a
 * user is signed in.
 */
class ZRMApplication : PostletsApplication() {

    init {
        app = this
    }

    companion object {
        private lateinit var app: ZRMApplication

        /**
         * Read as a property from Kotlin; Java and some Kotlin callers use [getInstance].
         */
        val instance: ZRMApplication
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): ZRMApplication = app

        /**
         * True while a user is signed in: sign-in stores the user token and that user's settings,
         * sign-out deletes the settings.
         */
        val userSignedIn: Boolean
            @JvmName("userSignedIn") get() =
                AppConfigManager.userToken.isNotEmpty() && AppConfigManager.getSettings() != null

        @JvmStatic
        fun getUserSignedIn(): Boolean = userSignedIn
    }
}
