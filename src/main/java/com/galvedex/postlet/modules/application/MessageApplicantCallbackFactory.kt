/*
 * Every invocation returns its own MutableLiveData of APIState, with no value set yet.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.base.APIState

internal object MessageApplicantCallbackFactory : () -> MutableLiveData<APIState> {
    override fun invoke(): MutableLiveData<APIState> {
        return MutableLiveData<APIState>()
    }
}
