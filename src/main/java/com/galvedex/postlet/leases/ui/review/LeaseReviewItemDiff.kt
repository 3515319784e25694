package com.galvedex.postlet.leases.ui.review

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.leases.model.LeaseReviewItem

/**
 * One item per section, so the section identifies an item.
 */
object LeaseReviewItemDiff : DiffUtil.ItemCallback<LeaseReviewItem>() {
    override fun areItemsTheSame(oldItem: LeaseReviewItem, newItem: LeaseReviewItem) = oldItem.section == newItem.section

    override fun areContentsTheSame(oldItem: LeaseReviewItem, newItem: LeaseReviewItem) = oldItem == newItem
}
