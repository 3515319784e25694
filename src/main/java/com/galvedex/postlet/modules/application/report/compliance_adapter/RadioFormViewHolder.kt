/*
 * Binds a radio-button form option: the label and checked state come from the item, and a tap
 * anywhere on the row reports the option through onClick.
 */
package com.galvedex.postlet.modules.application.report.compliance_adapter

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.LayoutAppsRadioBtnBinding
import com.galvedex.postlet.modules.application.report.DynamicElements
import com.galvedex.postlet.modules.application.report.FormOptions

data class RadioFormViewHolder(
    private val binding: LayoutAppsRadioBtnBinding,
    private val onClick: (ComplianceAction) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: DynamicElements.Form) {
        if (item.option is FormOptions.RadioButton) {
            binding.tvRadioBtnLabel.text = (item.option as com.galvedex.postlet.modules.application.report.FormOptions.RadioButton).label
            binding.radioBtn.isChecked = item.isChecked
            // The button itself takes no taps, so the row listener receives them, and the shown
            // state changes when a rebind brings a new isChecked.
            binding.radioBtn.isClickable = false
            binding.root.setOnClickListener {
                // Reports isChecked as it was bound, that is, the state before this tap. The
                // listener is replaced on each bind, so it refers to the current item.
                onClick(
                    ComplianceAction.FormOptionClicked(
                        (item.option as com.galvedex.postlet.modules.application.report.FormOptions.RadioButton).formId, (item.option as com.galvedex.postlet.modules.application.report.FormOptions.RadioButton).id,
                        item.isChecked
                    )
                )
            }
        }
    }
}
