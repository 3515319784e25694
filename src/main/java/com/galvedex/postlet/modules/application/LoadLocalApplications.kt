/*
 * Runs postLocalApplications for a listing on the IO dispatcher, suspending until its table reads
 * finish.
 */
package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLocalApplications(viewModel: ApplicationViewModel, listingId: String) {
    withContext(Dispatchers.IO) { postLocalApplications(viewModel, listingId) }
}
