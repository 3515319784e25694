/*
 * Produces a fresh MutableLiveData<APIState> per call, starting without a value, so holders are
 * never shared between callers.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

import com.galvedex.postlet.modules.base.APIState

/**
 * Returns MutableLiveData<APIState>
 */
internal object BrownOutMessageCallbackFactory : () -> MutableLiveData<APIState> {
    override fun invoke() : MutableLiveData<APIState> = MutableLiveData()
}
