/*
 * Callback function object for conversation info requests: it logs a non-empty error message on
 * failure, then posts every APIState, success or not, to messageApplicantCallback.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.util.Util

class ConversationInfoCallback(private val viewModel: ApplicationViewModel) : (APIState) -> Unit {
    override fun invoke(postletResponse: APIState) {
        if (!postletResponse.isSuccess && !postletResponse.errorMessage.isEmpty()) {
            Util.log_e(Util.getLogTagWithMethod(), postletResponse.errorMessage)
        }
        viewModel.messageApplicantCallback.postValue(postletResponse)
    }
}
