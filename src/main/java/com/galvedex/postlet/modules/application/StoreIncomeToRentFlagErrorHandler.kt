/*
 * Throwable handler for the income-to-rent flag request that writes a fixed error line under the
 * current method's log tag.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.util.Util

internal object StoreIncomeToRentFlagErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        Util.log_e(Util.getLogTagWithMethod(), "Error storeIncomeToRentFlag")
    }
}
