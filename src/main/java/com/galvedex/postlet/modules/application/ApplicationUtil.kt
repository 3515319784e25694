/*
 * Stateless helpers for application screens. They decide rent-guarantee availability, reduce
 * applicant data to eligibility, voucher, document and primary-applicant answers, match screening
 * status strings, style status tags and send accept or reject analytics events. withValidDocs also
 * triggers expiry checks on the given view model.
 */
package com.galvedex.postlet.modules.application

import android.view.View
import android.widget.TextView
import com.galvedex.android.constellation.lib.tag.TagColorAppearance
import com.galvedex.android.constellation.lib.tag.setTagColorAppearance
import com.galvedex.postlet.AnalyticsApplicationsWeb
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsPath
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.modules.application.rentguarantee.ApplicationEligibility
import com.galvedex.postlet.modules.application.rentguarantee.DocValidity
import com.galvedex.postlet.modules.application.rentguarantee.Eligibility
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.ApplicationSummaryResponseData
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.AnalyticsTool.sendEvent
import com.galvedex.postlet.util.Util

object ApplicationUtil {

    fun isRentGuaranteeEnabled(listingEntity: ListingEntity?): Boolean {
        // A null listing gives false. Otherwise the global RentGuarantee feature and both listing
        // flags must all be true.
        return if (listingEntity == null) {
            false
        } else {
            AppConfigManager.hasFeature(Feature.RentGuarantee) &&
                listingEntity.isRentGuaranteeElgible &&
                listingEntity.isRentGuaranteeEnabled
        }
    }

    fun withEligibility(applicationEligibilityList: List<ApplicationEligibility>): Eligibility {
        // The result stays Eligible unless an entry matches Ineligible's or NotVerified's value,
        // and the loop stops at the first match. Order therefore decides the result: [eligible,
        // not verified, ineligible] yields NotVerified. An empty list yields Eligible.
        var eligibility = Eligibility.Eligible

        for (applicationEligibility in applicationEligibilityList) {
            if (applicationEligibility.applicationStatus == Eligibility.Ineligible.value) {
                Util.log_d(Util.getLogTagWithMethod(), "incomeToRentEligible is ineligible")
                eligibility = Eligibility.Ineligible
                break
            } else if (applicationEligibility.applicationStatus == Eligibility.NotVerified.value) {
                Util.log_d(Util.getLogTagWithMethod(), "incomeToRentEligible is not verified")
                eligibility = Eligibility.NotVerified
                break
            }
        }

        return eligibility
    }

    const val HOUSING_VOUCHER = "housing voucher"
    /**
     * True if any non-null applicant has an income whose type equals HOUSING_VOUCHER exactly, case
     * included. The break leaves only the inner loop, so later applicants are still scanned.
     */
    fun withVoucher(data: ApplicationSummaryResponseData): Boolean {
        var result = false
        for (applicant in data.applicantsData ?: emptyList()) {
            if (applicant == null) continue
            for (income in applicant.incomes ?: emptyList()) {
                if (income.incomeType == HOUSING_VOUCHER) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    fun withValidDocs(applicants: List<ApplicantsData>, viewModel: ApplicationViewModel): DocValidity {
        // The result is Missing only when no applicant has a non-empty document list, and that
        // includes an empty list of applicants. Otherwise expiry checks run for every applicant
        // and the result is Unknown. Nothing the view model returns is read here.
        var isInvalid = true

        for (applicant in applicants) {
            if (!applicant.documentList.isNullOrEmpty()) {
                isInvalid = false
            }
        }

        if (!isInvalid) {
            for (applicant in applicants) {
                viewModel.getDocsExpired(applicant)
            }
        }

        return if (isInvalid) DocValidity.Missing else DocValidity.Unknown
    }

    /**
     * A null flag counts as false, and if several applicants are flagged, the last one wins. A
     * null or empty list gives null, and the fallback first entry may itself be null.
     */
    fun getPrimaryApplicant(applicants: ApplicationSummaryResponseData): ApplicantsData? {
        var primary: ApplicantsData? = null
        for (applicant in applicants.applicantsData ?: emptyList()) {
            if (applicant != null) {
                if (applicant.isPrimaryApplicant ?: false) {
                    primary = applicant
                }
            }
        }

        // if no one is primary, default to the first applicant
        primary = when (primary) {
            null -> {
                applicants.applicantsData?.firstOrNull()
            }
            else -> primary
        }

        return primary
    }

    fun withIdVerified(status: String): Boolean {
        // An exact, case-sensitive match against the screening report status string.
        return status == ScreeningReportStatus.UserCurrentlyIdentified.value
    }

    fun withIdNotVerified(status: String): Boolean {
        return status == ScreeningReportStatus.UserNotIdentified.value
    }

    fun setStatusBadging(textView: TextView, applicationEntity: ApplicationEntity) {
        // Only the four listed statuses get a tag colour. Any other value hides the view instead.
        when (applicationEntity.applicationStatus) {
            ApplicationStatus.Invited.value -> textView.setTagColorAppearance(TagColorAppearance.BLUE_TAG)
            ApplicationStatus.Pending.value -> textView.setTagColorAppearance(TagColorAppearance.AQUA_TAG)
            ApplicationStatus.Withdrawn.value -> textView.setTagColorAppearance(TagColorAppearance.GRAY_TAG)
            ApplicationStatus.Accepted.value -> textView.setTagColorAppearance(TagColorAppearance.GREEN_TAG)
            else -> textView.visibility = View.GONE
        }
    }

    /**
     * Blank input gives an empty string. Text with no double quote at either end gets double
     * quotes; otherwise it gets single quotes, e.g. say "hi" becomes 'say "hi"'.
     */
    fun noteQuotes(string: String): String {
        return when {
            string.isBlank() -> ""
            !string.startsWith("\"") && !string.endsWith("\"") -> "\"$string\""
            else -> "'$string'"
        }
    }

    fun sendGaEvent(listing: ListingEntity, accepted: Boolean) {
        // Sends one Listing-category event. The action is accept or reject by the flag, and the
        // label is on-market or off-market by whether the listing is active.
        if (accepted) {
            if (listing.active) {
                sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsApplicationsWeb.AcceptApplications.value,
                        AnalyticsPath.OnMarket.value)
            } else {
                sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsApplicationsWeb.AcceptApplications.value,
                        AnalyticsPath.OffMarket.value)
            }
        } else {
            if (listing.active) {
                sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsApplicationsWeb.RejectApplications.value,
                        AnalyticsPath.OnMarket.value)
            } else {
                sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsApplicationsWeb.RejectApplications.value,
                        AnalyticsPath.OffMarket.value)
            }
        }
    }
}
