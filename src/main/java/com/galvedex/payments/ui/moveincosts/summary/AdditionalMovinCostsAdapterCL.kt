/*
 * Shows move-in cost items in a RecyclerView, one row per item, with a title, an amount and
 * optional notes. setData diffs the held list against the new one through DiffCallbackCL, copies
 * the new items into the adapter's own list and dispatches the updates. onBindViewHolder then
 * passes each item to the view holder's bind, which picks the row title from the item's type.
 */
package com.galvedex.payments.ui.moveincosts.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.R
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.penniesToDollars
import com.galvedex.postlet.modules.payments.MoveInCostsItem

class AdditionalMovinCostsAdapterCL : RecyclerView.Adapter<AdditionalMovinCostsAdapterCL.MovinCostSummaryViewHolderCL>() {

    /**
     * The list is changed in place and never reassigned, so a callback built on it sees each later
     * change.
     */
    private var items: MutableList<MoveInCostsItem> = ArrayList()

    fun setData(newList: List<MoveInCostsItem>?) {
        // The diff must run before clear(): the callback holds this same list, so clearing first
        // would compare an empty old list with the new one and report every row as inserted.
        val result = DiffUtil.calculateDiff(DiffCallbackCL(items, newList))
        items.clear()
        // A null list is treated as empty, which matches DiffCallbackCL reporting size 0 for null.
        if (newList != null) {
            items.addAll(newList)
        }
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovinCostSummaryViewHolderCL {
        // The parent is passed as the holder's view field and the inflated row as its itemView;
        // one branch of bind reads resources from the parent.
        return MovinCostSummaryViewHolderCL(parent, LayoutInflater.from(parent.context).inflate(R.layout.move_in_cost_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: MovinCostSummaryViewHolderCL, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size


    /**
     * view is the parent RecyclerView passed in by onCreateViewHolder, not the row; the three
     * lateinit fields are looked up again on each bind.
     */
    class MovinCostSummaryViewHolderCL(var view: View, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var additionalTitle : TextView
        private lateinit var addtionalDescription : TextView
        private lateinit var itemCost : TextView

        fun bind(moveInCostsItem: MoveInCostsItem) {

            // Deposit and prorated rent share one path. An item whose type is not DEPOSIT,
            // PRORATEDRENT or OTHER matches neither branch, and nothing on the row is changed.
            if(moveInCostsItem.type == ItemType.DEPOSIT.itemType || moveInCostsItem.type ==ItemType.PRORATEDRENT.itemType ){
                additionalTitle = itemView.findViewById(R.id.additional_title)
                addtionalDescription = itemView.findViewById(R.id.additional_amount)
                // The edit control is hidden in both handled branches, so the row is read-only.
                itemView.findViewById<View>(R.id.additional_edit).visibility = View.GONE
                itemCost = itemView.findViewById(R.id.additional_amt_edit)

                if(moveInCostsItem.type == ItemType.DEPOSIT.itemType)
                    additionalTitle.text = itemView.resources.getText(R.string.sec_dep)
                else
                    additionalTitle.text = itemView.resources.getText(R.string.pro_rent)

                // This writes 0 back into the item itself, so a null amount is stored and shown as
                // zero pennies; the let below then always runs.
                moveInCostsItem.amount = moveInCostsItem.amount ?: 0
                itemCost.text = moveInCostsItem.amount?.let { penniesToDollars(it) }

                // Notes that are null, empty or only whitespace hide the description line.
                if(moveInCostsItem.notes != null && !moveInCostsItem.notes!!.isBlank()){
                    addtionalDescription.text = moveInCostsItem.notes
                    addtionalDescription.visibility = View.VISIBLE
                }else{
                    addtionalDescription.visibility = View.GONE
                }

            }else if(moveInCostsItem.type == ItemType.OTHER.itemType){
                additionalTitle = itemView.findViewById(R.id.additional_title)
                addtionalDescription = itemView.findViewById(R.id.additional_amount)
                itemView.findViewById<View>(R.id.additional_edit).visibility = View.GONE
                itemCost = itemView.findViewById(R.id.additional_amt_edit)

                // An empty subType falls back to the generic other label; otherwise the subType
                // string itself becomes the title.
                if(moveInCostsItem.subType.isEmpty()){
                    additionalTitle.text = view.resources.getText(R.string.other_other)
                }else {
                    additionalTitle.text = moveInCostsItem.subType
                }

                moveInCostsItem.amount = moveInCostsItem.amount ?: 0
                itemCost.text = moveInCostsItem.amount?.let { penniesToDollars(it) }

                // Only null hides the notes here; an empty or blank string still shows the
                // description line, unlike in the deposit branch.
                if(moveInCostsItem.notes != null){
                    addtionalDescription.text = moveInCostsItem.notes
                    addtionalDescription.visibility = View.VISIBLE
                }else{
                    addtionalDescription.visibility = View.GONE
                }
            }
        }

    }
}
