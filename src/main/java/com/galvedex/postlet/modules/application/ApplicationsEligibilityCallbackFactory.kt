/*
 * Creates a new MutableLiveData for a list of ApplicationEligibility on each invocation, with no
 * initial value, so observers get nothing until one is posted.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

import com.galvedex.postlet.modules.application.rentguarantee.ApplicationEligibility

/**
 * Returns MutableLiveData<List<ApplicationEligibility>>
 */
internal object ApplicationsEligibilityCallbackFactory : () -> MutableLiveData<List<ApplicationEligibility>> {
    override fun invoke() : MutableLiveData<List<ApplicationEligibility>> = MutableLiveData()
}
