/*
 * Creates a distinct MutableLiveData of Boolean per call, starting with no value.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

internal object IsCappsUserCallbackFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
