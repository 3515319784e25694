/*
 * Singleton factory that creates a fresh, empty MutableLiveData holding an APIState on each
 * invocation, so callers never share one instance.
 */
package com.galvedex.postlet.modules.listing

import androidx.lifecycle.MutableLiveData

object ListingDetailsCallbackFactory: () -> MutableLiveData<com.galvedex.postlet.modules.base.APIState>
{

    override fun invoke(): MutableLiveData<com.galvedex.postlet.modules.base.APIState> {
        return MutableLiveData()
    }

}
