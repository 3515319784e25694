/*
 * Builds a new MutableLiveData of APIState per invocation, and its value stays null until posted.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.base.APIState

internal object LeadDetailsCallbackFactory : () -> MutableLiveData<APIState> {
    override fun invoke(): MutableLiveData<APIState> {
        return MutableLiveData<APIState>()
    }
}
