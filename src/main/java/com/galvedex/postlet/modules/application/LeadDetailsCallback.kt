/*
 * Forwards every lead details API state, success or failure, unchanged to the view model's lead
 * details LiveData.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.APIState

class LeadDetailsCallback(
    private val model: ApplicationViewModel,
) : (APIState) -> Unit {
    override fun invoke(apiState: APIState) {
        model.leadDetailsCallback.postValue(apiState)
    }
}
