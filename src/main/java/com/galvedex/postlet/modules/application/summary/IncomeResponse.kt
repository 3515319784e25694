/*
 * Models one income entry read by Gson and turns it into display text. renderJobTitle classifies
 * incomeType through IncomeTypes.getTypeByValue and formats jobTitle and employer with a string
 * resource only for employment entries with both filled. Every other path, including an
 * unrecognised type, which is also logged, falls back to incomeSource or an empty string.
 */
package com.galvedex.postlet.modules.application.summary

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.R
import com.galvedex.postlet.util.Util

data class IncomeResponse(
    @SerializedName("employer") val employer: String?,
    @SerializedName("employerEmail") val employerEmail: String?,
    @SerializedName("employerName") val employerName: String?,
    @SerializedName("employerPhone") val employerPhone: String?,
    @SerializedName("incomeType") val incomeType: String?,
    @SerializedName("jobTitle") val jobTitle: String?,
    @SerializedName("monthlyIncome") val monthlyIncome: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("incomeSource") val incomeSource: String?,
    @SerializedName("incomeSourceNote") val incomeSourceNote: String?,
    @SerializedName("documentIds") val documentIds: List<String>?
) {
    fun renderJobTitle(context: Context): String {
        // Matching is a case-insensitive substring test, so "Employ" resolves to Employment, while
        // null or empty input yields null.
        val type = IncomeTypes.getTypeByValue(incomeType, true)
        return if (type == null) {
            Util.log_e(Util.getLogTagWithMethod(), "$incomeType is not currently supported")
            defaultJobTitle()
        } else {
            when (type) {
                IncomeTypes.Employment -> {
                    // Blank counts as missing, so jobTitle "  " with employer "Shop" still returns
                    // incomeSource.
                    if (jobTitle.isNullOrBlank() || employer.isNullOrBlank()) {
                        defaultJobTitle()
                    } else {
                        context.getString(R.string.job_at_employer, jobTitle, employer)
                    }
                }
                IncomeTypes.Voucher, IncomeTypes.Other -> defaultJobTitle()
            }
        }
    }

    private fun defaultJobTitle(): String {
        return incomeSource ?: ""
    }

}
