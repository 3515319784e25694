/*
 * Singleton function object that returns a new, empty MutableLiveData for a ListingEntity on every
 * call.
 */
package com.galvedex.postlet.modules.listing

import androidx.lifecycle.MutableLiveData

object ListingDataFactory: () -> MutableLiveData<ListingEntity> {

    override fun invoke():MutableLiveData<ListingEntity> {
        return MutableLiveData()
    }

}
