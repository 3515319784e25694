/*
 * Shows a list of ActiveSection entries in a RecyclerView, one row per section. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills it from the section at that position. Each
 * row gets an icon that shows only for the section whose id is "applicant", the section's title
 * text, and a description built by buildContentFromCustomText. The list is kept as passed in, and
 * the adapter sends no change notifications.
 */
package com.galvedex.postlet.modules.rg.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.databinding.RpManagementPolicyItemBinding
import com.galvedex.postlet.modules.rg.api.ActiveSection
import com.galvedex.postlet.util.buildContentFromCustomText

class ProtectionManagementPolicyAdapter(
    private val sections: List<ActiveSection>
) : RecyclerView.Adapter<ProtectionManagementPolicyAdapter.ProtectionManagementPolicyViewHolder>() {

    inner class ProtectionManagementPolicyViewHolder(val binding: RpManagementPolicyItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProtectionManagementPolicyViewHolder {
        val binding = RpManagementPolicyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProtectionManagementPolicyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProtectionManagementPolicyViewHolder, position: Int) =
        with(holder) {
            with(binding) {
                val context = itemView.context
                val section = sections[position]
                // Both branches set the icon's visibility because RecyclerView reuses holders.
                // Without the else branch, a row that once showed the applicant icon would keep
                // showing it when rebound to another section.
                if (section.id == "applicant") {
                    rpManageItemPolicyIcon.visibility = View.VISIBLE
                } else {
                    rpManageItemPolicyIcon.visibility = View.GONE
                }
                rpManageItemPolicyTitle.text = section.title.text
                rpManageItemPolicyDescription.text =
                    buildContentFromCustomText(context, section.description)

            }
        }

    override fun getItemCount() = sections.size

}
