/*
 * Function object that forwards each API state to the view model's live data; postValue lets it be
 * called from any thread.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.modules.base.APIState

class ListingDetailsCallbackAction(
    private val viewModel: PDPViewModel
): (APIState) -> Unit {
    override fun invoke(state: APIState) {
        viewModel.listingDetailsCallbackLiveData.postValue(state)
    }
}
