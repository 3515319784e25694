/*
 * Error callback that only logs a fixed getUserIdVerificationStatus message, not the throwable.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.util.Util

internal object UserIdVerificationErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Util.log_e(Util.getLogTagWithMethod(), "Error getUserIdVerificationStatus")
    }
}
