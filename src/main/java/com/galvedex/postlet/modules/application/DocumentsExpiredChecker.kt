/*
 * For each income of an applicant whose document ids are non-empty and not yet in the view model's
 * document cache, sends a documents request with a DocumentsExpiredCallback.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.application.summary.ApplicantsData

class DocumentsExpiredChecker(
    private val applicantData: ApplicantsData,
    private val model: ApplicationViewModel,
    private val queryParams: HashMap<String, String>,
) {
    fun check() {
        val incomes = applicantData.incomes
        incomes?.forEachIndexed { index, _ ->
            val documentIds = incomes[index].documentIds.toString()
            incomes[index].documentIds?.let {
                // Only request documents that are not already cached
                if (it.isNotEmpty() && !model.documentListCache.containsKey(documentIds)) {
                    // The shared map's documentIds entry is overwritten before each request, while
                    // its other entries carry over.
                    queryParams["documentIds"] = documentIds
                    applicationAPI.getDocuments(queryParams, DocumentsExpiredCallback(applicantData, model))
                }
            }
        }
    }
}
