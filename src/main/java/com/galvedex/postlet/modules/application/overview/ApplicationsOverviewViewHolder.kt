/*
 * Binds one application record into a recycler row: the status and applicant text, a chevron and
 * click handler, the eligibility badges and a pluralised applicant count. Tapping the row passes
 * the bound entity to the supplied callback, except for invited or withdrawn applications, which
 * get no listener. Because holders are recycled, each bind sets the margin, chevron visibility,
 * listener and badges again, so nothing from a previous binding carries over.
 */
package com.galvedex.postlet.modules.application.overview

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsOverviewItemBinding
import com.galvedex.postlet.modules.application.ApplicationEntity
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.rentguarantee.Eligibility
import com.galvedex.postlet.util.dpToPx

class ApplicationsOverviewViewHolder(
    private val binding: AppsOverviewItemBinding,
    private val onClick: (ApplicationEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once from the inflated layout so that bind can restore the original top margin after a
     * recycled row was shifted to 16dp.
     */
    private val defaultNumApplicantsTopMargin: Int =
        (binding.numApplicants.layoutParams as ConstraintLayout.LayoutParams).topMargin

    fun bind(applicationEntity: ApplicationEntity) {
        // Returns without binding if the item view has no context, so the row keeps whatever it
        // showed before.
        val context: Context = itemView.context ?: return
        ApplicationUtil.setStatusBadging(binding.text1, applicationEntity)
        // The badging call may hide text1. In that case numApplicants gets a fixed 16dp top
        // margin, with its other margins zeroed, to take up the gap.
        if (binding.text1.visibility == View.GONE) {
            val params = binding.numApplicants.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, dpToPx(16), 0, 0)
            binding.numApplicants.layoutParams = params
        } else {
            val params = binding.numApplicants.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = defaultNumApplicantsTopMargin
            binding.numApplicants.layoutParams = params
        }
        // Invited rows show the invite text and the invited email, hide the chevron and clear any
        // listener left from an earlier binding.
        if (applicationEntity.applicationStatus == ApplicationStatus.Invited.value) {
            binding.btnChevron.visibility = View.GONE
            itemView.setOnClickListener(null)
            binding.text1.text = applicationEntity.getInvitedString(context)
            binding.text2.text = applicationEntity.applicantNamesForOverview
            binding.text3.text = applicationEntity.invitedApplicantEmail
        }
        else {
            binding.btnChevron.visibility = View.VISIBLE
            binding.text1.text = applicationEntity.getApplicationStatus(context)
            binding.text2.text = applicationEntity.applicantNamesForOverview
            binding.text3.text = applicationEntity.getLatestApplicants(context)
            // Withdrawn applications keep their status text, but they lose the chevron and are not
            // clickable.
            if (applicationEntity.applicationStatus == ApplicationStatus.Withdrawn.value) {
                binding.btnChevron.visibility = View.GONE
                itemView.setOnClickListener(null)
            }
            if (applicationEntity.applicationStatus != ApplicationStatus.Withdrawn.value) {
                itemView.setOnClickListener { onClick(applicationEntity) }
            }
        }

        // When the eligibility status matches neither value, both badges stay hidden.
        binding.eligibleBadge.eligibleBadgeContainer.visibility =
            if (applicationEntity.applicationEligibilityStatus == Eligibility.Eligible.value) View.VISIBLE else View.GONE
        binding.ineligibleBadge.ineligibleBadgeContainer.visibility =
            if (applicationEntity.applicationEligibilityStatus == Eligibility.Ineligible.value) View.VISIBLE else View.GONE

        val numApplicants: TextView = binding.numApplicants
        // The count picks the plural form and also fills its placeholder. For example, in English
        // 1 selects the singular string and 3 selects the plural string with 3 inserted.
        numApplicants.text = String.format(
            context.resources.getQuantityString(
                R.plurals.num_of_applicants,
                applicationEntity.totalNumberOfApplicants
            ),
            applicationEntity.totalNumberOfApplicants
        )
    }
}
