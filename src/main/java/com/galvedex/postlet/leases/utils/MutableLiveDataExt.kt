package com.galvedex.postlet.leases.utils

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.listing.SingleEvent

/**
 * Extension for [SingleEvent]. Make sure that posting value is [SingleEvent] class
 * @param event Single event with specific payload
 */
fun <T : Any> MutableLiveData<SingleEvent<T>>.postSingleEvent(event: T) {
    // postValue works from background threads; delivery happens later on the main thread.
    postValue(SingleEvent(event))
}
