/*
 * Binds one general tenant row. The title comes from the item's position, and the name and email
 * lines get the alert text from getNeedInfoAlertText when a part is missing. The edit button shows
 * only when rows are editable.
 */
package com.galvedex.postlet.leases.ui

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.databinding.LeasesLayoutTenantItemBinding
import com.galvedex.postlet.leases.getNeedInfoAlertText

/**
 * The callback takes the General subtype, so the adapter can pass in its callback typed for any
 * TenantItem.
 */
class TenantViewHolder(
    private val binding: LeasesLayoutTenantItemBinding,
    private val isEditable: Boolean,
    private val editBtnCallback: ((tenant: TenantItem.General, position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: TenantItem.General, index: Int) {
        // Runs on every bind, tagging the row with the default class and the name and email views
        // with the mask class.
        setupFullStoryElements()

        binding.tvTenantTitle.text = item.position.toString()

        val firstName = item.tenant.firstName
        val lastName = item.tenant.lastName
        val emailAddress = item.tenant.email

        val sbName = SpannableStringBuilder()
        sbName.append("${firstName.orEmpty()} ${lastName.orEmpty()}")
        // The alert is checked after the name is appended, so any part that exists still shows;
        // e.g. first "Ana" and last null gives "Ana " followed by the alert text.
        if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
            val infoNeededText = getNeedInfoAlertText(itemView.context)
            sbName.append(infoNeededText)
        }
        binding.tenantInfo.tvTenantName.setText(sbName, TextView.BufferType.SPANNABLE)

        val sbEmail = SpannableStringBuilder()
        sbEmail.append(emailAddress.orEmpty())
        if (emailAddress.isNullOrEmpty()) {
            sbEmail.append(" ")
            val infoNeededText = getNeedInfoAlertText(itemView.context)
            sbEmail.append(infoNeededText)
        }
        binding.tenantInfo.tvTenantEmail.setText(sbEmail, TextView.BufferType.SPANNABLE)

        binding.btnEditTenant.visibility = if (isEditable) View.VISIBLE else View.GONE

        // Each bind replaces the listener from the row's previous item, and the listener passes
        // the index given at bind time.
        binding.btnEditTenant.setOnClickListener {
            editBtnCallback?.invoke(item, index)
        }
    }

    private fun setupFullStoryElements() {
        FullStoryTool.addDefaultClass(itemView)

        with(binding.tenantInfo) {
            FullStoryTool.addMaskClass(tvTenantName)
            FullStoryTool.addMaskClass(tvTenantEmail)
        }
    }
}
