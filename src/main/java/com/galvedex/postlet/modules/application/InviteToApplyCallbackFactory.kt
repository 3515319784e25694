/*
 * Each invocation builds a new MutableLiveData of APIState, which holds no value until one is
 * posted.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.base.APIState

internal object InviteToApplyCallbackFactory : () -> MutableLiveData<APIState> {
    override fun invoke(): MutableLiveData<APIState> {
        return MutableLiveData<APIState>()
    }
}
