/*
 * Binds one income entry into a RecyclerView row through view binding. The monthly income string
 * is stripped of dollar signs and commas, parsed as a US-format number, cut to a whole number and
 * shown through Util.get_price. The job title is rendered from the entry. The note view is hidden
 * at the start of every bind, so a recycled row cannot keep a note from an earlier entry.
 */
package com.galvedex.postlet.modules.application.detail

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsDetailIncomeItemBinding
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.summary.IncomeResponse
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util

import java.text.NumberFormat
import java.util.Locale

class ApplicationDetailIncomeViewHolder(
    val binding: AppsDetailIncomeItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(employment: IncomeResponse) {
        // Leaves the row untouched when there is no context.
        val context = itemView.context ?: return
        // A null or empty income counts as "0".
        val incomeString =
            if (!employment.monthlyIncome.isNullOrEmpty()) {
                employment.monthlyIncome
            } else {
                "0"
            }
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        // For example, "$3,250.75" becomes "3250.75", parses to 3250.75 and shows as 3250, because
        // toInt drops the fraction. Text that does not begin with a number makes parse throw
        // ParseException.
        val clearedValue = "$incomeString".replace(Regex("[$,]"), "")
        val intValue = formatter.parse(clearedValue).toInt()
        binding.tvIncome.text = Util.get_price(intValue.toString())
        if (!employment.startDate.isNullOrBlank()) {
            val startDateString =
                DateTool.getFormattedDateTime(
                    employment.startDate,
                    "MMM yyyy",
                    "MM/dd/yy",
                )
            val endDateString =
                if (employment.endDate.isNullOrBlank()) {
                    context.getString(R.string.present)
                } else {
                    DateTool.getFormattedDateTime(
                        employment.endDate,
                        "MMM yyyy",
                        "MM/dd/yy",
                    )
                }
        }
        // With no job title, the income source note is not shown, even when one is present.
        binding.tvIncomeSourceNote.isVisible = false
        // A blank rendered title shows the "none" string instead.
        if (employment.renderJobTitle(context).isNullOrBlank()) {
            binding.tvEmploymentTitle.text = context.getString(R.string.none)
        } else {
            val jobTitle = employment.renderJobTitle(context)
            binding.tvEmploymentTitle.text = jobTitle
            binding.tvEmploymentTitle.isVisible = true
            if (!employment.incomeSourceNote.isNullOrBlank()) {
                binding.tvIncomeSourceNote.text = ApplicationUtil.noteQuotes(employment.incomeSourceNote)
                binding.tvIncomeSourceNote.isVisible = true
            }
        }
    }
}
