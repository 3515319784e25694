package com.galvedex.postlet.leases.ui

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.databinding.LeasesLayoutSelectedApplicantBinding
import com.galvedex.postlet.leases.getNeedInfoAlertText
import com.galvedex.postlet.leases.model.Tenant

class SelectedApplicantItemViewHolder(
    val binding: LeasesLayoutSelectedApplicantBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: Tenant
    ) {
        setupFullStoryElements()

        val tenantName = SpannableStringBuilder().apply {
            val firstName = item.firstName
            val lastName = item.lastName
            append(listOf(firstName.orEmpty(), lastName.orEmpty()).filter { it.isNotEmpty() }.joinToString(" "))

            // When either part is missing, the alert follows the name after a single space.
            // Missing parts are left out of the name, e.g. "Ann" plus the alert.
            if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
                append(" ")
                append(getNeedInfoAlertText(itemView.context))
            }
        }

        binding.tenantInfo.tvTenantName.setText(tenantName, TextView.BufferType.SPANNABLE)

        val tenantEmail = SpannableStringBuilder().apply {
            val email = item.email
            append(email.orEmpty())

            // A null email appends nothing, so the text becomes " "
            // followed by the alert.
            if (email.isNullOrEmpty()) {
                append(" ")
                append(getNeedInfoAlertText(itemView.context))
            }
        }

        binding.tenantInfo.tvTenantEmail.setText(tenantEmail, TextView.BufferType.SPANNABLE)
    }

    private fun setupFullStoryElements() {
        FullStoryTool.addDefaultClass(itemView)
        FullStoryTool.addMaskClass(binding.tenantInfo.tvTenantName)
        FullStoryTool.addMaskClass(binding.tenantInfo.tvTenantEmail)
    }
}
