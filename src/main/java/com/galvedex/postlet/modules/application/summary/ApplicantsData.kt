/*
 * ApplicantsData holds one applicant's record as deserialized by Gson and derives display values
 * from it. Several getters parse JSON strings kept in questionMap into income and residence lists.
 * The incomes getter feeds documentList, getJobTitle, getAvgJobTenure and monthlyIncome, and it
 * keeps a parsed result only when that result is non-empty. The tenure methods merge current and
 * past entries, average the months between their dates, and format the average with the yrs or mos
 * string resource.
 */
package com.galvedex.postlet.modules.application.summary

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.R
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

data class ApplicantsData(
    @SerializedName("applicationId") var applicationId: String?,
    @SerializedName("backgroundInfo") var backgroundInfo: BackgroundInfo?,
    @SerializedName("contactInfo") var contactInfo: ContactInfo?,
    @SerializedName("creditInfo") var creditInfo: CreditInfo?,
    @SerializedName("idVerificationInfo") var idVerificationInfo: IdVerificationInfo?,
    @SerializedName("invitedTime") var invitedTime: Long?,
    @SerializedName("isPrimaryApplicant") var isPrimaryApplicant: Boolean?,
    @SerializedName("messageConversationId") var messageConversationId: String?,
    @SerializedName("questionMap") var questionMap: QuestionMap?,
    @SerializedName("screeningReportShareInfo")  var screeningReportShareInfo: ScreeningReportShareInfo?,
    @SerializedName("statusType") var statusType: String?,
    @SerializedName("submittedTime") var submittedTime: Long?,
    @SerializedName("userId") var userId: String?,
    @SerializedName("zgAuthZone") var zgAuthZone: String?,
) {

    /**
     * Backing store for incomes; it starts empty, so the first read of incomes parses
     * questionMap.currentIncome.
     */
    private var incomeList: List<IncomeResponse>? = emptyList()

    // Cached document ids collected from all incomes
    var documentList: MutableList<String> = mutableListOf()
        get() {
            // An empty list counts as not yet built, so an applicant whose incomes carry no
            // document ids gets the list rebuilt on every read.
            if (!field.isNullOrEmpty()) {
                return field
            }

            try {
                field = mutableListOf()

                // Reading incomes here may parse currentIncome, so this getter depends on that
                // getter's caching.
                for (incomeResponse in incomes.orEmpty()) {
                    if (!incomeResponse.documentIds.isNullOrEmpty()) {
                        incomeResponse.documentIds?.let { field.addAll(it) }
                    }
                }
            } catch (e: Exception) {
                Util.log_d(Util.getLogTagWithMethod(), e.message)
            }

            return field
        }
        private set

    val fullName: String
        get() {
            // Only non-blank parts are joined, with each later part led by a space; a blank first
            // name with last name Doe gives " Doe".
            val fullName = StringBuilder()
            if (!questionMap?.firstName.isNullOrBlank()) {
                fullName.append(questionMap?.firstName)
            }
            if (!questionMap?.middleName.isNullOrBlank()) {
                fullName.append(" ${questionMap?.middleName}")
            }
            if (!questionMap?.lastName.isNullOrBlank()) {
                fullName.append(" ${questionMap?.lastName}")
            }
            // Falls back to the coapplicant names from contactInfo; if both are null the result is
            // a single space.
            if (fullName.isBlank()) {
                fullName.append(
                    "${contactInfo?.coapplicantFirstName ?: ""} ${contactInfo?.coapplicantLastName ?: ""}"
                )
            }
            return fullName.toString()
        }

    val firstName: String
        get() {
            return if (!questionMap?.firstName.isNullOrBlank()) {
                questionMap?.firstName ?: ""
            } else {
                ""
            }
        }

    val email: String
        get() {
            // The elvis operator only skips null, so an empty email in questionMap is returned as
            // is and does not fall back to contactInfo.
            return questionMap?.email ?: contactInfo?.coapplicantEmail ?: ""
        }

    val incomes: List<IncomeResponse>?
        get() {
            // Same rule as documentList: an empty or failed parse is not kept, so a later read
            // parses again.
            if (!incomeList.isNullOrEmpty()) {
                return incomeList
            }

            try {
                with(Gson()) {
                    // Gson returns null for a null string, so toList then throws; that exception
                    // and any malformed-JSON error are logged, and incomeList stays as it was.
                    incomeList = fromJson(questionMap?.currentIncome, Array<IncomeResponse>::class.java).toList()
                }
            } catch (e: Exception) {
                Util.log_d(Util.getLogTagWithMethod(), e.message)
            }

            return incomeList
        }

    val currentResidence: List<ResidenceResponse>
        get() {
            var residenceHistory = emptyList<ResidenceResponse>()
            try {
                // Nothing is cached here, so each read parses residenceHistoryCurrentHome again,
                // and a parse error yields an empty list.
                if (questionMap?.residenceHistoryCurrentHome != null) {
                    val gson = Gson()
                    residenceHistory = gson.fromJson(
                        questionMap?.residenceHistoryCurrentHome,
                        Array<ResidenceResponse>::class.java
                    ).toList()
                }
            } catch (e: Exception) {
                Util.log_d(Util.getLogTagWithMethod(), e.message)
            }
            return residenceHistory
        }

    val pastResidences: List<ResidenceResponse>
        get() {
            var residenceHistory = emptyList<ResidenceResponse>()
            try {
                if (questionMap?.residenceHistoryAdditionalHomes != null) {
                    val gson = Gson()
                    residenceHistory = gson.fromJson(
                        questionMap?.residenceHistoryAdditionalHomes,
                        Array<ResidenceResponse>::class.java
                    ).toList()
                }
            } catch (e: Exception) {
                Util.log_d(Util.getLogTagWithMethod(), e.message)
            }
            return residenceHistory
        }

    val pastJobs: List<IncomeResponse>
        get() {
            var jobList = emptyList<IncomeResponse>()

            // Unlike the residence getters, there is no try here, so malformed pastJobs JSON
            // throws to the caller, including getAvgJobTenure.
            if (questionMap?.pastJobs != null) {
                val gson = Gson()
                jobList = gson.fromJson(
                    questionMap?.pastJobs,
                    Array<IncomeResponse>::class.java
                ).toList()
            }

            return jobList
        }

    fun getJobTitle(context: Context): String {
        val incomes = incomes
        if (incomes.isNullOrEmpty()) {
            return ""
        }

        // Employment income wins, then Other, matched without regard to case; if neither type is
        // present the result is an empty string.
        var selectedJob = incomes.firstOrNull {
            it.incomeType.equals(IncomeTypes.Employment.value, true)
        }
        if (selectedJob == null) {
            selectedJob = incomes.firstOrNull {
                it.incomeType.equals(IncomeTypes.Other.value, true)
            }
        }

        return selectedJob?.renderJobTitle(context) ?: ""
    }

    fun getAvgJobTenure(context: Context?): String {
        var avgTenure = "0"
        var totalMonths = 0
        var totalCount = 0

        // Current incomes and past jobs are averaged together as one list.
        val jobTimes: MutableList<IncomeResponse> = incomes?.toMutableList() ?: mutableListOf()
        jobTimes.addAll(pastJobs)

        if (jobTimes.isEmpty()) {
            return avgTenure
        }

        // Every job with a start date counts toward totalCount, even one whose end date cannot be
        // read and so adds 0 months, which lowers the average.
        for (job in jobTimes.filter { it.startDate != null }) {
            if (job.startDate != null) {
                var temp = 0
                val startDate = DateTool.getDateFromString(job.startDate)
                temp = if (job.endDate != null) {
                    val endDate = DateTool.getDateFromString(job.endDate)
                    if (startDate != null && endDate != null) {
                        DateTool.getMonthsBetween(startDate, endDate)
                    } else {
                        0
                    }
                } else {
                    DateTool.getMonthsBetween(startDate, Calendar.getInstance().time)
                }
                totalMonths += temp
                totalCount += 1
            }
        }

        // With no dated jobs, or only zero-month spans, the result stays "0".
        if (totalMonths == 0 || totalCount == 0) {
            return avgTenure
        }

        // Integer division truncates before floor. For example, 25 months over 2 jobs gives 12,
        // which is "1+" years, 7 months over 1 job gives "7+" months, and 1 month over 2 jobs
        // gives 0, which leaves "0".
        val avgMonths = Math.floor((totalMonths / totalCount).toDouble())
        if (avgMonths > 11) {
            // A null context makes getString yield null, which the template prints as null.
            avgTenure = "${Math.floor(avgMonths / 12).toInt()}+ ${context?.getString(R.string.yrs)}"
        } else if (avgMonths != 0.0) {
            avgTenure = "${avgMonths.toInt()}+ ${context?.getString(R.string.mos)}"
        }


        return avgTenure
    }

    /**
     * Mirrors getAvgJobTenure, using movedIn and movedOut in place of start and end dates over
     * current plus past residences.
     */
    fun getAvgResidenceTenure(context: Context?): String {
        var avgTenure = "0"
        val residenceList: MutableList<ResidenceResponse> = currentResidence.toMutableList()
        residenceList.addAll(pastResidences)

        var totalMonths = 0
        var totalCount = 0

        // A residence whose move-out date cannot be read still counts with 0 months.
        for (residence in residenceList.filter { it.movedIn != null }) {
            if (residence.movedIn != null) {
                var temp: Int
                val movedIn = DateTool.getDateFromString(residence.movedIn)
                if (residence.movedOut != null) {
                    val movedOut = DateTool.getDateFromString(residence.movedOut)
                    temp = if (movedIn != null && movedOut != null) {
                        DateTool.getMonthsBetween(movedIn, movedOut)
                    } else {
                        0
                    }
                } else {
                    temp = DateTool.getMonthsBetween(movedIn, Calendar.getInstance().time)
                }
                totalMonths += temp
                totalCount += 1
            }
        }

        if (totalMonths == 0 || totalCount == 0) {
            return avgTenure
        }

        // Same truncation and formatting as in getAvgJobTenure: 30 months over 2 homes gives 15,
        // which is "1+" years.
        val avgMonths = Math.floor((totalMonths / totalCount).toDouble())
        if (avgMonths > 11) {
            avgTenure = "${Math.floor(avgMonths / 12).toInt()}+ ${context?.getString(R.string.yrs)}"
        } else if (avgMonths != 0.0) {
            avgTenure = "${avgMonths.toInt()}+ ${context?.getString(R.string.mos)}"
        }


        return avgTenure
    }

    val monthlyIncome: Int
        get() {
            val incomes = incomes
            var amountSum = 0
            if (incomes.isNullOrEmpty()) {
                return amountSum
            }

            for (income in incomes) {
                // A blank amount counts as 0.
                val amount = if (income.monthlyIncome.isNullOrBlank()) {
                    "0"
                } else {
                    income.monthlyIncome
                }

                // Dollar signs and commas are stripped and the rest is parsed in US format, then
                // truncated, so "$1,250.75" adds 1250; text that does not start with a number
                // throws a ParseException that is not caught here.
                amountSum += NumberFormat.getNumberInstance(Locale.US).parse(
                    amount?.replace("[$,]".toRegex(), "") ?: ""
                ).toInt()
            }
            return amountSum
        }

    val occupants: Int
        get() {
            // A missing or blank value counts as 0, while a non-numeric one throws on parse.
            val occupants = questionMap?.occupants?.takeIf { it.isNotBlank() } ?: "0"
            // toInt truncates any fraction, so "2.5" gives 2.
            return NumberFormat.getNumberInstance(Locale.US).parse(occupants).toInt()
        }
}
