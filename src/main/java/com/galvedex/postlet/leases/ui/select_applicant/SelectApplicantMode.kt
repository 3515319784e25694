/*
 * Parcelable mode for applicant selection: Creation carries nothing, and Edit carries the selected
 * applicant and its index.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import android.os.Parcelable
import com.galvedex.postlet.leases.ui.TenantItem
import kotlinx.parcelize.Parcelize

sealed class SelectApplicantMode : Parcelable {
    @Parcelize
    object Creation : SelectApplicantMode()

    @Parcelize
    data class Edit(
        val selectedApplicant: TenantItem.SelectedApplicantItem,
        val index: Int
    ) : SelectApplicantMode()
}
