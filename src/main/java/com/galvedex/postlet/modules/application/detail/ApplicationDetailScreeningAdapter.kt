/*
 * Supplies screening question-and-answer entries to a RecyclerView. Each row inflates
 * apps_detail_screening_item.
 */
package com.galvedex.postlet.modules.application.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.SectionScreeningResponse

class ApplicationDetailScreeningAdapter(
    private var items: List<SectionScreeningResponse>,
    private val applicantData: ApplicantsData,
) : RecyclerView.Adapter<ApplicationDetailScreeningViewHolder>() {
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(
        holder: ApplicationDetailScreeningViewHolder,
        position: Int,
    ) {
        // Every row gets the same applicant data given at construction. setData replaces only the
        // entries, never the applicant data.
        holder.bind(items[position], applicantData)
    }

    fun setData(items: List<SectionScreeningResponse>) {
        // Holds its own copy of the list and redraws all rows, since no finer change detail is
        // given.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ApplicationDetailScreeningViewHolder {
        return ApplicationDetailScreeningViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.apps_detail_screening_item, parent, false),
        )
    }
}
