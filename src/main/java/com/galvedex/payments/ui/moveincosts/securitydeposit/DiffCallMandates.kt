/*
 * Tells RecyclerView's DiffUtil how two lists of SecurityDepositMandate differ, comparing entries
 * only by their title and text.
 */
package com.galvedex.payments.ui.moveincosts.securitydeposit

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.modules.payments.SecurityDepositMandate

internal class DiffCallMandates(
    private var oldList: List<SecurityDepositMandate>,
    private var newList: List<SecurityDepositMandate>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Identity and content use the same test, so a mandate whose title or text changes is not
     * matched to its old entry, and DiffUtil reports a removal plus an insertion instead of a
     * change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    private fun contentsTheSame(oldItem: SecurityDepositMandate, newItem: SecurityDepositMandate): Boolean {
        return oldItem.text == newItem.text
        && oldItem.title == newItem.title
    }
}
