/*
 * Shows a list of PolicyStep rows, each with a title, a body laid out according to the step id, a
 * check icon tinted by stepIcon, and a divider between rows. onBindViewHolder picks the layout
 * from the id. "securityDeposit" shows an edit container and deposit text, "findTenant" shows only
 * a description, and any other id shows a description whose links can be tapped. Tapping the edit
 * container passes the edit action's id to the onClick callback given to the constructor.
 */
package com.galvedex.postlet.modules.rg.ui

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpManagementStepItemBinding
import com.galvedex.postlet.modules.rg.api.PolicyStep
import com.galvedex.postlet.util.buildContentFromCustomText

class ProtectionManagementStepAdapter(
    private val steps: List<PolicyStep>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<ProtectionManagementStepAdapter.ProtectionManagementStepViewHolder>() {

    inner class ProtectionManagementStepViewHolder(val binding: RpManagementStepItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProtectionManagementStepViewHolder {
        val binding = RpManagementStepItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProtectionManagementStepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProtectionManagementStepViewHolder, position: Int) =
        with(holder) {
            with(binding) {
                val step = steps[position]
                val context = binding.root.context
                rpManageItemTitle.text = step.title
                when (step.id) {
                    "securityDeposit" -> {
                        rpManageItemDescription.visibility = View.GONE
                        rpManageItemEditContainer.visibility = View.VISIBLE
                        // This toast listener is only a default. When editAction is present, the
                        // listener set below replaces it, because a view keeps only its last click
                        // listener.
                        rpManageItemEditContainer.setOnClickListener {
                            Toast.makeText(context, "Not Implemented Yet", Toast.LENGTH_LONG).show()
                        }
                        step.editAction?.let { edit ->
                            rpManageItemEdit.text = edit.label
                            rpManageItemEditContainer.setOnClickListener {
                                onClick(edit.id)
                            }
                        }
                        // For this step the description view is hidden, so the text from
                        // step.description goes into the deposit view instead.
                        rpManageItemDeposit.text =
                            buildContentFromCustomText(context, step.description)
                    }

                    "findTenant" -> {
                        rpManageItemDescription.visibility = View.VISIBLE
                        rpManageItemEditContainer.visibility = View.GONE
                        rpManageItemDescription.text =
                            buildContentFromCustomText(context, step.description)
                    }

                    else -> {
                        rpManageItemDescription.visibility = View.VISIBLE
                        rpManageItemEditContainer.visibility = View.GONE
                        rpManageItemDescription.text =
                            buildContentFromCustomText(context, step.description)
                        // Only this branch sets LinkMovementMethod, so that links in the built
                        // text respond to taps. Other branches do not reset it, so a reused view
                        // keeps it.
                        rpManageItemDescription.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                // The !! throws a NullPointerException when stepIcon is null. Lowercasing lets
                // "Checked" and "CHECKED" match the same way. Any other value leaves the tint from
                // the holder's previous bind unchanged.
                when (step.stepIcon!!.lowercase()) {
                    "checked" -> {
                        rpManageItemCheck.setColorFilter(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.green_500,
                                null
                            )
                        )
                    }

                    "unchecked" -> {
                        rpManageItemCheck.setColorFilter(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.gray_300,
                                null
                            )
                        )
                    }
                }
                // Hides the divider only under the final row. For example, with 3 steps, position
                // 2 has no divider while positions 0 and 1 show one. Visibility is set both ways
                // because holders are reused.
                if (position == steps.size - 1) {
                    rpManageItemDivider.visibility = View.GONE
                } else {
                    rpManageItemDivider.visibility = View.VISIBLE
                }
            }
        }

    override fun getItemCount() = steps.size

}
