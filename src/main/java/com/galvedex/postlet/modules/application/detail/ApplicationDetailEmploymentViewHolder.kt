/*
 * Fills one employment row from an IncomeResponse in three parts: a date range, a title line, and
 * employer contact rows. The contact rows are shown only when the title line has both a job title
 * and an employer. Rows are recycled, so bind first hides every contact view and then shows only
 * the ones that have data for this item.
 */
package com.galvedex.postlet.modules.application.detail

import android.telephony.PhoneNumberUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsDetailEmploymentItemBinding
import com.galvedex.postlet.modules.application.summary.IncomeResponse
import com.galvedex.postlet.util.DateTool

import java.util.Locale

class ApplicationDetailEmploymentViewHolder(
    val binding: AppsDetailEmploymentItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(employment: IncomeResponse): Unit = with(binding) {
        // Stops without changing any view if no context is available for the string lookups below.
        val context = itemView.context ?: return
        tvEmploymentDuration.apply {
        // A blank or missing start date shows the "none" string in place of the range, whatever
        // the end date is.
        if (employment.startDate.isNullOrBlank()) {
                text = context.getString(R.string.none)
            } else {
                val durationBuilder = StringBuilder()
                // Both dates go through DateTool.getFormattedDateTime with the same two patterns,
                // so the start and end dates look alike.
                durationBuilder.append(
                    DateTool.getFormattedDateTime(
                        employment.startDate,
                        "MMM yyyy",
                        "MM/dd/yy"
                    )
                )
                durationBuilder.append(" - ")
                // A missing or blank end date means the job is still held. For example, a start
                // date with no end date gives "<start> - <present>".
                if (employment.endDate.isNullOrBlank()) {
                    durationBuilder.append(context.getString(R.string.present))
                } else {
                    durationBuilder.append(
                        DateTool.getFormattedDateTime(
                            employment.endDate,
                            "MMM yyyy",
                            "MM/dd/yy"
                        )
                    )
                }
                text = durationBuilder.toString()
            }
        }

        // Both job title and employer are needed for the title line. Otherwise the contact rows
        // below stay hidden.
        tvEmployerContactLabel.visibility = View.GONE
        // Reset here because a recycled holder may still show these views from an earlier item.
        tvEmployerName.visibility = View.GONE
        tvEmployerPhone.visibility = View.GONE
        tvEmployerEmail.visibility = View.GONE
        if (employment.jobTitle.isNullOrBlank() || employment.employer.isNullOrBlank()) {
            tvEmploymentTitle.text = context.getString(R.string.none)
        } else {
            tvEmploymentTitle.apply {
                // Builds "<jobTitle> <at> <employer>", where the middle word comes from the "at"
                // string resource.
                text = "${employment.jobTitle} ${context.getString(R.string.at)} ${employment.employer}"
                visibility = View.VISIBLE
            }
            // The contact label shows if at least one of name, phone or email is non-blank. With
            // none of them, only the title line is shown.
            if (!employment.employerName.isNullOrBlank() ||
                !employment.employerPhone.isNullOrBlank() ||
                !employment.employerEmail.isNullOrBlank()
            ) {
                tvEmployerContactLabel.visibility = View.VISIBLE
            }

            if (!employment.employerName.isNullOrBlank()) {
                tvEmployerName.apply {
                    text = employment.employerName
                    visibility = View.VISIBLE
                }
            }

            if (!employment.employerPhone.isNullOrBlank()) {
                tvEmployerPhone.apply {
                    // Formats the number using the country code of the device's default locale.
                    text = PhoneNumberUtils.formatNumber(employment.employerPhone, Locale.getDefault().country)
                    visibility = View.VISIBLE
                }
            }

            if (!employment.employerEmail.isNullOrBlank()) {
                tvEmployerEmail.apply {
                    text = employment.employerEmail
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
