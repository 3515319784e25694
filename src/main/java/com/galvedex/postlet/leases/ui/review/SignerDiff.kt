package com.galvedex.postlet.leases.ui.review

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.leases.model.SignerStep

/**
 * One landlord step and one tenant step, so the kind identifies a signer step.
 */
object SignerDiff : DiffUtil.ItemCallback<SignerStep>() {
    override fun areItemsTheSame(oldItem: SignerStep, newItem: SignerStep) = oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: SignerStep, newItem: SignerStep) = oldItem == newItem
}
