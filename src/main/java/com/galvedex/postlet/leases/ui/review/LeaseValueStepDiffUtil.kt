package com.galvedex.postlet.leases.ui.review

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.leases.model.LeaseValueStep

/**
 * The review list holds one step of each kind, so the kind identifies a step.
 */
object LeaseValueStepDiffUtil : DiffUtil.ItemCallback<LeaseValueStep>() {
    override fun areItemsTheSame(oldItem: LeaseValueStep, newItem: LeaseValueStep) = oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: LeaseValueStep, newItem: LeaseValueStep) = oldItem == newItem
}
