/*
 * Shows NotificationPreferenceItem rows in a RecyclerView with two layouts. getItemViewType turns
 * each item's subclass into a NotificationAdapterViewType id. onCreateViewHolder turns that id
 * back into the matching binding and holder, and onBindViewHolder casts the item to the subclass
 * its holder expects. Both holder kinds share the one onClick callback given to the constructor.
 * Lists submitted to this ListAdapter are diffed with NotificationPreferenceItemDiff.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.databinding.LayoutNotificationPreferenceDefaultItemBinding
import com.galvedex.postlet.databinding.LayoutNotificationPreferenceEnableAllItemBinding
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferenceItem

class NotificationsPreferencesAdapter(
    private val onClick: (NotificationPreferenceItem) -> Unit
) : ListAdapter<NotificationPreferenceItem, RecyclerView.ViewHolder>(NotificationPreferenceItemDiff) {

    /**
     * The id values double as RecyclerView view-type integers and must stay distinct, because the
     * lookup by id takes the first entry that matches.
     */
    enum class NotificationAdapterViewType(val id: Int) {
        DEFAULT(0),
        ENABLE_ALL(1);

        companion object {
            /**
             * Returns null for an unknown id, such as 2, and onCreateViewHolder turns that null
             * into an IllegalArgumentException.
             */
            fun getNotificationAdapterViewTypeById(id: Int) =
                values().find { it.id == id }
        }
    }

    object NotificationPreferenceItemDiff : DiffUtil.ItemCallback<NotificationPreferenceItem>() {

        override fun areItemsTheSame(
            oldItem: NotificationPreferenceItem,
            newItem: NotificationPreferenceItem
        ): Boolean =  when (oldItem) {
            is NotificationPreferenceItem.Default -> {
                // Two Default rows are the same row when their type matches. A change in isEnabled
                // or isChecked is then diffed as a content change in place, not as a removal plus
                // an insertion.
                newItem is NotificationPreferenceItem.Default && oldItem.type == newItem.type
            }
            is NotificationPreferenceItem.EnableAll -> {
                // EnableAll is an object, so any two EnableAll items count as the same row.
                newItem is NotificationPreferenceItem.EnableAll
            }
        }

        /**
         * Uses data-class equality for Default items, so a flag change triggers a rebind;
         * EnableAll items are compared by object identity.
         */
        override fun areContentsTheSame(
            oldItem: NotificationPreferenceItem,
            newItem: NotificationPreferenceItem
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewTypeAdapter = NotificationAdapterViewType.getNotificationAdapterViewTypeById(viewType)
            ?: throw IllegalArgumentException("$viewType is not supported")

        return when (viewTypeAdapter) {
            NotificationAdapterViewType.DEFAULT -> {
                val binding =
                    LayoutNotificationPreferenceDefaultItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                NotificationPreferenceDefaultViewHolder(binding, onClick)
            }
            NotificationAdapterViewType.ENABLE_ALL -> {
                val binding =
                    LayoutNotificationPreferenceEnableAllItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                NotificationPreferenceEnableAllViewHolder(binding, onClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The casts hold because the holder kind was chosen from this same item's subclass in
        // getItemViewType. A holder of any other class is left unbound.
        if (holder is NotificationPreferenceEnableAllViewHolder) {
            holder.onBind(item as NotificationPreferenceItem.EnableAll)
        } else if (holder is NotificationPreferenceDefaultViewHolder) {
            holder.onBind(item as NotificationPreferenceItem.Default)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item: NotificationPreferenceItem = getItem(position)

        return when (item) {
            is NotificationPreferenceItem.Default -> {
                NotificationAdapterViewType.DEFAULT
            }
            is NotificationPreferenceItem.EnableAll -> {
                NotificationAdapterViewType.ENABLE_ALL
            }
        }.id
    }
}
