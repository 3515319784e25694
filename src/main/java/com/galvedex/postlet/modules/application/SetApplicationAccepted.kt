/*
 * Sends the applications-accepted setting through applicationAPI, passing a callback that holds
 * the listing id, the requested flag and the view model.
 */
package com.galvedex.postlet.modules.application

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setApplicationAcceptedOnIo(
    queryParams: HashMap<String, String>,
    listingId: String,
    applicationsAccepted: Boolean,
    model: ApplicationViewModel
) {
    // The caller suspends until this block has run on the IO dispatcher.
    withContext(Dispatchers.IO) {
        applicationAPI.applicationsAccepted(
            queryParams,
            SetApplicationAcceptedCallback(listingId, applicationsAccepted, model)
        )
    }
}
