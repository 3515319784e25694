/*
 * Creates a new, empty MutableLiveData that wraps ApplicationSummaryResponseData in SingleEvent on
 * every call, usable wherever a no-argument factory of that type is expected.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

import com.galvedex.postlet.modules.application.summary.ApplicationSummaryResponseData
import com.galvedex.postlet.modules.listing.SingleEvent

/**
 * Returns MutableLiveData<SingleEvent<ApplicationSummaryResponseData>>
 */
internal object ApplicantsDataFactory : () -> MutableLiveData<SingleEvent<ApplicationSummaryResponseData>> {
    override fun invoke() : MutableLiveData<SingleEvent<ApplicationSummaryResponseData>> = MutableLiveData()
}
