/*
 * Function object that creates a new, empty MutableLiveData holding an API state paired with a
 * Boolean on each call.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

import com.galvedex.postlet.modules.base.APIState

import kotlin.Pair

internal object StoreIncomeToRentFlagCallbackFactory : () -> MutableLiveData<Pair<APIState, Boolean>> {

    override operator fun invoke() = MutableLiveData<Pair<APIState, Boolean>>()

}
