/*
 * Handles an APIState reply: on success it copies applicationsAccepted onto the stored listing for
 * listingId and saves it, then posts the state to applicationAcceptedCallback either way.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.listing.listingRepository

internal class SetApplicationAcceptedCallback(
    private val listingId: String,
    private val applicationsAccepted: Boolean,
    private val model: ApplicationViewModel) : (APIState) -> Unit {

    override fun invoke(apiState: APIState) {
        if (apiState.isSuccess) {
            // A listing missing from the repository is skipped without error.
            listingRepository.getListing(listingId)?.let {
                it.isApplicationsAccepted = applicationsAccepted
                listingRepository.insertOrUpdateListing(it)
            }
        }

        model.applicationAcceptedCallback.postValue(apiState)
    }
}
