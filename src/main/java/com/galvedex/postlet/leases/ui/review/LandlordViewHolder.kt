/*
 * Renders the landlord section of the lease review from the landlord step's state. Entered
 * landlords show as a summary, with an edit button when editing is allowed. An enabled empty step
 * shows a title and a continue button, and a disabled one hides the whole row. Taps become
 * LeaseReviewAction values passed to the onClick callback supplied at construction.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.databinding.LeaseReviewLandlordsBinding
import com.galvedex.postlet.leases.model.SignerStep
import com.galvedex.postlet.leases.model.State
import com.galvedex.postlet.leases.model.toSummary

class LandlordViewHolder(
    private val binding: LeaseReviewLandlordsBinding,
    private val onClick: (LeaseReviewAction) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun onBind(landlord: SignerStep.Landlord) {
        // Runs on every bind, before the state branch, so the summary view is registered whatever
        // state follows.
        FullStoryTool.addMaskClass(binding.editLeaseLandlordsContainer.tvLeaseLandlordsSummary)
        when (val state = landlord.state) {

            is State.Content -> {
                binding.editLeaseLandlordsContainer.root.visibility = VISIBLE
                // The summary comes from the entered landlords via toSummary with the item's
                // context; the SPANNABLE buffer type keeps it as a Spannable so its spans can be
                // changed later.
                binding.editLeaseLandlordsContainer.tvLeaseLandlordsSummary.setText(
                    state.value.enteredValue.toSummary(itemView.context),
                    TextView.BufferType.SPANNABLE
                )
                binding.tvLeaseReviewLandlordsTitle.visibility = GONE
                binding.btnLeaseLandlordsContinue.visibility = GONE
                binding.editLeaseLandlordsContainer.root.visibility = VISIBLE
                // The edit listener is attached only when isEditable is true, in which case the
                // button is shown; otherwise it is gone.
                binding.editLeaseLandlordsContainer.btnEditLeaseLandlords.visibility =
                    if (state.isEditable) {
                        binding.editLeaseLandlordsContainer.btnEditLeaseLandlords.setOnClickListener {
                            onClick(LeaseReviewAction.EditLandlords)
                        }
                        VISIBLE
                    } else {
                        GONE
                    }
                binding.root.visibility = VISIBLE
            }

            is State.Empty -> {
                if (state.isEnabled) {
                    binding.root.visibility = VISIBLE
                    binding.editLeaseLandlordsContainer.root.visibility = GONE
                    binding.tvLeaseReviewLandlordsTitle.visibility = VISIBLE
                    binding.btnLeaseLandlordsContinue.visibility = VISIBLE
                    binding.btnLeaseLandlordsContinue.setOnClickListener {
                        onClick(LeaseReviewAction.AddLandlords)
                    }
                } else {
                    // A disabled empty step hides the whole row, so this section takes no space in
                    // the list.
                    binding.tvLeaseReviewLandlordsTitle.visibility = GONE
                    binding.root.visibility = GONE
                    binding.btnLeaseLandlordsContinue.visibility = GONE
                }
            }
        }
    }
}
