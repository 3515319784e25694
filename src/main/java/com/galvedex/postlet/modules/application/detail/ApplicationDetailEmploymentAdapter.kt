/*
 * RecyclerView adapter that shows one employment row per IncomeResponse in its list. Each row's
 * binding is inflated here and filled by ApplicationDetailEmploymentViewHolder.bind, and setData
 * swaps in a new list and redraws every row.
 */
package com.galvedex.postlet.modules.application.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.AppsDetailEmploymentItemBinding
import com.galvedex.postlet.modules.application.summary.IncomeResponse

class ApplicationDetailEmploymentAdapter(
    private var items: List<IncomeResponse>
) : RecyclerView.Adapter<ApplicationDetailEmploymentViewHolder>() {
    override fun getItemCount() = items.size

    /**
     * Inflates without attaching to the parent, since RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationDetailEmploymentViewHolder {
        val binding = AppsDetailEmploymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApplicationDetailEmploymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ApplicationDetailEmploymentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setData(items: List<IncomeResponse>) {
        // Keeps a copy of the caller's list, so later changes to the caller's list do not reach
        // the adapter before the next setData call.
        this.items = items.toMutableList()
        // Rebinds every visible row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
