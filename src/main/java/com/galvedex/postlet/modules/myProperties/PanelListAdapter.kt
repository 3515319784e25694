/*
 * Shows the panels of one ListingEntity as RecyclerView rows and reports taps on enabled rows with
 * that entity and the tapped panel. setData stores the entity, diffs the current items against the
 * entity's panels, replaces items in place and dispatches the changes.
 */
package com.galvedex.postlet.modules.myProperties

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.listing.ListingEntity

class PanelListAdapter(
    var items: MutableList<Panel>,
    private val onItemClicked: (listingEntity: ListingEntity, panel: Panel) -> Unit
) : RecyclerView.Adapter<PanelListAdapter.ViewHolder>() {

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only setData assigns this, so tapping an enabled row before setData has run throws.
     */
    lateinit var listingEntity: ListingEntity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanelListAdapter.ViewHolder {
        val layout = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.property_card_panel_item_layout, parent, false)

        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setViewHolderData(holder, position)
    }

    fun setData(listingModel: ListingEntity) {
        listingEntity = listingModel
        // oldList is the same object as items, so the diff must be computed before the list is
        // cleared.
        val oldList = items
        val newList = listingModel.getPanelList()
        val diffCallback = PanelDiffCallback(oldList, newList)
        val diffItems = DiffUtil.calculateDiff(diffCallback)
        oldList.clear()
        oldList.addAll(newList)
        diffItems.dispatchUpdatesTo(this)
    }

    private fun setViewHolderData(holder: ViewHolder, position: Int) {
        val currentModel = items[position]
        val view = holder.itemView

        view.findViewById<TextView>(R.id.panel_item_label).text = currentModel.title
        view.findViewById<TextView>(R.id.panel_item_message).text = currentModel.message
        // A null isDisabled counts as disabled, so the row gets no listener and no button. Both
        // branches reset the listener because recycled views keep the old one.
        if (currentModel.isDisabled == false) {
            view.setOnClickListener {
                onItemClicked(listingEntity, currentModel)
            }
            view.findViewById<MaterialButton>(R.id.panel_item_action_btn).visibility = View.VISIBLE
        } else {
            view.setOnClickListener(null)
            view.findViewById<MaterialButton>(R.id.panel_item_action_btn).visibility = View.GONE
        }

        // With three items, position 2 hides the divider and positions 0 and 1 show it.
        if (position == (items.size - 1)) {
            view.findViewById<View>(R.id.panel_item_divider).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.panel_item_divider).visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PanelDiffCallback(
        private val oldList: List<Panel>,
        private val newList: List<Panel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Title is ignored, so a change to the title alone is handled as a content change.
            return old.message == new.message &&  old.isDisabled == new.isDisabled
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition] &&
                (oldItemPosition == oldList.size - 1) == (newItemPosition == newList.size - 1)

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
