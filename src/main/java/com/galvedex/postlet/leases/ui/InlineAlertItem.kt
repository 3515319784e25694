/*
 * Lists the inline alerts for the leases screens. Each entry pairs a message resource with a
 * visual alert type and the two actions that setView binds to its buttons.
 */
package com.galvedex.postlet.leases.ui

import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertType
import com.galvedex.postlet.leases.R

enum class InlineAlertItem(
    @StringRes val message: Int,
    val type: InlineAlertType,
    val primaryAction: InlineAlertAction,
    val secondaryAction: InlineAlertAction,
) {
    RPNotMarked(
        message = R.string.rp_not_marked_alert,
        type = InlineAlertType.WARNING_ALERT,
        primaryAction = InlineAlertAction.RPLearnMore,
        secondaryAction = InlineAlertAction.NoAction
    ),
    RPNotEligible(
        message = R.string.rp_not_eligible_alert,
        type = InlineAlertType.WARNING_ALERT,
        primaryAction = InlineAlertAction.RPLearnMore,
        secondaryAction = InlineAlertAction.NoAction
    ),
    /**
     * This is the only success-styled entry; the other three use WARNING_ALERT.
     */
    RPEligible(
        message = R.string.rp_eligible_alert,
        type = InlineAlertType.SUCCESS_ALERT,
        primaryAction = InlineAlertAction.RPLearnMore,
        secondaryAction = InlineAlertAction.NoAction
    ),
    /**
     * This is the only entry whose secondary button carries a real action and whose primary button
     * is InviteToApply rather than RPLearnMore.
     */
    RPNonSelectedApplicant(
        message = R.string.rp_non_selected_applicant_alert,
        type = InlineAlertType.WARNING_ALERT,
        primaryAction = InlineAlertAction.InviteToApply,
        secondaryAction = InlineAlertAction.RPLearnMore
    )
}
