/*
 * Each call creates a new MutableLiveData of ListingEntity, which stays empty until a listing is
 * posted.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.listing.ListingEntity

internal object ListingDataFactory : () -> MutableLiveData<ListingEntity> {
    override fun invoke(): MutableLiveData<ListingEntity> {
        return MutableLiveData<ListingEntity>()
    }
}
