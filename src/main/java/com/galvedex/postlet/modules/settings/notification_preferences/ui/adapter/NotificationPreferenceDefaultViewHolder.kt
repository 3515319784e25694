/*
 * Binds one Default preference row: the title and body come from the item type's string ids, the
 * toggle mirrors isChecked and isEnabled, and both texts turn gray_400 when the item is disabled.
 * A toggle click only reports the bound item through onClick, so any change of state is left to
 * the caller.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.LayoutNotificationPreferenceDefaultItemBinding
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferenceItem

class NotificationPreferenceDefaultViewHolder(
    private val binding: LayoutNotificationPreferenceDefaultItemBinding,
    private val onClick: (NotificationPreferenceItem.Default) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: NotificationPreferenceItem.Default) {
        with(item.type) {
            binding.tvTitle.setText(titleId)
            binding.tvBody.setText(messageId)
        }
        binding.enableToggle.isChecked = item.isChecked
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows rather than an earlier one.
        binding.enableToggle.setOnClickListener { onClick(item) }
        binding.enableToggle.isEnabled = item.isEnabled
        val colorId = if (item.isEnabled) {
            R.color.black
        } else {
            R.color.gray_400
        }
        val color = ContextCompat.getColor(itemView.context ,colorId)
        binding.tvTitle.setTextColor(color)
        binding.tvBody.setTextColor(color)
    }
}
