/*
 * Each invocation yields a separate MutableLiveData<String> that stays unset until a value is
 * posted.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

/**
 * Returns MutableLiveData<String>
 */
internal object UserIdVerificationDataFactory : () -> MutableLiveData<String> {
    override fun invoke() : MutableLiveData<String> = MutableLiveData()
}
