/*
 * Defines the fixed set of buttons an inline alert can show, each carrying the string resource
 * used as its label.
 */
package com.galvedex.postlet.leases.ui

import androidx.annotation.StringRes
import com.galvedex.postlet.R

sealed class InlineAlertAction(@StringRes val label: Int) {
    object RPLearnMore : InlineAlertAction((R.string.learn_more))
    object NoAction : InlineAlertAction(com.galvedex.postlet.leases.R.string.empty_string)
    object InviteToApply : InlineAlertAction(R.string.invite_to_apply)
}
