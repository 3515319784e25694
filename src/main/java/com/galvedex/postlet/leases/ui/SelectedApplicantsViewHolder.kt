/*
 * Binds one selected-applicants row: the title shows its position or position range, the edit
 * button hands the item and index back to the caller, and a nested list shows its tenants.
 */
package com.galvedex.postlet.leases.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.databinding.LeasesLayoutSelectTenantItemBinding

class SelectedApplicantsViewHolder(private val binding: LeasesLayoutSelectTenantItemBinding,
                                   private val editBtnCallback: (data: TenantItem.SelectedApplicantItem, position: Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder, reused across rebinds; each bind's submitList replaces its contents.
     */
    private val applicantsAdapter = SelectedApplicantItemListAdapter()

    fun onBind(item : TenantItem.SelectedApplicantItem,
               index: Int) {

        // Shows a range of positions when the item holds more than one tenant
        binding.tvTenantTitle.text = if (item.tenants.size > 1) {
            "${item.position} - ${item.position + item.tenants.size - 1}"
        } else {
            "${item.position}"
        }

        // Set again on every bind, so a recycled holder reports its latest item and index.
        binding.btnEditTenant.setOnClickListener {
            editBtnCallback(item, index)
        }

        binding.rcvApplicants.adapter = applicantsAdapter
        binding.rcvApplicants.layoutManager = LinearLayoutManager(itemView.context)
        applicantsAdapter.submitList(item.tenants)
    }
}
