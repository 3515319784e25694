/*
 * Supplies a new, empty MutableLiveData holding a string paired with a flag.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

internal object DocExpiredCallbackFactory : () -> MutableLiveData<Pair<String, Boolean>> {
    override fun invoke(): MutableLiveData<Pair<String, Boolean>> {
        return MutableLiveData()
    }
}
