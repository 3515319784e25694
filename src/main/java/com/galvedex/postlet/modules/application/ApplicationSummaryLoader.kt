package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationSummaryLoader(
    private val queryParams: HashMap<String, String>,
    private val applicationId: String,
    private val listingId: String,
    private val viewModel: ApplicationViewModel
) {
    suspend fun load() {
        // Runs the request on the IO dispatcher; the summary is delivered through
        // ApplicationSummaryResponseHandler, not returned from load.
        withContext(Dispatchers.IO) {
            applicationAPI.getApplicationSummary(queryParams,
                ApplicationSummaryResponseHandler(
                    applicationId = applicationId,
                    listingId = listingId,
                    model = viewModel
                )
            )
        }
    }
}
