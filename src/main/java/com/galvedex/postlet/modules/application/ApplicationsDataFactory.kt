/*
 * Creates a new, empty LiveData holding a map from String keys to mutable lists of
 * ApplicationEntity, fresh on each invocation.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

/**
 * Returns MutableLiveData<MutableMap<String, MutableList<ApplicationEntity>>>
 */
internal object ApplicationsDataFactory : () -> MutableLiveData<MutableMap<String, MutableList<ApplicationEntity>>> {
    override fun invoke() : MutableLiveData<MutableMap<String, MutableList<ApplicationEntity>>> = MutableLiveData()
}
