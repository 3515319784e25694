/*
 * Supplies a new, empty MutableLiveData whose values wrap a string and DocumentInfo pair in a
 * SingleEvent, built fresh on every invocation.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.application.detail.DocumentInfo
import com.galvedex.postlet.modules.listing.SingleEvent

internal object DocsViewUrlCallbackFactory :
    () -> MutableLiveData<SingleEvent<Pair<String, DocumentInfo>>> {
    override fun invoke(): MutableLiveData<SingleEvent<Pair<String, DocumentInfo>>> {
        return MutableLiveData()
    }
}
