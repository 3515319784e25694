/*
 * Serves as a Throwable handler that logs, under the ApplicationViewModel tag, why the application
 * flags could not be fetched.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.util.Util

internal object ApplicationFlagsExceptionHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Util.log_e("ApplicationViewModel", "Unable to get application flags for this id. ${throwable.message}")
    }
}
