/*
 * Each call yields a new MutableLiveData of Boolean that has no value, not a shared instance.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

internal object InviteToMoveInToolTipCallbackFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
