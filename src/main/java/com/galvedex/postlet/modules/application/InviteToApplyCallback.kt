/*
 * Relays every invite-to-apply API state unchanged to the view model's inviteToApplyCallback via
 * postValue.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.APIState

internal class InviteToApplyCallback(private val viewModel: ApplicationViewModel) : (APIState) -> Unit {
    override fun invoke(state: APIState) {
        viewModel.inviteToApplyCallback.postValue(state)
    }
}
