/*
 * Singleton function object that returns a new, empty MutableLiveData for background-compliance
 * responses each time it is invoked.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.verify.ApplicationResponseWithNonZRMStandard

private object BackgroundComplianceLiveDataFactory :
    () -> MutableLiveData<ApplicationResponseWithNonZRMStandard> {
    override fun invoke() = MutableLiveData<ApplicationResponseWithNonZRMStandard>()
}
