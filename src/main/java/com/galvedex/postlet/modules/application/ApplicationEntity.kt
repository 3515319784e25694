package com.galvedex.postlet.modules.application

import android.content.Context
import android.text.format.DateUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.capitalizeWords
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.util.DateTool
import java.util.Locale

/**
 * [ApplicationEntity] aggregates the details of an application and of the applicants within it.
 *
 * @param  applicationId  Unique identifier of the application.
 * @param  listingId      Corresponds to listing identifier mapped to application
 * @param  totalNumberOfApplicants  Count of total number of applicants that exist within the specified [applicationId]
 * @param  allApplicantNames  Names of all applicants of the application
 * @param  latestApplicantSubmitDate  Latest submit date of all applicants
 * @param  latestApplicantName  Name of the applicant corresponding to latest submission date
 * @param  invitedDate  Date value for the applicant that was invited to apply.
 * @param  invitedApplicantEmail  Email of the applicant that was invited to apply.
 * @param  applicantNamesForOverview Applicant names shown in the overview
 */
@Entity(tableName = "application")
data class ApplicationEntity(
    @PrimaryKey
    var applicationId: String,
    var listingId: String,
    var applicationIsViewed: Boolean,
    var applicantNamesForOverview: String? = null,
    var allApplicantNames: String? = null,
    var totalNumberOfApplicants: Int = 0,
    var applicationStatus: String? = null,
    var latestApplicantName: String? = null,
    var latestApplicantSubmitDate: Long = 0L,
    var invitedDate: Long = 0L,
    var invitedApplicantEmail: String? = null,
    var primaryApplicantFirstName: String? = null,
    var applicationEligibilityStatus: String? = null
) {

    /**
     * Relative time is measured from now at minute granularity.
     */
    fun getInvitedString(context: Context): String {
        val relativeTime = DateUtils.getRelativeTimeSpanString(
            this.invitedDate,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        )
        val invitedDate: StringBuilder = StringBuilder()
        invitedDate.append(context.getString(R.string.invited))
        invitedDate.append(" ")
        if (relativeTime != null) {
            // The word "on" is added only when the span begins with a non-digit and is longer than
            // one character, so "5 minutes ago" gets no "on".
            if (relativeTime.length > 1 && Character.isDigit(relativeTime[0]).not()) {
                invitedDate.append(context.getString(R.string.on))
                invitedDate.append(" ")
            }
        }
        // A span starting with "0", such as "0 minutes ago", is replaced by the just-a-moment
        // text.
        if (relativeTime.startsWith("0")) {
            invitedDate.append(applicationContext.getString(R.string.just_a_moment_ago))
        } else {
            // Digit-led spans are lowercased, and other spans are capitalized word by word.
            if (Character.isDigit(relativeTime!![0])) {
                invitedDate.append(relativeTime.toString().lowercase(Locale.getDefault()))
            } else {
                invitedDate.append(relativeTime.toString().capitalizeWords())
            }
        }

        return invitedDate.toString()
    }

    /**
     * Only the first applicant from getApplicantsBySubmitDate is described. The result is empty
     * when there are none.
     */
    fun getLatestApplicants(context: Context): String {
        val welcomeText = StringBuilder()
        val applicants =
            applicantTable.getApplicantsBySubmitDate(listingId, this.applicationId)
        if (applicants.isNullOrEmpty()) {
            return ""
        }
        if (applicants.isEmpty().not()) {
            val firstApplicant = applicants[0]
            val latestApplicantString = getLatestApplicant(
                firstApplicant.submitDate,
                firstApplicant.name,
                context, firstApplicant.status
            )
            if (latestApplicantString.isNotBlank()) {
                welcomeText.append(latestApplicantString)
            }
        }
        return welcomeText.toString()
    }

    private fun getLatestApplicant(
        appSubmitDate: Long, applicantName: String,
        context: Context, status: String?
    ): String {

        val date = when {
            DateUtils.isToday(appSubmitDate) -> context.getString(R.string.today)
            // Adding one day (24 * 3600 * 1000 = 86,400,000 ms) makes isToday true only for a
            // timestamp from yesterday.
            DateUtils.isToday(appSubmitDate + 24 * 3600 * 1000) -> context.getString(R.string.yesterday)
            else -> DateTool.getFormattedDateTime(
                appSubmitDate,
                "MM/dd/yy"
            )
        }
        // The time is on a 12-hour clock, e.g. "3:05 PM".
        val time = DateTool.getFormattedDateTime(appSubmitDate, "h:mm a")

        val applicantDetailsString = StringBuilder()
        applicantDetailsString.append(applicantName.capitalizeWords()).append(" ")

        // Only withdrawn and completed statuses produce text. Any other status, including null,
        // makes the whole method return an empty string.
        val completed = when {
            status == ApplicationStatus.Withdrawn.value -> context.getString(R.string.withdrawn).lowercase(Locale.getDefault())
            status == ApplicationStatus.Completed.value -> context.getString(R.string.applied)
            else -> return ""
        }
        applicantDetailsString.append(completed).append(" ")

        // Numeric dates are preceded by the word "on"
        if (date != null && date.length > 1 && Character.isDigit(date[0])) {
            applicantDetailsString.append(context.getString(R.string.on)).append(" ")
        }
        // Shape: "<name> <status> [on] <date> at <time>". The word "at" is a literal, not a
        // resource.
        applicantDetailsString.append(date + " at " + time)
        return applicantDetailsString.toString()
    }

    /**
     * A null status or any value outside the five known statuses maps to the unknown label.
     */
    fun getApplicationStatus(context: Context): CharSequence {
        return when {
            applicationStatus == ApplicationStatus.Invited.value -> {
                context.getText(R.string.invited_to_apply)
            }
            applicationStatus == ApplicationStatus.Pending.value -> {
                context.getText(R.string.in_progress)
            }
            applicationStatus == ApplicationStatus.Completed.value -> {
                context.getText(R.string.ready_for_review)
            }
            applicationStatus == ApplicationStatus.Withdrawn.value -> {
                context.getText(R.string.withdrawn)
            }
            applicationStatus == ApplicationStatus.Accepted.value -> {
                context.getText(R.string.invited_to_move_in)
            }
            else -> {
                context.getText(R.string.unknown)
            }
        }
    }
}
