/*
 * Shows a summary of move-in costs. Security deposit, prorated rent and other-cost items each get
 * a row with a title, an amount and optional notes, while ADD and ADDONE items get an add link
 * instead. getItemViewType maps each item to one of two layouts, onCreateViewHolder inflates the
 * matching one, and bind fills the views that suit the item's type. setData diffs the incoming
 * list against the held one, then updates items. Tapping a row's edit or add text navigates
 * through the NavController found from the parent view, passing the item's property id, rent terms
 * key and a summary flag.
 */
package com.galvedex.payments.ui.moveincosts.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.payments.R
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.penniesToDollars
import com.galvedex.postlet.modules.payments.MoveInCostsItem

class AdditionalMovinCostsAdapter :
    RecyclerView.Adapter<AdditionalMovinCostsAdapter.MovinCostSummaryViewHolder>() {

    private var items: MutableList<MoveInCostsItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovinCostSummaryViewHolder {

        // View type 0 gets the cost row layout, and any other value gets the add layout. The
        // parent is passed as the holder's first argument and kept for navigation and resources.
        return if (viewType == 0) {
            MovinCostSummaryViewHolder(
                parent,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.move_in_cost_list_item, parent, false)
            )
        } else {
            MovinCostSummaryViewHolder(
                parent,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.move_in_cost_list_item_add, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // ADD and ADDONE both return 1, so they share the add layout. Every other type, unknown
        // ones included, returns 0 and gets the row layout.
        return if (items[position].type == ItemType.ADD.itemType) {
            1
        } else
            if (items[position].type == ItemType.ADDONE.itemType) {
                1
            } else {
                0
            }
    }

    fun setData(newList: List<MoveInCostsItem>?) {
        // The diff runs against the current contents before they change. A null list leaves items
        // untouched, but the computed result is still dispatched.
        val result = DiffUtil.calculateDiff(DiffCallback(items, newList))
        // When the new list is empty or shorter, a fresh list replaces items so no stale tail
        // remains. Otherwise existing slots are overwritten in place.
        newList?.let { itemsL ->
            if (itemsL.isEmpty() || itemsL.size < items.size) {
                items = mutableListOf()
            }
            // For example, going from 3 items to 5 overwrites indices 0 to 2 and appends indices 3
            // and 4. Going from 5 to 3 first resets the list, then appends 3 items.
            itemsL.forEachIndexed { index, property ->
                if (items.size <= index) {
                    items.add(property)
                } else {
                    items[index] = property
                }

            }
        }

        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: MovinCostSummaryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Takes the parent RecyclerView as view and the inflated row as itemView. Views are looked up
     * again on every bind because which fields get filled depends on the bound item's type.
     */
    class MovinCostSummaryViewHolder(view: View, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the parent passed from onCreateViewHolder, not the row. bind uses its resources
         * and its NavController.
         */
        var view: View

        init {
            this.view = view
        }

        private lateinit var additionalTitle: TextView
        private lateinit var addtionalDescription: TextView
        private lateinit var editClickText: TextView
        private lateinit var itemCost: TextView
        /**
         * Captures the add link's layout text once, at creation, so an ADD item can restore it
         * after a recycled holder showed ADDONE text. It is null when the inflated layout has no
         * such view.
         */
        private val defaultAddText: CharSequence? =
            itemView.findViewById<TextView>(R.id.add_another_cost_click)?.text

        fun bind(moveInCostsItem: MoveInCostsItem) {
            // Deposit and prorated rent share the row layout and differ only in the string
            // resource used for the title.
            if (moveInCostsItem.type == ItemType.DEPOSIT.itemType || moveInCostsItem.type == ItemType.PRORATEDRENT.itemType) {
                additionalTitle = itemView.findViewById(R.id.additional_title)
                addtionalDescription = itemView.findViewById(R.id.additional_amount)
                editClickText = itemView.findViewById(R.id.additional_edit)
                itemCost = itemView.findViewById(R.id.additional_amt_edit)

                if (moveInCostsItem.type == ItemType.DEPOSIT.itemType) {
                    additionalTitle.text =
                        itemView.resources.getText(com.galvedex.payments.R.string.sec_dep)
                } else {
                    additionalTitle.text =
                        itemView.resources.getText(com.galvedex.payments.R.string.pro_rent)
                }
                // A null amount is written back to the item as 0, so the model itself changes and
                // the row shows penniesToDollars(0) rather than no text.
                moveInCostsItem.amount = moveInCostsItem.amount ?: 0
                itemCost.text = moveInCostsItem.amount?.let { penniesToDollars(it) }
                // Null notes make this expression null, which is not false, so both null and blank
                // notes hide the description. Visibility is set in both branches because a
                // recycled row may still show an earlier item's notes.
                if (moveInCostsItem.notes?.isNullOrBlank() == false) {
                    addtionalDescription.text = moveInCostsItem.notes
                    addtionalDescription.visibility = View.VISIBLE
                } else {
                    addtionalDescription.visibility = View.GONE
                }

            } else if (moveInCostsItem.type == ItemType.OTHER.itemType) {
                additionalTitle = itemView.findViewById(R.id.additional_title)
                addtionalDescription = itemView.findViewById(R.id.additional_amount)
                editClickText = itemView.findViewById(R.id.additional_edit)
                itemCost = itemView.findViewById(R.id.additional_amt_edit)

                // A null or empty subType falls back to the other_other string. Otherwise the
                // subtype itself becomes the title.
                if (moveInCostsItem.subType.isNullOrEmpty()) {
                    additionalTitle.text =
                        view.resources.getText(com.galvedex.payments.R.string.other_other)
                } else {
                    additionalTitle.text = moveInCostsItem.subType
                }
                moveInCostsItem.amount = moveInCostsItem.amount ?: 0
                itemCost.text = moveInCostsItem.amount?.let { penniesToDollars(it) }
                // Unlike the deposit and prorated rent branch, any non-null notes are shown here,
                // blank ones included.
                if (moveInCostsItem.notes != null) {
                    addtionalDescription.text = moveInCostsItem.notes
                    addtionalDescription.visibility = View.VISIBLE
                } else {
                    addtionalDescription.visibility = View.GONE
                }

            } else if (moveInCostsItem.type == ItemType.ADD.itemType) {
                // ADD shows the link text from the layout. ADDONE replaces it below.
                editClickText = itemView.findViewById(R.id.add_another_cost_click)
                editClickText.text = defaultAddText
            } else if (moveInCostsItem.type == ItemType.ADDONE.itemType) {
                editClickText = itemView.findViewById(R.id.add_another_cost_click)
                editClickText.text = itemView.resources.getText(R.string.add_a_move_in_cost)
            }
            // Listeners are chosen by type again, after the display branches have set
            // editClickText. Each listener captures this item, and binding again replaces it.
            if (moveInCostsItem.type == ItemType.DEPOSIT.itemType) {
                editClickText.setOnClickListener {
                    // Only the deposit destination also receives args_cancel, set to false.
                    view.findNavController().navigate(
                        com.galvedex.postlet.R.id.securityDepositFragmentPayments,
                        bundleOf(
                            "args_property_id" to moveInCostsItem.propertyId,
                            "args_summary" to true,
                            "args_cancel" to false,
                            "args_renttermskey" to moveInCostsItem.rentTermsKey
                        )
                    )
                }
            } else if (moveInCostsItem.type == ItemType.PRORATEDRENT.itemType) {
                // Prorated rent passes the same arguments as deposit, minus args_cancel.
                editClickText.setOnClickListener {
                    view.findNavController().navigate(
                        com.galvedex.postlet.R.id.proratedRent,
                        bundleOf(
                            "args_property_id" to moveInCostsItem.propertyId,
                            "args_summary" to true,
                            "args_renttermskey" to moveInCostsItem.rentTermsKey
                        )
                    )
                }
            } else if (moveInCostsItem.type == ItemType.OTHER.itemType) {
                // OTHER and the add items open the same dialog with the same four arguments, the
                // item's subType included.
                editClickText.setOnClickListener {
                    view.findNavController().navigate(
                        com.galvedex.postlet.R.id.editMoveInCostDialog, bundleOf(
                            "args_property_id" to moveInCostsItem.propertyId,
                            "args_summary" to true,
                            "args_subtype" to moveInCostsItem.subType,
                            "args_renttermskey" to moveInCostsItem.rentTermsKey
                        )
                    )
                }
            } else if (moveInCostsItem.type == ItemType.ADD.itemType || moveInCostsItem.type == ItemType.ADDONE.itemType
            ) {
                // ADD and ADDONE share this listener, so they differ only in the link text set
                // above.
                editClickText.setOnClickListener {
                    view.findNavController().navigate(
                        com.galvedex.postlet.R.id.editMoveInCostDialog, bundleOf(
                            "args_property_id" to moveInCostsItem.propertyId,
                            "args_summary" to true,
                            "args_subtype" to moveInCostsItem.subType,
                            "args_renttermskey" to moveInCostsItem.rentTermsKey
                        )
                    )
                }
            }
        }

    }
}
