/*
 * Drives DiffUtil between two TransactionTenant lists. Both the identity check and the content
 * check use one field-by-field comparison of each item's transaction. As a result, a row whose
 * compared fields change is never reported as the same item.
 */
package com.galvedex.payments.ui.propertydetails

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.modules.payments.TransactionTenant

/**
 * moveInItems is the old list and newList the new one, and the size and index lookups follow that
 * split.
 */
class DiffCallbackUp (var moveInItems: List<TransactionTenant>,
                    var newList:List<TransactionTenant>):
        DiffUtil.Callback(){
    override fun getOldListSize(): Int {
        return moveInItems.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is decided by the same field match as content, so there is no separate key.
        return (contentsTheSame(moveInItems.get(oldItemPosition), newList.get(newItemPosition)))

    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (contentsTheSame(moveInItems.get(oldItemPosition), newList.get(newItemPosition)))

    }

    /**
     * The base implementation returns null, so a changed item is rebound in full with no partial
     * payload.
     */
    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        return super.getChangePayload(oldPosition, newPosition)
    }

    /**
     * The nested ifs act as one chain of && across nine transaction fields, each compared with ==.
     * If both items have a null transaction, every comparison is null == null, so they match.
     */
    private fun contentsTheSame(
        oldItem: TransactionTenant,
        newItem: TransactionTenant
    ): Boolean {
            if (oldItem.transaction?.amount == newItem.transaction?.amount)
                if (oldItem.transaction?.depositAmount==newItem.transaction?.depositAmount)
                    if (oldItem.transaction?.scheduleMonth == newItem.transaction?.scheduleMonth) {
                        if (oldItem.transaction?.landlordStatus == newItem.transaction?.landlordStatus) {
                            if (oldItem.transaction?.dateReceived == newItem.transaction?.dateReceived) {
                                if (oldItem.transaction?.dueDate==newItem.transaction?.dueDate) {
                                    if (oldItem.transaction?.paymentCategory==newItem.transaction?.paymentCategory) {
                                        if (oldItem.transaction?.dateRequested==newItem.transaction?.dateRequested) {
                                            if (oldItem.transaction?.groupKey==newItem.transaction?.groupKey) {
                                                return true
                                            }
                                        }

        }
                                }
                            }
                        }
    }
            // Reached as soon as any one of the compared fields differs.
            return false

}
}
