/*
 * Tells DiffUtil how two lists of move-in cost items differ. An item keeps its identity while
 * propertyId, type and subType match, and it counts as changed when its amount or notes differ. An
 * edited amount therefore gives a change instead of a removal plus an insertion. A null list
 * behaves as empty.
 */
package com.galvedex.payments.ui.moveincosts.summary

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.modules.payments.MoveInCostsItem

class DiffCallback (private var moveInItems : List<MoveInCostsItem>?, private var newList : List<MoveInCostsItem>?) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The elvis returns leave the method with false when a list is null; because null lists
        // report size 0, DiffUtil never asks for those positions.
        return itemsTheSame(
            moveInItems?.get(oldItemPosition) ?: return false,
            newList?.get(newItemPosition) ?: return false
        )
    }

    override fun getOldListSize(): Int {
        return moveInItems?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentsTheSame(moveInItems?.get(oldItemPosition) ?: return false, newList?.get(newItemPosition) ?: return false)
    }

    /**
     * For example, two DEPOSIT items with the same propertyId and subType match here even when
     * their amounts are 50000 and 60000; contentsTheSame then reports the change.
     */
    fun itemsTheSame(oldItem: MoveInCostsItem, newItem: MoveInCostsItem): Boolean {
        return (oldItem.propertyId == newItem.propertyId
                && oldItem.type == newItem.type
                && oldItem.subType == newItem.subType
                )
    }
    fun contentsTheSame(oldItem: MoveInCostsItem, newItem: MoveInCostsItem): Boolean {

        return (oldItem.amount == newItem.amount
                && oldItem.notes == newItem.notes
                )

    }
}
