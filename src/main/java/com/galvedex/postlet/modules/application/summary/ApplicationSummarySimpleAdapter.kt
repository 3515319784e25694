/*
 * Shows applicants in a RecyclerView, with one inflated simple row per entry. Each bind hands the
 * entry to the holder, which fills in the texts. setData swaps in a new list and redraws every
 * row.
 */
package com.galvedex.postlet.modules.application.summary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R

class ApplicationSummarySimpleAdapter(
    private var items: List<ApplicantsData>
) : RecyclerView.Adapter<ApplicationSummarySimpleViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ApplicationSummarySimpleViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setData(items: List<ApplicantsData>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter until setData is called again.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationSummarySimpleViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row gets fitting layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.apps_summary_simple_item, parent, false)
        return ApplicationSummarySimpleViewHolder(v)
    }
}
