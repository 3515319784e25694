/*
 * Shows a paged list of notification entities in a RecyclerView, with NotificationViewHolder
 * filling each row and attaching the shared click handler. The diff callback treats two rows as
 * the same item when their notificationId matches, and redraws a row only when equals finds its
 * content changed.
 */
package com.galvedex.postlet.modules.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.galvedex.postlet.databinding.NotificationListItemNewBinding

class NotificationAdapter(private val onClick: (NotificationEntity?) -> Unit) : PagedListAdapter<NotificationEntity, NotificationViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = NotificationListItemNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
       // getItem returns null for a placeholder that has not loaded yet, so both the holder and
       // onClick must accept a null entity.
       holder.setData(getItem(position), onClick)
    }

    /**
     * Gives callers outside binding the entity at an adapter position; the result is null for a
     * placeholder.
     */
    fun getNotification(position: Int): NotificationEntity? {
        return getItem(position)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<NotificationEntity>() {
            override fun areItemsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean =
                oldItem.notificationId == newItem.notificationId

            override fun areContentsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean =
                oldItem == newItem
        }
    }


}
