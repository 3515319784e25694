/*
 * Shows TenantItem rows in two layouts. getItemViewType maps each item's subtype to a
 * TenantItemAdapterViewType id. onCreateViewHolder maps that id back to build a TenantViewHolder
 * or SelectedApplicantsViewHolder, and onBindViewHolder hands that holder the item, cast to the
 * matching subtype. Both holders share the one edit callback. TenantDiffCallback lets a submitted
 * list rebind only the rows whose identity or content changed.
 */
package com.galvedex.postlet.leases.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.databinding.LeasesLayoutSelectTenantItemBinding
import com.galvedex.postlet.leases.databinding.LeasesLayoutTenantItemBinding

class TenantsListAdapter(
    private var isEditable: Boolean = true,
    private val editBtnCallback: (item: TenantItem, position: Int) -> Unit
) : ListAdapter<TenantItem, RecyclerView.ViewHolder>(TenantDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // A null from the lookup, for an id that no entry has, falls to else and throws; e.g. id 1
        // gives SELECTED_TENANT and inflates the select layout.
        return when (TenantItemAdapterViewType.getTenantItemAdapterViewTypeById(viewType)) {
            TenantItemAdapterViewType.GENERAL -> {
                val binding = LeasesLayoutTenantItemBinding.inflate(layoutInflater, parent, false)
                // isEditable is read when the holder is created, so each holder keeps the value it
                // saw then.
                TenantViewHolder(binding, isEditable, editBtnCallback)
            }
            TenantItemAdapterViewType.SELECTED_TENANT -> {
                val binding = LeasesLayoutSelectTenantItemBinding.inflate(layoutInflater, parent, false)
                SelectedApplicantsViewHolder(binding, editBtnCallback)
            }
            else -> {
                throw IllegalStateException("Not handled")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is TenantViewHolder -> {
                // The casts hold because the holder type came from the view type, and the view
                // type came from the subtype of the item at this position.
                holder.onBind(getItem(position) as TenantItem.General, position)
            }
            is SelectedApplicantsViewHolder -> {
                holder.onBind(getItem(position) as TenantItem.SelectedApplicantItem, position)
            }
            else -> {
                throw IllegalStateException("${holder::class.java} is not supported")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because the when covers both subtypes of TenantItem; a new
        // subtype needs its own view type here before this compiles.
        return when (getItem(position)) {
            is TenantItem.General -> TenantItemAdapterViewType.GENERAL
            is TenantItem.SelectedApplicantItem -> TenantItemAdapterViewType.SELECTED_TENANT
        }.id
    }

    enum class TenantItemAdapterViewType(val id: Int) {
        GENERAL(0),
        SELECTED_TENANT(1);

        companion object {
            /**
             * Scans the entries in order and returns null for an unknown id such as 2.
             */
            fun getTenantItemAdapterViewTypeById(id: Int): TenantItemAdapterViewType? {
                TenantItemAdapterViewType.values().forEach {
                    if (it.id == id) {
                        return it
                    }
                }

                return null
            }
        }
    }

    private object TenantDiffCallback : DiffUtil.ItemCallback<TenantItem>() {
        override fun areItemsTheSame(oldItem: TenantItem, newItem: TenantItem): Boolean {
            // Identity is the tenant value for general rows and the application id for selected
            // rows. Mixed subtypes are never the same item, so a type change at a position becomes
            // a remove and an insert.
            return if (oldItem is TenantItem.General && newItem is TenantItem.General) {
                oldItem.tenant == newItem.tenant
            } else if (oldItem is TenantItem.SelectedApplicantItem && newItem is TenantItem.SelectedApplicantItem) {
                oldItem.applicationId == newItem.applicationId
            } else {
                false
            }
        }

        /**
         * DiffUtil calls this only after areItemsTheSame returns true; full equality decides
         * whether the row is rebound.
         */
        override fun areContentsTheSame(oldItem: TenantItem, newItem: TenantItem): Boolean {
            return if (oldItem is TenantItem.General && newItem is TenantItem.General) {
                oldItem == newItem
            } else if (oldItem is TenantItem.SelectedApplicantItem && newItem is TenantItem.SelectedApplicantItem) {
                oldItem == newItem
            } else {
                false
            }
        }

    }
}
