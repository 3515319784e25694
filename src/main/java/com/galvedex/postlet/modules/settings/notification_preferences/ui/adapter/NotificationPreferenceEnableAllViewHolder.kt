/*
 * Binds the single EnableAll row, which shows no item data: its turn-on button hands the EnableAll
 * item to the shared click callback.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.databinding.LayoutNotificationPreferenceEnableAllItemBinding
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferenceItem

class NotificationPreferenceEnableAllViewHolder(
    private val binding: LayoutNotificationPreferenceEnableAllItemBinding,
    private val onClick: (NotificationPreferenceItem.EnableAll) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: NotificationPreferenceItem.EnableAll) {
        binding.btnTurnOnNotifications.setOnClickListener {
            onClick(item)
        }
    }
}
