/*
 * Binds a grouped lease-value step card. Only RentDeposit is handled, and any other subtype leaves
 * the holder's views untouched. For RentDeposit, it sets the title and description, attaches a
 * nested LeaseReviewItemAdapter over the sub-steps, and reduces the sub-step states to two flags.
 * One flag chooses between greyed and black text with the list hidden or shown. The other chooses
 * a filled or unfilled checkmark.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.LeaseReviewValueStepBinding
import com.galvedex.postlet.leases.model.LeaseValueStep
import com.galvedex.postlet.leases.model.State
import com.galvedex.postlet.leases.model.isValid

class LeaseValueStepViewHolder(
    val binding: LeaseReviewValueStepBinding,
    private val onClick: (LeaseReviewAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: LeaseValueStep) {
        when (item) {
            is LeaseValueStep.RentDeposit -> {

                binding.tvTitle.text = itemView.context.getString(title(item))
                binding.tvDescription.text = itemView.context.getString(description(item))

                binding.rcvItems.adapter = LeaseReviewItemAdapter { onClick(it) }
                    .apply {
                        submitList(item.steps)
                    }

                // This is true only when every step is Content with a valid value. all() on an
                // empty list returns true, so a group with no steps gets the filled checkmark and
                // is also greyed. For example, a valid Content step plus an enabled Empty step
                // gives false for both flags, which means black text and the unfilled icon.
                val isAllStepsStateContent = item.steps.all {
                    when (val state = it.state) {
                        is State.Content -> {
                            state.value.isValid()
                        }

                        is State.Empty -> {
                            false
                        }
                    }
                }

                // Any Content step makes this false; only Empty steps with isEnabled false count
                // as disabled.
                val isAllStepsDisabled = item.steps.all {
                    when (val state = it.state) {
                        is State.Content -> {
                            false
                        }

                        is State.Empty -> {
                            !state.isEnabled
                        }
                    }
                }

                // Check if all steps are disabled
                if (isAllStepsDisabled) {
                    // Colors, visibility and the icon are set in both branches, so a recycled
                    // holder never keeps a previous item's styling.
                    binding.tvTitle.setTextColor(itemView.context.getColor(R.color.gray400))
                    binding.tvDescription.setTextColor(itemView.context.getColor(R.color.gray400))
                    binding.rcvItems.visibility = View.GONE
                } else {
                    // Set items to be enabled
                    binding.tvTitle.setTextColor(itemView.context.getColor(R.color.black))
                    binding.tvDescription.setTextColor(itemView.context.getColor(R.color.black))
                    binding.rcvItems.visibility = View.VISIBLE
                }

                // Set the checkmark icon
                if (isAllStepsStateContent) {
                    binding.ivCheckmark.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark_filled_l)
                    )
                } else {
                    binding.ivCheckmark.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark_unfilled_leases)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Resolves the title string resource; it throws NotImplementedError for subtypes other than
     * RentDeposit, but it is called only from the RentDeposit branch.
     */
    private fun title(item: LeaseValueStep): Int {
        return when (item) {
            is LeaseValueStep.RentDeposit -> {
                R.string.rent_and_deposit
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * This is the same pattern as title, giving the description string resource for RentDeposit.
     */
    private fun description(item: LeaseValueStep): Int {
        return when (item) {
            is LeaseValueStep.RentDeposit -> {
                R.string.lease_rent_deposit_desc
            }
            else -> throw NotImplementedError()
        }
    }
}
