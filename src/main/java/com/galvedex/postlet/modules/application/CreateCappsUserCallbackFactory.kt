/*
 * Supplies a new, empty MutableLiveData for an APIState each time it is invoked.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.base.APIState

internal object CreateCappsUserCallbackFactory : () -> MutableLiveData<APIState> {
    override fun invoke(): MutableLiveData<APIState> {
        return MutableLiveData()
    }
}
