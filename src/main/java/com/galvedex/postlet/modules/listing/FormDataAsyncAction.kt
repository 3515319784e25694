/*
 * Background step that loads a listing by id from the repository, then queues FormDataUiAction
 * with the result, which may be null, on the UI thread.
 */
package com.galvedex.postlet.modules.listing

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class FormDataAsyncAction(
    private val listingId: String,
    private val viewModel: PDPViewModel
): (AnkoAsyncContext<PDPViewModel>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<PDPViewModel>) {

        val postlet = listingRepository.getListing(listingId)
        asyncContext.uiThread(FormDataUiAction(postlet,viewModel))

    }
}
