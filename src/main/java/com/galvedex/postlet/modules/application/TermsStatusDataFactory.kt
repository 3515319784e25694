/*
 * Returns a new, empty MutableLiveData<String> on each call, with no initial value set.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

/**
 * Returns MutableLiveData<String>
 */
internal object TermsStatusDataFactory : () -> MutableLiveData<String> {
    override fun invoke() : MutableLiveData<String> = MutableLiveData()
}
