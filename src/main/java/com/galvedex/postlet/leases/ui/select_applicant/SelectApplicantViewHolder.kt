/*
 * Binds one row of the applicant selection list: a radio button, a label and an optional
 * eligibility badge made of text and a tinted icon. The click callback comes in at construction.
 * onBind routes taps on the radio button and on the whole row to that callback, passing the bound
 * item. Selection is held outside this holder and only shows up here through item.isEnabled on the
 * next bind.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.SelectApplicantItemBinding
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility

class SelectApplicantViewHolder(
    private val binding: SelectApplicantItemBinding,
    private val onClick: (SelectApplicantItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: SelectApplicantItem) {
        // The checked state comes only from the item, so a tap that toggles the radio button
        // itself is overwritten on the next bind.
        binding.radioBtn.isChecked = item.isEnabled
        // Listeners are set again on every bind, so a recycled holder reports the item it shows
        // now and not an earlier one.
        binding.radioBtn.setOnClickListener {
            onClick(item)
        }
        binding.root.setOnClickListener {
            onClick(item)
        }
        binding.tvLabel.text = item.displayName(itemView.context)

        // Every branch sets the visibility of both badge views, because a recycled row may still
        // be showing the badge from a previous item.
        when (item.rpEligibility) {
            RentalProtectionEligibility.MarkedEligible -> {
                binding.tvRpEligibilityLabel.visibility = View.VISIBLE
                binding.ivLabelIcon.visibility = View.VISIBLE
                binding.tvRpEligibilityLabel.text = itemView.context.getString(R.string.rp_marked_eligible)
                val color = ContextCompat.getColor(itemView.context, com.galvedex.postlet.R.color.green_500)
                val icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark)
                // If the drawable can't be loaded, the icon keeps its previous image, but the
                // label is still recolored.
                icon?.let {
                    DrawableCompat.setTint(it, color)
                    binding.ivLabelIcon.setImageDrawable(it)
                }
                binding.tvRpEligibilityLabel.setTextColor(color)
            }
            RentalProtectionEligibility.MarkedNotEligible -> {
                binding.tvRpEligibilityLabel.visibility = View.VISIBLE
                binding.ivLabelIcon.visibility = View.VISIBLE
                binding.tvRpEligibilityLabel.text = itemView.context.getString(R.string.rp_marked_not_eligible)
                val color = ContextCompat.getColor(itemView.context, com.galvedex.postlet.R.color.cool_gray_500)
                val icon = ContextCompat.getDrawable(itemView.context, com.galvedex.postlet.R.drawable.ic_cn_warning_outline)
                icon?.let {
                    DrawableCompat.setTint(it, color)
                    binding.ivLabelIcon.setImageDrawable(it)
                }
                binding.tvRpEligibilityLabel.setTextColor(color)
            }
            // These three states hide the badge completely. The text, color and icon from an
            // earlier bind stay in place but cannot be seen.
            RentalProtectionEligibility.NotAppliedApplicant,
            RentalProtectionEligibility.PropertyNotEligible,
            RentalProtectionEligibility.NotMarked -> {
                binding.tvRpEligibilityLabel.visibility = View.GONE
                binding.ivLabelIcon.visibility = View.GONE
            }
        }
    }
}
