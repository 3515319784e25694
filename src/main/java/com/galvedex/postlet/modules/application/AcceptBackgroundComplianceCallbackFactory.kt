/*
 * Builds a new, empty MutableLiveData typed for ApplicationResponseWithNonZRMStandard on every
 * invocation, so the object can stand wherever a no-argument factory function is expected.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

import com.galvedex.postlet.modules.verify.ApplicationResponseWithNonZRMStandard

/**
 * Returns MutableLiveData<ApplicationResponseWithNonZRMStandard>
 */
internal object AcceptBackgroundComplianceCallbackFactory :
    () -> MutableLiveData<ApplicationResponseWithNonZRMStandard> {
    override fun invoke() : MutableLiveData<ApplicationResponseWithNonZRMStandard> = MutableLiveData()
}
