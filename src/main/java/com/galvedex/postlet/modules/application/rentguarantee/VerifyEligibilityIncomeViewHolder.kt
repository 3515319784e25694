/*
 * Fills one income row's text views from an IncomeResponse: the monthly income as a whole-number
 * price, the job title or a none placeholder, and the source note, which is hidden when blank. The
 * adapter calls it on every bind before it sets the document area.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.view.View
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsVerifyEligibilityIncomeItemBinding
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.summary.IncomeResponse
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.util.Locale

class VerifyEligibilityIncomeViewHolder(
        val binding: AppsVerifyEligibilityIncomeItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(employment: IncomeResponse) {
        // A null income becomes empty and is shown as a price of 0.
        val displayIncome = employment.monthlyIncome?: ""
        binding.rpViIncomeDetailItem.tvIncome.text =
                if (displayIncome.isEmpty()) {
                    Util.get_price("0")
                } else {
                    // Strips dollar signs and commas, parses with US rules, then truncates:
                    // "$1,234.56" becomes "1234.56", parses to 1234.56 and is shown as the price
                    // of "1234". Text that does not start with a number makes parse throw a
                    // ParseException.
                    val cleanString = displayIncome.replace("[$,]".toRegex(), "")
                    val parsedValue = NumberFormat.getNumberInstance(Locale.US).parse(cleanString)
                    Util.get_price(parsedValue.toInt().toString())
                }

        if (!employment.startDate.isNullOrBlank()) {
            DateTool.getFormattedDateTime(employment.startDate, "MMM yyyy", "MM/dd/yy")

            if (!employment.endDate.isNullOrBlank()) {
                DateTool.getFormattedDateTime(employment.endDate, "MMM yyyy", "MM/dd/yy")
            } else {
                binding.root.context.getString(R.string.present)
            }
        }

        binding.rpViIncomeDetailItem.tvEmploymentTitle.apply {
            val jobTitle = employment.renderJobTitle(binding.root.context)

            // A blank rendered title is replaced by the none string.
            if (jobTitle.isBlank()) {
                text = binding.root.context.getString(R.string.none)
            } else {
                text = employment.renderJobTitle(binding.root.context)
                visibility = View.VISIBLE
            }
        }

        // Without a note, this view is hidden.
        if (!employment.incomeSourceNote.isNullOrBlank()) {
            binding.rpViIncomeDetailItem.tvIncomeSourceNote.apply {
                text = ApplicationUtil.noteQuotes(employment.incomeSourceNote)
                visibility = View.VISIBLE
            }
        } else {
            binding.rpViIncomeDetailItem.tvIncomeSourceNote.visibility = View.GONE
        }
    }
}
