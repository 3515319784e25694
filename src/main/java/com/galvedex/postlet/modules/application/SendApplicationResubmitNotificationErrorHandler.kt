/*
 * Handles a Throwable by writing one fixed error message under a tag built from the current method
 * name.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.util.Util

internal object SendApplicationResubmitNotificationErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Util.log_e(Util.getLogTagWithMethod(), "Error sendApplicationResubmitNotification")
    }
}
