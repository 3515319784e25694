/*
 * Tells the ListAdapter how old and new DynamicElements match. Form rows are matched by option and
 * changed only when isChecked differs; other elements use full equality for both checks.
 */
package com.galvedex.postlet.modules.application.report.compliance_adapter

import androidx.recyclerview.widget.DiffUtil

import com.galvedex.postlet.modules.application.report.DynamicElements

object DynamicElementsDiff: DiffUtil.ItemCallback<DynamicElements>() {
    override fun areItemsTheSame(oldItem: DynamicElements, newItem: DynamicElements): Boolean {
        // checks if the item is the same
        return if(oldItem is DynamicElements.Form) {
            (newItem as? DynamicElements.Form)?.option == oldItem.option
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: DynamicElements, newItem: DynamicElements): Boolean {
        // check if the content has changed
        return if(oldItem is DynamicElements.Form) {
            newItem as? DynamicElements.Form ?: return false
            newItem.isChecked == oldItem.isChecked
        }
        else {
            oldItem == newItem
        }
    }
}
