/*
 * Items keep their identity by applicationId, so a changed item is redrawn in place, while
 * contents are compared by equals.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import androidx.recyclerview.widget.DiffUtil

object SelectApplicantDiff : DiffUtil.ItemCallback<SelectApplicantItem>() {
    override fun areItemsTheSame(oldItem: SelectApplicantItem, newItem: SelectApplicantItem) =
        oldItem.applicationId == newItem.applicationId

    override fun areContentsTheSame(oldItem: SelectApplicantItem, newItem: SelectApplicantItem) = oldItem == newItem
}
