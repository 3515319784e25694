/*
 * Binds one tenant row on the lease review screen, either as a summary of the entered tenant data
 * or as a prompt to add tenants, depending on the state it is given. Clicks go out as
 * LeaseReviewAction values through the onClick callback, so the owner of the list handles
 * navigation. Every bind sets each view's visibility itself, because a recycled holder may still
 * show the state of an earlier bind. The summary text lists field values three at a time, one
 * group per tenant.
 */
package com.galvedex.postlet.leases.ui.review

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.LeaseReviewTenantsBinding
import com.galvedex.postlet.leases.getNeedInfoAlertText
import com.galvedex.postlet.leases.model.EnteredValue
import com.galvedex.postlet.leases.model.SignerStep
import com.galvedex.postlet.leases.model.State

class TenantViewHolder(
    private val binding: LeaseReviewTenantsBinding,
    private val onClick: (LeaseReviewAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(tenant: SignerStep.Tenant) {
        // Runs on every bind, whatever the state, before any text is put in the summary view.
        binding.editLeaseTenantsContainer
            .tvLeaseTenantsSummary
            .let { FullStoryTool.addMaskClass(it) }

        when (val state = tenant.state) {
            is State.Content -> {
                binding.editLeaseTenantsContainer
                    .tvLeaseTenantsSummary
                    .setText(
                        state.value.enteredValue.toTenantSummary(itemView.context),
                        TextView.BufferType.SPANNABLE
                    )

                binding.btnLeaseTenantsContinue.visibility = View.GONE
                binding.editLeaseTenantsContainer.root.visibility = View.VISIBLE

                // The listener is set only when editable; otherwise the button is hidden, so a
                // listener left over from an earlier bind cannot be clicked.
                binding.editLeaseTenantsContainer.btnEditLeaseTenants.isVisible = state.isEditable
                if (state.isEditable) {
                    binding.editLeaseTenantsContainer.btnEditLeaseTenants.setOnClickListener {
                        onClick(LeaseReviewAction.EditLeaseTenants)
                    }
                }

                // Visibility is restored here because a disabled Empty bind may have hidden the
                // whole row on this recycled holder.
                binding.root.visibility = View.VISIBLE
                binding.editLeaseTenantsContainer.root.visibility = View.VISIBLE
            }
            is State.Empty -> {
                // An enabled Empty state shows the title and continue button; a disabled one hides
                // the entire row.
                if (state.isEnabled) {
                    binding.root.visibility = View.VISIBLE
                    binding.tvLeaseReviewTenantsTitle.visibility = View.VISIBLE
                    binding.btnLeaseTenantsContinue.visibility = View.VISIBLE
                    binding.editLeaseTenantsContainer.root.visibility = View.GONE
                    binding.btnLeaseTenantsContinue.setOnClickListener {
                        onClick(LeaseReviewAction.AddLeaseTenants)
                    }
                } else {
                    binding.root.visibility = View.GONE
                }
            }
        }
    }

    // Every three consecutive field values belong to one tenant, headed by a bold numbered title.
    private fun EnteredValue.toTenantSummary(context: Context) = SpannableStringBuilder()
        .apply {
            // A null list leaves the builder empty. Indices 0, 3 and 6 start the titles ending in
            // 1, 2 and 3 (index / 3 + 1).
            fieldValues?.forEachIndexed { index, fieldValue ->
                if (index % 3 == 0) {
                    val title = "${context.getString(R.string.tenant_title_label)}${index / 3 + 1}"
                    append(title)
                    // The bold span runs from the builder's length before the title to its length
                    // after, so it covers only the title.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        length - title.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append("\n")
                }
                append(fieldValue.label)
                // The colon and space go in only after a non-empty label, so an unlabeled value
                // appears on its own.
                if (fieldValue.label.isNullOrEmpty().not()) {
                    append(":")
                    append(" ")
                }
                append(fieldValue.value)

                // needsInfo holds field indices; a matching index puts the alert text on the same
                // line after the value.
                needsInfo?.let {
                    if (it.contains(index)) {
                        append(" ")
                        append(getNeedInfoAlertText(context))
                    }
                }
                // A newline goes between entries but not after the last one, so the summary has no
                // trailing blank line.
                if (index != fieldValues?.lastIndex) {
                    append("\n")
                }
            }
        }
}
