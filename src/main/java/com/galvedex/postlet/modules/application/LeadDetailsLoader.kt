/*
 * Executes a lead details request on the IO dispatcher with the caller's query map; its results
 * arrive through LeadDetailsCallback.
 */
package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeadDetailsLoader(
    private val queryParams: HashMap<String, String>,
    private val model: ApplicationViewModel,
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            LeadDetailsRequest(queryParams, model).execute()
        }
    }
}
