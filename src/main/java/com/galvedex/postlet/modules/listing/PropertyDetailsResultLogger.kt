/*
 * Debug-logs whether loading property details succeeded, using the tag Util builds from the
 * calling method, and does nothing else with the result.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.util.Util

internal object PropertyDetailsResultLogger : (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {
        if (success) {
            Util.log_d(Util.getLogTagWithMethod(), "Success getting property details")
        } else {
            Util.log_d(Util.getLogTagWithMethod(), "Error while getting property details")
        }
    }
}
