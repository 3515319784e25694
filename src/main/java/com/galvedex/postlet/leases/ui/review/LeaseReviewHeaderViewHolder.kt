/*
 * Binds the review list header: it hands the description view to FullStoryTool.addMaskClass, then
 * sets that view's text from the step.
 */
package com.galvedex.postlet.leases.ui.review

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.databinding.LeaseReviewHeaderBinding
import com.galvedex.postlet.leases.model.LeaseValueStep

class LeaseReviewHeaderViewHolder(
    private val binding: LeaseReviewHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: LeaseValueStep.ReviewHeader) {

        FullStoryTool.addMaskClass(binding.tvReviewDesc)
        binding.tvReviewDesc.text = item.descriptionText
    }
}
