/*
 * Stateless callback that only logs whether a requested permission was granted.
 */
package com.galvedex.satellite.ui.conversation

import androidx.activity.result.ActivityResultCallback
import com.galvedex.satellite.log_d
import com.galvedex.satellite.logTagWithMethod

internal object PermissionResultCallback : ActivityResultCallback<Boolean> {
    /**
     * True means granted; either way nothing beyond the log line happens.
     */
    override fun onActivityResult(isApproved: Boolean) {

        if (isApproved) {
            log_d(logTagWithMethod, "User has approved permission")
        } else {
            log_d(logTagWithMethod, "User has not approved permission")
        }

    }
}
