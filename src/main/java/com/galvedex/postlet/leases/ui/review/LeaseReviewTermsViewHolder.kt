/*
 * Binds the lease terms card in the review list. Its two buttons emit CreateLeaseTerms or
 * EditLeaseTerms through onClick. The state of the item then chooses the layout. Content shows the
 * filled summary and hides the continue button. Empty shows a prompt, in black with the continue
 * button when the step is enabled, or greyed without it when it is not.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.LeaseReviewTermsBinding
import com.galvedex.postlet.leases.model.LeaseValueStep
import com.galvedex.postlet.leases.model.State
import com.galvedex.postlet.leases.model.toSummary
import com.galvedex.postlet.leases.utils.setVisibleOrGone

class LeaseReviewTermsViewHolder(
    private val binding: LeaseReviewTermsBinding,
    private val onClick: (LeaseReviewAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: LeaseValueStep.Terms) {

        // Listeners are set on every bind and replace any earlier ones; the actions they send
        // carry no item data.
        binding.btnLeaseTermsContinue.setOnClickListener {
            onClick(LeaseReviewAction.CreateLeaseTerms)
        }

        binding.editLeaseTermsContainer.btnEditLeaseTerms.setOnClickListener {
            onClick(LeaseReviewAction.EditLeaseTerms)
        }

        when (val state = item.state) {
            is State.Content -> {
                // The edit button is shown only when the filled terms are marked editable.
                binding.editLeaseTermsContainer.btnEditLeaseTerms.setVisibleOrGone(state.isEditable)
                binding.tvLeaseDurationTitle.setTextColor(itemView.context.getColor(R.color.black))
                binding.tvLeaseDurationDesc.setTextColor(itemView.context.getColor(R.color.black))
                binding.btnLeaseTermsContinue.visibility = View.GONE
                binding.tvLeaseDurationDesc.text =
                    itemView.context.getString(R.string.lease_terms_item_filled_desc)
                // The summary produced by toSummary is stored as spannable text in the container's
                // summary view.
                binding.editLeaseTermsContainer.tvLeaseTermsSummary.setText(
                    state.value.enteredValue.toSummary(itemView.context),
                    TextView.BufferType.SPANNABLE
                )
                binding.editLeaseTermsContainer.root.visibility = View.VISIBLE

                // The title icon is switched to the filled checkmark only when the entered terms
                // pass isValid; this branch never sets it back.
                if (state.value.isValid()) {
                    binding.ivLeaseDurationTitle.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark_filled_l)
                    )
                }
            }

            is State.Empty -> {
                binding.editLeaseTermsContainer.root.visibility = View.GONE
                binding.tvLeaseDurationDesc.text =
                    itemView.context.getString(R.string.lease_duration_desc)
                // Enabled Empty steps show black text and the continue button; disabled ones get
                // gray400 text and no button.
                if (state.isEnabled) {
                    binding.tvLeaseDurationTitle.setTextColor(itemView.context.getColor(R.color.black))
                    binding.tvLeaseDurationDesc.setTextColor(itemView.context.getColor(R.color.black))
                    binding.btnLeaseTermsContinue.visibility = View.VISIBLE
                } else {
                    binding.tvLeaseDurationTitle.setTextColor(itemView.context.getColor(R.color.gray400))
                    binding.tvLeaseDurationDesc.setTextColor(itemView.context.getColor(R.color.gray400))
                    binding.btnLeaseTermsContinue.visibility = View.GONE
                }
            }
        }

    }
}
