/*
 * Binds the signers section of the lease review list. Each bind builds a nested
 * LeaseSignersAdapter over the item's signer steps, then styles the section header from the state
 * of the first landlord step and the first tenant step. Text colors and list visibility are reset
 * at the start so a recycled holder starts clean. Three branches then apply: both parties have
 * Content, neither has Content, or one of each.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.LeaseReviewSignersBinding
import com.galvedex.postlet.leases.model.LeaseValue
import com.galvedex.postlet.leases.model.LeaseValueStep
import com.galvedex.postlet.leases.model.SignerStep
import com.galvedex.postlet.leases.model.State

class LeaseReviewSignersViewHolder(
    private val binding: LeaseReviewSignersBinding,
    private val onClick: (LeaseReviewAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The layout's original color lists are captured once at construction, so onBind can restore
     * them after an earlier bind greyed the text.
     */
    private val defaultTitleColors = binding.tvLeaseSignersTitle.textColors
    private val defaultDescColors = binding.tvLeaseSignersDesc.textColors

    fun onBind(item: LeaseValueStep.Signers) {
        binding.tvLeaseSignersTitle.setTextColor(defaultTitleColors)
        binding.tvLeaseSignersDesc.setTextColor(defaultDescColors)
        binding.rcvSigner.visibility = View.VISIBLE
        // A fresh adapter is attached on every bind, and signer clicks are forwarded to this
        // holder's onClick.
        binding.rcvSigner.adapter = LeaseSignersAdapter { onClick(it) }.apply {
            submitList(item.signers)
        }

        // Only the first Tenant step is considered; the value is null when the list has no tenant
        // step.
        val tenant = item.signers.firstOrNull { it is SignerStep.Tenant }
            ?.let { it as SignerStep.Tenant }
            ?.state

        val landlord = item.signers.firstOrNull { it is SignerStep.Landlord }
            ?.let { it as SignerStep.Landlord }
            ?.state

        // Despite its name, this is true only when both landlord and tenant are Content.
        val isAnyPartyStateContent = (landlord is State.Content && tenant is State.Content)
        // This is true when neither party is Content, and a missing party (null) counts as not
        // Content.
        val isAnyPartyStateUntouched =
            (landlord !is State.Content && tenant !is State.Content)

        if (isAnyPartyStateContent) {

            binding.tvLeaseSignersDesc.text =
                itemView.context.getString(R.string.updated_lease_signers_desc)

            // Set main header icon to checkmark
            if ((landlord as State.Content<LeaseValue>).value.isValid() &&
                (tenant as State.Content<LeaseValue>).value.isValid()
            ) {
                binding.ivLeaseSignersTitle.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark_filled_l)
                )
            }

        } else if (isAnyPartyStateUntouched) {

            // Grey out the section when no party's step is enabled
            val isAnyPartyStateDisabled =
                (landlord is State.Empty && !landlord.isEnabled || landlord == null) &&
                        (tenant is State.Empty && !tenant.isEnabled || tenant == null)

            // A party counts as disabled when its state is Empty with isEnabled false, or when it
            // is missing. For example, a null landlord with an enabled Empty tenant leaves the
            // section in its normal colors.
            if (isAnyPartyStateDisabled) {
                binding.tvLeaseSignersTitle.setTextColor(itemView.context.getColor(R.color.gray400))
                binding.tvLeaseSignersDesc.setTextColor(itemView.context.getColor(R.color.gray400))
                binding.rcvSigner.visibility = View.GONE
            }
        } else {
            // This is the mixed case, where exactly one party has Content.
            binding.tvLeaseSignersDesc.text =
                itemView.context.getString(R.string.updated_lease_signers_desc)
        }
    }
}
