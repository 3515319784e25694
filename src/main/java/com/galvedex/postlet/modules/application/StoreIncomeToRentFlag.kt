/*
 * Sends the JSON body that stores the income-to-rent flag, with a response handler that reports
 * the outcome and eligibility to the view model.
 */
package com.galvedex.postlet.modules.application

import org.json.JSONObject

internal fun sendStoreIncomeToRentFlag(
    jsonBody: JSONObject,
    viewModel: ApplicationViewModel,
    incomeToRentEligible: Boolean
) {
    // The first parameter keeps its default value
    applicationAPI.storeIncomeToRentFlag(
            body = jsonBody,
            callback = StoreIncomeToRentFlagResponseHandler(viewModel, incomeToRentEligible)
    )
}
