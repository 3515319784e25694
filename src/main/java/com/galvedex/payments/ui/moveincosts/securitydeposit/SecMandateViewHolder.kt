/*
 * Fills one list row with a security deposit mandate, showing the title with the text collapsed,
 * and hands the chevron and text views to FlipTextReveal.
 */
package com.galvedex.payments.ui.moveincosts.securitydeposit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.databinding.MandateItemBinding
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.postlet.modules.payments.SecurityDepositMandate

class SecMandateViewHolder (
    private var binding: MandateItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mandateItem: SecurityDepositMandate) {
        // The text is collapsed on every bind, since a recycled holder may still show the previous
        // row's expanded state.
        binding.mandateText.visibility = View.GONE
        binding.mandateTitle.text = mandateItem.title
        binding.mandateText.text = mandateItem.text

        val flipToClose = FlipTextReveal(1f, binding.itemChevron, binding.mandateText)

        flipToClose.chevronFlipTextReveal(flipToClose)
    }
}
