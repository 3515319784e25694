/*
 * Supplies the diff rules for the adapter's setData. DiffUtil calls areItemsTheSame to pair old
 * rows with new ones, then areContentsTheSame to decide which paired rows to rebind. Identity
 * comes from the item's second and third constructor components, read by destructuring, and
 * content comes from amount and notes. Null lists count as empty.
 */
package com.galvedex.payments.ui.moveincosts.summary

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.modules.payments.MoveInCostsItem

class DiffCallbackCL(private var moveInItems: List<MoveInCostsItem>?, private var newList: List<MoveInCostsItem>?) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items match on their second and third data-class components
        val (_, oldSecond, oldThird) = moveInItems?.get(oldItemPosition) ?: return false
        val (_, newSecond, newThird) = newList?.get(newItemPosition) ?: return false
        return oldThird == newThird && oldSecond == newSecond
    }

    override fun getOldListSize(): Int {
        return moveInItems?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentsTheSame(
            moveInItems?.get(oldItemPosition) ?: return false,
            newList?.get(newItemPosition) ?: return false
        )
    }

    /**
     * This compares propertyId, type and subType in the same way as DiffCallback.
     */
    fun itemsTheSame(oldItem: MoveInCostsItem, newItem: MoveInCostsItem): Boolean {
        return oldItem.propertyId == newItem.propertyId &&
                oldItem.type == newItem.type &&
                oldItem.subType == newItem.subType
    }

    /**
     * For example, paired items with amounts 1000 and 1500 differ here, so DiffUtil dispatches a
     * change for that row and the adapter rebinds it.
     */
    fun contentsTheSame(oldItem: MoveInCostsItem, newItem: MoveInCostsItem): Boolean {
        return oldItem.amount == newItem.amount &&
                oldItem.notes == newItem.notes
    }

    /**
     * The base implementation returns null, so each changed row is rebound in full through
     * onBindViewHolder, with no payload.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
