/*
 * Supplies a list of residence entries to a RecyclerView. Each row inflates
 * apps_detail_residence_item and is bound to the entry at its position by
 * ApplicationDetailResidenceViewHolder.
 */
package com.galvedex.postlet.modules.application.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.summary.ResidenceResponse

class ApplicationDetailResidenceAdapter(
    private var items: List<ResidenceResponse>,
) : RecyclerView.Adapter<ApplicationDetailResidenceViewHolder>() {
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(
        holder: ApplicationDetailResidenceViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    fun setData(items: List<ResidenceResponse>) {
        // Holds its own copy of the list, so later changes to the caller's list do not reach the
        // adapter until setData runs again.
        this.items = items.toMutableList()
        // Redraws every row, since no finer change detail is given.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ApplicationDetailResidenceViewHolder {
        return ApplicationDetailResidenceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.apps_detail_residence_item, parent, false),
        )
    }
}
