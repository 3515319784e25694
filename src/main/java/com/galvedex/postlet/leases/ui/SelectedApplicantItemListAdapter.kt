/*
 * Adapter for the selected-applicant rows. ListAdapter keeps the current Tenant list and compares
 * submitted lists with SelectedApplicantItemDiff. This class only inflates a row binding and hands
 * each item to SelectedApplicantItemViewHolder.onBind.
 */
package com.galvedex.postlet.leases.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.galvedex.postlet.leases.databinding.LeasesLayoutSelectedApplicantBinding
import com.galvedex.postlet.leases.model.Tenant

/**
 * Each selected-applicant row makes its own instance, so every row keeps its own list.
 */
class SelectedApplicantItemListAdapter : ListAdapter<Tenant, SelectedApplicantItemViewHolder>(
    SelectedApplicantItemDiff
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedApplicantItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding = LeasesLayoutSelectedApplicantBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return SelectedApplicantItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedApplicantItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }
}
