/*
 * Shows the lease review as a RecyclerView list of LeaseValueStep items, with one row type per
 * step subclass. getItemViewType maps each item's class to a LeaseReviewAdapterViewType id, and
 * onCreateViewHolder maps that id back to inflate the matching binding and holder.
 * onBindViewHolder then casts the item according to the holder's class. All three must agree, so a
 * new step kind needs an enum entry, a branch in each when and a holder. Diffing goes through
 * ListAdapter with LeaseValueStepDiffUtil, and every holder except the header gets the shared
 * onClick.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.databinding.LeaseDocumentReviewBinding
import com.galvedex.postlet.leases.databinding.LeaseReviewHeaderBinding
import com.galvedex.postlet.leases.databinding.LeaseReviewSignersBinding
import com.galvedex.postlet.leases.databinding.LeaseReviewTermsBinding
import com.galvedex.postlet.leases.databinding.LeaseReviewValueStepBinding
import com.galvedex.postlet.leases.model.LeaseValueStep

class LeaseReviewAdapter(
    private val onClick: (LeaseReviewAction) -> Unit
) :
    ListAdapter<LeaseValueStep, RecyclerView.ViewHolder>(LeaseValueStepDiffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // An id with no matching enum entry, such as 5, makes the lookup return null, and this
        // throws instead of creating a holder.
        return when (
            LeaseReviewAdapterViewType.getLeaseReviewAdapterViewTypeById(viewType)
                ?: throw UnsupportedOperationException("Null view type")
        ) {

            LeaseReviewAdapterViewType.DOCUMENT -> LeaseReviewDocumentViewHolder(
                binding = LeaseDocumentReviewBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onClick = onClick
            )
            LeaseReviewAdapterViewType.SIGNERS -> LeaseReviewSignersViewHolder(
                binding = LeaseReviewSignersBinding.inflate(inflater, parent, false),
                onClick = onClick
            )

            LeaseReviewAdapterViewType.TERMS -> LeaseReviewTermsViewHolder(
                binding = LeaseReviewTermsBinding.inflate(inflater, parent, false),
                onClick = onClick
            )
            // The header holder takes no onClick, so it reports no actions.
            LeaseReviewAdapterViewType.REVIEW_HEADER -> LeaseReviewHeaderViewHolder(
                binding = LeaseReviewHeaderBinding.inflate(
                    inflater, parent, false
                )
            )
            // Rent and security deposit rows share one view type and one LeaseValueStepViewHolder
            // layout.
            LeaseReviewAdapterViewType.RENT_DEPOSIT -> LeaseValueStepViewHolder(
                binding = LeaseReviewValueStepBinding.inflate(
                    inflater, parent, false
                ), onClick = onClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType chose this holder type for the same item
        // class; if the two disagree, the cast throws ClassCastException.
        with(getItem(position)) {
            when (holder) {
                is LeaseReviewDocumentViewHolder -> holder.onBind(this as LeaseValueStep.Document)
                is LeaseReviewTermsViewHolder -> holder.onBind(this as LeaseValueStep.Terms)
                is LeaseReviewSignersViewHolder -> holder.onBind(this as LeaseValueStep.Signers)
                is LeaseReviewHeaderViewHolder -> holder.onBind(this as LeaseValueStep.ReviewHeader)
                is LeaseValueStepViewHolder -> holder.onBind(this as LeaseValueStep.RentDeposit)
                else -> throw UnsupportedOperationException("View holder ${holder::class.java} is not supported")
            }
        }
    }

    /**
     * Used as an expression with no else branch, so the compiler demands a branch for every
     * LeaseValueStep subclass and rejects a new one until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is LeaseValueStep.Document -> LeaseReviewAdapterViewType.DOCUMENT
            is LeaseValueStep.Signers -> LeaseReviewAdapterViewType.SIGNERS
            is LeaseValueStep.Terms -> LeaseReviewAdapterViewType.TERMS
            is LeaseValueStep.ReviewHeader -> LeaseReviewAdapterViewType.REVIEW_HEADER
            is LeaseValueStep.RentDeposit -> LeaseReviewAdapterViewType.RENT_DEPOSIT
        }.id

    /**
     * The ids, 0 to 4, are the Int view types RecyclerView sees; each must stay unique, or the
     * lookup would return only the first matching entry.
     */
    enum class LeaseReviewAdapterViewType(val id: Int) {
        DOCUMENT(0),
        SIGNERS(1),
        TERMS(2),
        REVIEW_HEADER(3),
        RENT_DEPOSIT(4);

        companion object {
            /**
             * Scans the entries in declaration order and returns the first with this id, or null
             * when none matches.
             */
            fun getLeaseReviewAdapterViewTypeById(id: Int): LeaseReviewAdapterViewType? =
                values().firstOrNull {
                    it.id == id
                }
        }
    }
}
