/*
 * Runs on the IO dispatcher and requests shared documents for each income entry whose document ids
 * are present and not already cached. Each parsed response is stored in the view model's
 * documentListCache. After every such request, successful or not, the whole cache is posted to
 * sharedDocumentsCallback, so observers can receive several updates in one run.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.modules.application.detail.ApplicationSharedDocsResponse
import com.galvedex.postlet.modules.application.summary.IncomeResponse
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getAllIncomeDocs(
    incomeResponse: List<IncomeResponse>,
    model: ApplicationViewModel,
    params: HashMap<String, String>,
) = withContext(Dispatchers.IO) {
    val incomeSize = incomeResponse.size
    for (i in 0 until incomeSize) {
        // The string form of the ids is used both as the cache key and as the documentIds request
        // parameter.
        val documentKey = "${incomeResponse[i].documentIds}"
        val documentIds = incomeResponse[i].documentIds
        if (!documentIds.isNullOrEmpty() && !model.documentListCache.containsKey(documentKey)) {
            params["documentIds"] = documentKey
            applicationAPI.getDocuments(
                params,
                applicationSharedDocsRequestCallback@{
                    if (it.isSuccess) {
                        try {
                            val documentResponse =
                                Gson().fromJson(it.successResponse, ApplicationSharedDocsResponse::class.java)
                            // A response without a document list is not cached, so its ids are
                            // requested again on the next call.
                            documentResponse.documentInfoList?.let { _ ->
                                model.documentListCache[documentKey] = documentResponse
                            }
                        } catch (e: Exception) {
                            Util.log_e(Util.getLogTagWithMethod(), e.message)
                        }
                    }
                    model.sharedDocumentsCallback.postValue(model.documentListCache)
                }
            )
        }
    }
}
