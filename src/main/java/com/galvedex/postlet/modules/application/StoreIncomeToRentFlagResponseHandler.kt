/*
 * Takes the API state of the income-to-rent flag request and posts it to the view model's live
 * data, paired with the eligibility value given at construction.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.Util

import kotlin.Pair

internal class StoreIncomeToRentFlagResponseHandler(
    private val viewModel: ApplicationViewModel,
    private val incomeToRentEligible: Boolean
    ): (APIState) -> Unit {
    override operator fun invoke(apiResponse: APIState) {
        // Logs only failures that carry a message, but the result is posted whether the call
        // succeeded or not.
        if (!apiResponse.isSuccess && apiResponse.errorMessage.isNotEmpty()) {
            Util.log_e(Util.getLogTagWithMethod(), apiResponse.errorMessage)
        }
        // postValue lets this run from a background thread.
        viewModel.storeIncomeToRentFlagCallback.postValue(SingleEvent(Pair(apiResponse, incomeToRentEligible)))
    }
}
