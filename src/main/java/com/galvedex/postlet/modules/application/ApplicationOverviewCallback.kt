/*
 * Relays every overview API state unchanged to the view model's applicationsOverviewCallback via
 * postValue.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.APIState

internal class ApplicationOverviewCallback(val viewModel: ApplicationViewModel) : (APIState) -> Unit {
    override fun invoke(state: APIState) {
        viewModel.applicationsOverviewCallback.postValue(state)
    }
}
