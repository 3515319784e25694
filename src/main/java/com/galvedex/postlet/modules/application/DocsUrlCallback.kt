/*
 * Turns a docs access-token API response into a one-shot event that pairs the editor URL with the
 * document it was requested for, and posts that event to the view model.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.modules.application.detail.DocumentInfo
import com.galvedex.postlet.modules.application.detail.ZDocsAccessTokenResponse
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.Util

internal class DocsUrlCallback(private val viewModel: ApplicationViewModel, private val docInfo: DocumentInfo) :
    (APIState) -> Unit {
    override fun invoke(state: APIState) {
        // Stays empty when parsing throws or the URL is null or blank, so an event is posted even
        // then.
        var url = ""
        try {
            val responseData = Gson().fromJson(state.successResponse, ZDocsAccessTokenResponse::class.java)
            url = if (responseData.documentEditorUrl.isNullOrBlank()) "" else responseData.documentEditorUrl ?: ""
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

        val docsUrlData = SingleEvent(Pair(url, docInfo))

        viewModel.docsViewUrlCallback.postValue(docsUrlData)
    }
}
