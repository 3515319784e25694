/*
 * Adapts a list of LeaseReviewItem entries to rows. ListAdapter uses LeaseReviewItemDiff to work
 * out which rows change when a new list is submitted. Every holder receives the same onClick
 * callback, and binding is delegated to the holder's onBind.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.galvedex.postlet.leases.databinding.LayoutReviewItemBinding
import com.galvedex.postlet.leases.model.LeaseReviewItem

class LeaseReviewItemAdapter(
    private val onClick: (LeaseReviewAction) -> Unit,
) : ListAdapter<LeaseReviewItem, LeaseReviewItemViewHolder>(LeaseReviewItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaseReviewItemViewHolder {
        val binding = LayoutReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LeaseReviewItemViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: LeaseReviewItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
