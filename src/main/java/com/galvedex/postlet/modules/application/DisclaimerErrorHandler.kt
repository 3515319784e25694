/*
 * Function object that logs a fixed disclaimer fetch error message for any throwable it receives.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.util.Util

object DisclaimerErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Util.log_e(Util.getLogTagWithMethod(), "Error Fetching Disclaimer")
    }
}
