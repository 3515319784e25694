/*
 * Runs the document expiry check on the IO dispatcher, handing the applicant, view model and query
 * map to DocumentsExpiredChecker unchanged.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.application.summary.ApplicantsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentsExpiredLoader(
    private val applicantData: ApplicantsData,
    private val model: ApplicationViewModel,
    private val queryParams: HashMap<String, String>,
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            DocumentsExpiredChecker(applicantData, model, queryParams).check()
        }
    }
}
