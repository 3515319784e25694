/*
 * Returns a separate MutableLiveData of APIState on every call, so no two callers share one
 * holder.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.base.APIState

internal object InviteToMoveInCallbackFactory : () -> MutableLiveData<APIState> {
    override fun invoke(): MutableLiveData<APIState> {
        return MutableLiveData<APIState>()
    }
}
