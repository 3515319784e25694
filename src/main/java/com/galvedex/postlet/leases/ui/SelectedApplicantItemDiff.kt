/*
 * Tenants match only when all fields are equal, so the diff treats an edited tenant as one removal
 * plus one insertion.
 */
package com.galvedex.postlet.leases.ui

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.leases.model.Tenant

object SelectedApplicantItemDiff : DiffUtil.ItemCallback<Tenant>() {
    override fun areItemsTheSame(oldItem: Tenant, newItem: Tenant) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Tenant, newItem: Tenant) = oldItem == newItem
}
