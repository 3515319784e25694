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
            append("$firstName $lastName")

            // When either part is missing, the alert follows the name with no space between them.
            // An empty lastName leaves the template's trailing space, e.g. "Ann " plus the alert.
            if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
                append(getNeedInfoAlertText(itemView.context))
            }
        }

        binding.tenantInfo.tvTenantName.setText(tenantName, TextView.BufferType.SPANNABLE)

        val tenantEmail = SpannableStringBuilder().apply {
            val email = item.email
            append(email.toString())

            // toString() has already appended a null email as "null", so the text becomes "null "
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
