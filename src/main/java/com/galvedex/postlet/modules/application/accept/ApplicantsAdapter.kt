/*
 * Shows each applicant as a row with a name and a completed or incomplete status. setData replaces
 * the list and redraws every row, and onBindViewHolder passes the entity at each position to the
 * holder's bind, which fills the row inflated from apps_applicants_status_item. Row views are
 * found by id on each bind rather than cached in the holder.
 */
package com.galvedex.postlet.modules.application.accept

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ApplicantEntity
import com.galvedex.postlet.modules.application.ApplicationStatus

/**
 * Adapter for Applicant Status RecyclerView
 */
class ApplicantsAdapter(private var items: List<ApplicantEntity>) : RecyclerView.Adapter<ApplicantsAdapter.ApplicantsViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ApplicantsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Pass the new data from outside and refresh the view
     */
    fun setData(items: List<ApplicantEntity>) {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // adapter; notifyDataSetChanged then rebinds every row with no diffing.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicantsViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.apps_applicants_status_item, parent, false)
        return ApplicantsViewHolder(itemView)
    }

    class ApplicantsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(applicantData: ApplicantEntity) {
            val context = itemView.context ?: return
            val applicantName = applicantData.name
            // isBlank is true for an empty or whitespace-only name, so a name of "  " shows the
            // unknown string.
            if (applicantName.isBlank()) {
                itemView.findViewById<TextView>(R.id.tvApplicantName).text = context.getString(R.string.unknown)
            } else {
                itemView.findViewById<TextView>(R.id.tvApplicantName).text = applicantName
            }
            // Only a status equal to ApplicationStatus.Completed.value counts as complete; any
            // other value, including an unrecognised one, gets the dashed border and red exclaim
            // icon.
            if (applicantData.status == ApplicationStatus.Completed.value) {
                itemView.findViewById<ConstraintLayout>(R.id.applicantItemContainer).background = ContextCompat.getDrawable(context, R.drawable.gray_rect_white_bg)
                itemView.findViewById<TextView>(R.id.tvApplicationStatus).text = context.getString(R.string.completed_application)
                itemView.findViewById<ImageView>(R.id.appStatusImage).setImageResource(R.drawable.ic_circle_checkmark_green)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.applicantItemContainer).background = ContextCompat.getDrawable(context, R.drawable.border_dashed_lines)
                itemView.findViewById<TextView>(R.id.tvApplicationStatus).text = context.getString(R.string.incomplete_application)
                itemView.findViewById<ImageView>(R.id.appStatusImage).setImageResource(R.drawable.ic_error_red_exclaim)
            }
        }
    }
}
