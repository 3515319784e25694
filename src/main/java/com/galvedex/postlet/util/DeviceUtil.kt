/*
 * Device and app information helpers that need no setup. Biometric availability comes from
 * BiometricManager, and version details come from the application's PackageInfo.
 */
package com.galvedex.postlet.util

import android.content.Context
import androidx.biometric.BiometricManager
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_e

object DeviceUtil {
    fun hasFingerPrintAccess(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_SUCCESS counts as access; every other status, such as no hardware or
        // nothing enrolled, returns false.
        return when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    fun getAppVersionCode(): Long {
        return try {
            // Any exception while reading the package info is logged, and 0 is returned instead.
            PostletsApplication.getInstance().packageManager.getPackageInfo(PostletsApplication.getInstance().packageName, 0).longVersionCode
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), "Error getting app version")
            0
        }
    }

    fun getAppVersion(): String {
        return try {
            // On any exception this logs and returns a blank fallback, so callers never get a
            // thrown error.
            PostletsApplication.getInstance().packageManager.getPackageInfo(PostletsApplication.getInstance().packageName, 0).versionName
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), "Error getting app version")
            ""
        }
    }
}
