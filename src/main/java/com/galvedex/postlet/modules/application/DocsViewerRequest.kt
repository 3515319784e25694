/*
 * Requests the viewer URL for docInfo; the answer arrives later through DocsUrlCallback, not as a
 * return value.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.application.detail.DocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDocsViewerUrl(
    viewModel: ApplicationViewModel,
    queryParams: HashMap<String, String>,
    docInfo: DocumentInfo
) {
    // Runs the API call on the IO dispatcher and suspends until the call itself returns.
    withContext(Dispatchers.IO) { requestDocsViewerUrl(viewModel, queryParams, docInfo) }
}

internal fun requestDocsViewerUrl(
    viewModel: ApplicationViewModel,
    queryParams: HashMap<String, String>,
    docInfo: DocumentInfo
) {
    applicationAPI.getDocsViewerUrl(queryParams, DocsUrlCallback(viewModel, docInfo))
}
