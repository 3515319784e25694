/*
 * Fills one simple applicant row. A blank name falls back to the "unknown" string. A status line
 * is chosen by status type: completed shows the applied label plus the formatted submit time,
 * while invited and pending show fixed messages.
 */
package com.galvedex.postlet.modules.application.summary

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.util.DateTool

class ApplicationSummarySimpleViewHolder (
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(applicantData: ApplicantsData) {
        // If there is no context, binding stops and the row keeps whatever it showed before.
        val context = itemView.context ?: return

        with(applicantData) {
            // isBlank treats both an empty name and a whitespace-only name such as "  " as
            // missing.
            if (fullName.isBlank()) {
                itemView.findViewById<TextView>(R.id.tvApplicantName).text = context.getString(R.string.unknown)
            } else {
                itemView.findViewById<TextView>(R.id.tvApplicantName).text = fullName
            }

            // Any status other than these three clears the status text.
            when (statusType) {
                ApplicationStatus.Completed.value -> {
                    // A null submit time is passed as 0L instead of skipping the line, so the
                    // formatter always gets a number.
                    val statusText = context.getString(R.string.applied_caps) + " " + DateTool.getFormattedDateTime(submittedTime ?: 0L, "MMM dd, h:mm a")
                    itemView.findViewById<TextView>(R.id.tvApplicationStatus).text = statusText
                }
                ApplicationStatus.Invited.value -> {
                    itemView.findViewById<TextView>(R.id.tvApplicationStatus).text = context.getString(R.string.application_not_started)
                }
                ApplicationStatus.Pending.value -> {
                    itemView.findViewById<TextView>(R.id.tvApplicationStatus).text = context.getString(R.string.application_started_not_submitted)
                }
                else -> {
                    // Setting empty text, rather than leaving the view alone, stops a recycled row
                    // from keeping the previous applicant's status.
                    itemView.findViewById<TextView>(R.id.tvApplicationStatus).text = ""
                }
            }
        }
    }
}
