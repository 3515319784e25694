/*
 * Fills one applicant card in a RecyclerView list from an ApplicantsData record and routes its
 * taps to the two callbacks given at construction. bind first resets the visibility and click
 * listeners that vary per applicant, then fills name, contact, income and notes, and picks the
 * credit and background status texts from the share status, its expiry, and the holder's mutable
 * termsStatus and userIdVerifiedStatus. Only when terms are current and the user is identified
 * does bind hand off to updateCreditReportStatus and updateBackgroundCheckStatus, which can make
 * the report views open a report; other open paths send taps to the verification wizard.
 * invokeApplicationDetail applies the same gate to the detail links.
 */
package com.galvedex.postlet.modules.application.summary

import android.content.Context
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ScreeningReportStatus
import com.galvedex.postlet.AnalyticsTool.sendEvent
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util

/**
 * View holder showing an applicant's summary details.
 */
class ApplicationSummaryDetailViewHolder(
    view: View,
    var termsStatus: String = ScreeningReportStatus.Unknown.value,
    var userIdVerifiedStatus: String = ScreeningReportStatus.Unknown.value,
    private val onItemClick: (position: Int, applicantData: ApplicantsData, action: ApplicationClickAction) -> Unit,
    private val onInfoClick: () -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Must run on every rebind, since each listener set here captures this call's position and
     * applicantData; count is used only for the "n of count" label.
     */
    fun bind(applicantData: ApplicantsData, position: Int, count: Int) {
        // Returns before touching any view when the item view has no context, so the card keeps
        // whatever the previous bind showed.
        if (itemView.context == null) {
            return
        }

        val context = itemView!!.context
        itemView.findViewById<TextView>(R.id.tvApplicantName).text = applicantData.fullName.takeIf { it.isNotBlank() } ?: context.getString(R.string.unknown)

        // Recycled holders keep the previous applicant's state, so visibility is reset and the
        // four report listeners are cleared here; later branches re-add listeners only where a
        // report or the wizard can be opened, so expired or unavailable reports end up with none.
        itemView.findViewById<Group>(R.id.groupNotSubmitted)!!.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvNotSubmittedStatus)!!.visibility = View.GONE

        itemView.findViewById<TextView>(R.id.tvCreditReportNotes).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvBackgroundCheckNotes).visibility = View.VISIBLE
        // Personal notes stay hidden unless aboutMe turns out non-blank further down; the title
        // likewise stays hidden until a non-blank job title is found.
        itemView.findViewById<TextView>(R.id.tvPersonalNotes)!!.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tvApplicantTitle)!!.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tvCreditReportStatus).setOnClickListener(null)
        itemView.findViewById<TextView>(R.id.tvBgCheckStatus).setOnClickListener(null)
        itemView.findViewById<MaterialButton>(R.id.btnCreditReport).setOnClickListener(null)
        itemView.findViewById<MaterialButton>(R.id.btnBackgroundCheck).setOnClickListener(null)

        // Identity Verification / Status
        if (applicantData.idVerificationInfo?.status == ScreeningReportStatus.UserCurrentlyIdentified.value) {
            // The badge and info icon follow the applicant's own idVerificationInfo, not the
            // holder's userIdVerifiedStatus field, which is what gates report access below.
            itemView.findViewById<TextView>(R.id.tvVerificationStatus)!!.text = context.getString(R.string.identity_verified)
            itemView.findViewById<TextView>(R.id.tvVerificationStatus)!!.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.tvVerificationStatusInfo)!!.visibility = View.VISIBLE

            // This fires only on ACTION_DOWN, so once per tap. Returning false leaves the event
            // unconsumed.
            itemView.findViewById<ImageView>(R.id.tvVerificationStatusInfo)!!.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onInfoClick()
                }
                false
            }

        } else {
            itemView.findViewById<TextView>(R.id.tvVerificationStatus)!!.visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.tvVerificationStatusInfo)!!.visibility = View.GONE
        }

        // Four views open the application through invokeApplicationDetail; the lambdas read the
        // termsStatus and userIdVerifiedStatus properties when tapped, so changing those fields
        // after bind changes where a tap goes even though the status texts are not redrawn.
        itemView.findViewById<MaterialButton>(R.id.btnApplicationDetails).setOnClickListener {
            invokeApplicationDetail(position, applicantData, termsStatus, userIdVerifiedStatus)
        }

        itemView.findViewById<TextView>(R.id.tvApplicationDetails).setOnClickListener {
            invokeApplicationDetail(position, applicantData, termsStatus, userIdVerifiedStatus)
        }

        itemView.findViewById<TextView>(R.id.tvApplicantTitle)!!.setOnClickListener {
            invokeApplicationDetail(position, applicantData, termsStatus, userIdVerifiedStatus)
        }

        itemView.findViewById<TextView>(R.id.tvMonthlyIncome).setOnClickListener {
            invokeApplicationDetail(position, applicantData, termsStatus, userIdVerifiedStatus)
        }

        // The mask is set before the text because TextView applies auto-linking when text is
        // assigned, which turns the address into a tappable mail link.
        itemView.findViewById<TextView>(R.id.tvEmail).autoLinkMask = Linkify.EMAIL_ADDRESSES
        itemView.findViewById<TextView>(R.id.tvEmail).text = applicantData.email
        // Logs the tap on ACTION_DOWN and returns false so the link itself still handles the
        // touch.
        itemView.findViewById<TextView>(R.id.tvEmail).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                sendEvent(
                    AnalyticsApplication.TapOnEmailOrPhone,
                    "ApplicationSummary-Email"
                )
            }
            false
        }

        // A missing question map or a null phone number shows the "none" string instead.
        itemView.findViewById<TextView>(R.id.tvPhoneNumber).text =
            applicantData.questionMap?.phoneNumber ?: context.getString(R.string.none)
        itemView.findViewById<TextView>(R.id.tvPhoneNumber).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                sendEvent(
                    AnalyticsApplication.TapOnEmailOrPhone,
                    "ApplicationSummary-Phone"
                )
            }
            false
        }

        // position is zero-based, so the third of five applicants (position 2, count 5) passes 3
        // and 5 to the format string.
        itemView.findViewById<TextView>(R.id.tvApplicationNumber).text =
            context.getString(R.string.application_number, position + 1, count)

        // The income is turned into its string form and passed through Util.get_price, whose
        // result fills the monthly income format string.
        itemView.findViewById<TextView>(R.id.tvMonthlyIncome).text = context.getString(
            R.string.x_monthly_income,
            Util.get_price(applicantData.monthlyIncome.toString())
        )

        // getJobTitle is called twice with the same context; the first result only decides whether
        // the title view is shown.
        if (applicantData.getJobTitle(context).isNotBlank()) {
            itemView.findViewById<TextView>(R.id.tvApplicantTitle)!!.text = applicantData.getJobTitle(context)
            itemView.findViewById<TextView>(R.id.tvApplicantTitle)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tvApplicantTitle)!!.visibility = View.GONE
        }

        // Unlike the report comments below, aboutMe is shown only when non-blank, wrapped in
        // literal double quotes.
        applicantData.questionMap?.aboutMe?.let {
            if (it.isNotBlank()) {
                itemView.findViewById<TextView>(R.id.tvPersonalNotes)!!.text = "\"" + applicantData.questionMap?.aboutMe + "\""
                itemView.findViewById<TextView>(R.id.tvPersonalNotes)!!.visibility = View.VISIBLE
            }
        }

        // Only an Enabled or Viewed share goes on to the expiry, terms and identity checks; any
        // other value, including a missing share, shows unavailable for both reports with no
        // listeners.
        if (applicantData.screeningReportShareInfo?.status == ScreeningReportStatus.Enabled.value ||
            applicantData.screeningReportShareInfo?.status == ScreeningReportStatus.Viewed.value
        ) {

            // The share's expiry is checked before terms and identity, so an expired share shows
            // expired for both reports whatever the holder's fields hold; zero or fewer days
            // counts as expired.
            if (DateTool.getDaysFromNow(applicantData.screeningReportShareInfo?.expiration) <= 0) {
                itemView.findViewById<TextView>(R.id.tvCreditReportStatus)!!.text = context.getString(R.string.report_expired)
                itemView.findViewById<TextView>(R.id.tvBgCheckStatus)!!.text = context.getString(R.string.report_expired)
            } else {
                // Report access needs the user currently identified and terms accepted at some
                // point; previous terms send every report tap to the verification wizard, and only
                // current terms hand off to the per-report helpers.
                if (termsStatus != ScreeningReportStatus.TermsNeverAccepted.value && userIdVerifiedStatus == ScreeningReportStatus.UserCurrentlyIdentified.value) {
                    if (termsStatus == ScreeningReportStatus.TermsPrevious.value) {
                        itemView.findViewById<TextView>(R.id.tvCreditReportStatus)!!.text = context.getString(R.string.new_terms_use)
                        itemView.findViewById<TextView>(R.id.tvBgCheckStatus)!!.text = context.getString(R.string.new_terms_use)

                        itemView.findViewById<TextView>(R.id.tvCreditReportStatus).setOnClickListener {
                            onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                        }

                        itemView.findViewById<TextView>(R.id.tvBgCheckStatus).setOnClickListener {
                            onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                        }

                        itemView.findViewById<MaterialButton>(R.id.btnCreditReport).setOnClickListener {
                            onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                        }

                        itemView.findViewById<MaterialButton>(R.id.btnBackgroundCheck).setOnClickListener {
                            onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                        }
                    } else if (termsStatus == ScreeningReportStatus.TermsCurrent.value) {
                        // Each helper sets its own status text and, only for an active unexpired
                        // report, listeners that open that report.
                        updateCreditReportStatus(itemView, position, applicantData, context)
                        updateBackgroundCheckStatus(itemView, position, applicantData, context)
                    }
                } else {
                    // Reached when terms were never accepted or the user is not currently
                    // identified, which includes the Unknown defaults; all four report views then
                    // start the verification wizard.
                    itemView.findViewById<TextView>(R.id.tvCreditReportStatus)!!.text =
                        context.getString(R.string.tap_here_to_verify_your_identity_and_view_the_report)
                    itemView.findViewById<TextView>(R.id.tvBgCheckStatus)!!.text =
                        context.getString(R.string.tap_here_to_verify_your_identity_and_view_the_report)

                    itemView.findViewById<TextView>(R.id.tvCreditReportStatus).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                    }

                    itemView.findViewById<TextView>(R.id.tvBgCheckStatus).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                    }

                    itemView.findViewById<MaterialButton>(R.id.btnCreditReport).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                    }

                    itemView.findViewById<MaterialButton>(R.id.btnBackgroundCheck).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
                    }
                }
            }
        } else {
            itemView.findViewById<TextView>(R.id.tvCreditReportStatus)!!.text = context.getString(R.string.report_unavailable)
            itemView.findViewById<TextView>(R.id.tvBgCheckStatus)!!.text = context.getString(R.string.report_unavailable)
        }

        // Any non-null comment is shown, so an empty one displays as just the two quote marks;
        // null hides the view.
        if (applicantData.questionMap?.creditReportComment != null) {
            itemView.findViewById<TextView>(R.id.tvCreditReportNotes).text = "\"" + applicantData.questionMap?.creditReportComment + "\""
            itemView.findViewById<TextView>(R.id.tvCreditReportNotes).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tvCreditReportNotes).visibility = View.GONE
        }

        // Same rule as the credit comment: non-null is shown in quotes, null hides the view.
        if (applicantData.questionMap?.backgroundReportComment != null) {
            itemView.findViewById<TextView>(R.id.tvBackgroundCheckNotes).text = "\"" + applicantData.questionMap?.backgroundReportComment + "\""
            itemView.findViewById<TextView>(R.id.tvBackgroundCheckNotes).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tvBackgroundCheckNotes).visibility = View.GONE
        }
    }

    /**
     * Opens the application detail only when the user is currently identified and terms are
     * current; every other combination, such as previous terms with an identified user, sends the
     * tap to the verification wizard instead.
     */
    private fun invokeApplicationDetail(
        position: Int,
        applicantData: ApplicantsData,
        termsStatus: String,
        userIdVerifiedStatus: String
    ) {
        if (userIdVerifiedStatus != ScreeningReportStatus.UserCurrentlyIdentified.value ||
            termsStatus != ScreeningReportStatus.TermsCurrent.value
        ) {
            onItemClick(position, applicantData, ApplicationClickAction.VerificationWizard)
        } else {
            onItemClick(position, applicantData, ApplicationClickAction.ApplicationDetail)
        }
    }

    /**
     * Update background check status.
     * @param view view to display viewholder
     * @param position position of applicant
     * @param applicantData applicant data
     * @param context context that hold this view
     */
    private fun updateBackgroundCheckStatus(view: View, position: Int, applicantData: ApplicantsData, context: Context) {
        // Branches are tried in order: a null status reads unavailable, the pending, delayed and
        // suspended states get their own text with no listener, and only Available or Viewed can
        // make the report openable.
        when {
            applicantData.backgroundInfo?.status == null
            -> view.findViewById<TextView>(R.id.tvBgCheckStatus).text = context.getString(R.string.report_unavailable)

            applicantData.backgroundInfo?.status == ScreeningReportStatus.Pending.value
            -> view.findViewById<TextView>(R.id.tvBgCheckStatus).text = context.getString(R.string.report_pending)

            applicantData.backgroundInfo?.status == ScreeningReportStatus.Delayed.value
            -> view.findViewById<TextView>(R.id.tvBgCheckStatus).text = context.getString(R.string.report_delayed)

            applicantData.backgroundInfo?.status == ScreeningReportStatus.Suspended.value
            -> view.findViewById<TextView>(R.id.tvBgCheckStatus).text = context.getString(R.string.report_suspended)

            applicantData.backgroundInfo?.status == ScreeningReportStatus.Available.value ||
                applicantData.backgroundInfo?.status == ScreeningReportStatus.Viewed.value
            -> {

                // report is active
                val daysLeft = DateTool.getDaysFromNow(applicantData.backgroundInfo?.expiration)
                // A daysLeft of 1 reads as expiring today, and 4 shows the "in x days" text with
                // 4; zero or less shows expired.
                if (daysLeft > 0) {
                    if (daysLeft == 1) {
                        view.findViewById<TextView>(R.id.tvBgCheckStatus).text = context.getString(R.string.report_expires_today)
                    } else {
                        view.findViewById<TextView>(R.id.tvBgCheckStatus).text = context.getString(R.string.report_expires_in_x_days, daysLeft)
                    }
                    // Tint and listeners are applied only to an unexpired report, so both the
                    // button and the status text then open the background check.
                    view.findViewById<MaterialButton>(R.id.btnBackgroundCheck).setIconTintResource(R.color.newColorPrimary)
                    view.findViewById<MaterialButton>(R.id.btnBackgroundCheck).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.BackgroundCheck)
                    }

                    view.findViewById<TextView>(R.id.tvBgCheckStatus).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.BackgroundCheck)
                    }
                } else {
                    // No listener is added here, and bind already cleared the old ones, so an
                    // expired background check cannot be opened from this card.
                    view.findViewById<TextView>(R.id.tvBgCheckStatus).text = context.getString(R.string.report_expired)
                }
            }
        }
    }

    /**
     * Update credit report status.
     * @param view view to display viewholder
     * @param position position of applicant
     * @param applicantData applicant data
     * @param context context that hold this view
     */
    private fun updateCreditReportStatus(view: View, position: Int, applicantData: ApplicantsData, context: Context) {
        // Unlike the background check, the credit report has no pending, delayed or suspended
        // texts: any status other than Available or Viewed, null included, falls to unavailable.
        when {
            applicantData.creditInfo?.status == ScreeningReportStatus.Available.value ||
                applicantData.creditInfo?.status == ScreeningReportStatus.Viewed.value
            -> {

                // report is active
                val daysLeft = DateTool.getDaysFromNow(applicantData.creditInfo?.expiration)
                // Same day rule as the background check: 1 reads as expiring today, 2 or more as
                // that many days, and 0 or below as expired.
                if (daysLeft > 0) {
                    if (daysLeft == 1) {
                        view.findViewById<TextView>(R.id.tvCreditReportStatus).text = context.getString(R.string.report_expires_today)
                    } else {
                        view.findViewById<TextView>(R.id.tvCreditReportStatus).text = context.getString(R.string.report_expires_in_x_days, daysLeft)
                    }

                    // As with the background check, only an unexpired credit report gets the tint
                    // and the listeners that open it from both the button and the status text.
                    view.findViewById<MaterialButton>(R.id.btnCreditReport).setIconTintResource(R.color.newColorPrimary)
                    view.findViewById<MaterialButton>(R.id.btnCreditReport).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.CreditReport)
                    }

                    view.findViewById<TextView>(R.id.tvCreditReportStatus).setOnClickListener {
                        onItemClick(position, applicantData, ApplicationClickAction.CreditReport)
                    }
                } else {
                    view.findViewById<TextView>(R.id.tvCreditReportStatus).text = context.getString(R.string.report_expired)
                }
            }

            else -> view.findViewById<TextView>(R.id.tvCreditReportStatus).text = context.getString(R.string.report_unavailable)
        }
    }
}
