/*
 * Sends a message's lastReadTimestampMs to the server for its listing and conversation on the IO
 * dispatcher, then logs whether the call succeeded.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateMessageStatus(
    messageForUpdate: Message,
) {
    // withContext returns the Boolean result of the API call, so the logging below runs back on
    // the caller's dispatcher.
    val isSuccess = withContext(Dispatchers.IO) {
        AppContainer.satelliteApi.updateMessageStatus(
            messageForUpdate.listingId,
            messageForUpdate.conversationId,
            messageForUpdate.lastReadTimestampMs,
        )
    }

    // A failure is only logged; it is not retried or passed back to the caller.
    if (isSuccess) {
        log_d(getLogTagWithMethod(),"Message status updated successfully")
    } else {
        log_e(getLogTagWithMethod(),"Failure updating Message status")
    }
}
