/*
 * Binds one lease review section row from a LeaseReviewItem, choosing between an edit summary and
 * a continue button based on the item's State. The row's section is first mapped to a
 * LeaseUISectionActions value. Its edit action is sent from the edit button and its create action
 * from the continue button, both through the shared onClick.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.databinding.LayoutReviewItemBinding
import com.galvedex.postlet.leases.model.LeaseReviewItem
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.LeaseUISectionActions
import com.galvedex.postlet.leases.model.State
import com.galvedex.postlet.leases.utils.setVisibleOrGone

class LeaseReviewItemViewHolder(
    private val binding: LayoutReviewItemBinding,
    private val onClick: (LeaseReviewAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: LeaseReviewItem) {
        val openScreenActions = item.section.toLeaseUiSectionActions()

        when (val state = item.state) {
            is State.Content -> {
                // The edit button is shown only for editable content, but its click listener is
                // set either way.
                binding.editContainer.btnEdit.setVisibleOrGone(state.isEditable)
                binding.btnContinue.visibility = View.GONE
                binding.editContainer.btnEdit.setOnClickListener {
                    onClick(openScreenActions.edit)
                }
                // The SPANNABLE buffer type has the view hold the summary as a Spannable.
                binding.editContainer.tvSummary.setText(
                    state.value.toSummary(itemView.context),
                    TextView.BufferType.SPANNABLE
                )
                binding.editContainer.root.visibility = View.VISIBLE
            }
            is State.Empty -> {
                binding.editContainer.root.visibility = View.GONE
                // A disabled empty section shows neither the summary nor the continue button.
                if (state.isEnabled) {
                    binding.btnContinue.visibility = View.VISIBLE
                    binding.btnContinue.setOnClickListener {
                        onClick(openScreenActions.create)
                    }
                } else {
                    binding.btnContinue.visibility = View.GONE
                }
            }
        }
    }

    /**
     * MONTHLY_RENT maps to Rent and SECURITY_DEPOSIT to SecurityDeposit. This mapping runs at the
     * start of every bind, before the state is checked.
     */
    private fun LeaseUISection.toLeaseUiSectionActions(): LeaseUISectionActions = when (this) {
        LeaseUISection.TENANT_SECTION, LeaseUISection.LANDLORD_SECTION, LeaseUISection.TERMS_SECTION -> TODO()
        LeaseUISection.MONTHLY_RENT -> LeaseUISectionActions.Rent
        LeaseUISection.SECURITY_DEPOSIT -> LeaseUISectionActions.SecurityDeposit
    }
}
