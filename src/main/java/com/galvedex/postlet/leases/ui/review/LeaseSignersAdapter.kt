/*
 * A ListAdapter that renders signer steps as landlord or tenant rows. getItemViewType maps each
 * item to an enum id. onCreateViewHolder turns that id back into the enum and inflates the
 * matching binding. onBindViewHolder then casts the item to the type its holder expects.
 * SignerDiff supplies the list diffing, and row clicks reach the caller through onClick.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.databinding.LeaseReviewLandlordsBinding
import com.galvedex.postlet.leases.databinding.LeaseReviewTenantsBinding
import com.galvedex.postlet.leases.model.SignerStep

class LeaseSignersAdapter(
    private val onClick: (LeaseReviewAction) -> Unit,
) : ListAdapter<SignerStep, RecyclerView.ViewHolder>(SignerDiff) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SignerStep.Landlord -> SignerAdapterViewType.LANDLORD.id
            is SignerStep.Tenant -> SignerAdapterViewType.TENANT.id
        }
    }

    /**
     * Each id is the RecyclerView view-type integer, so ids must stay unique across entries.
     */
    enum class SignerAdapterViewType(val id: Int) {

        TENANT(0),
        LANDLORD(1);

        companion object {
            /**
             * This looks the id up among the enum entries and returns null for an unknown id. For
             * example, 2 gives null, which onCreateViewHolder turns into an error.
             */
            fun getSignerAdapterViewTypeById(id: Int): SignerAdapterViewType? {
                return values().firstOrNull { it.id == id }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (SignerAdapterViewType.getSignerAdapterViewTypeById(viewType)
            ?: error("View type is null")) {
            SignerAdapterViewType.TENANT -> TenantViewHolder(
                LeaseReviewTenantsBinding.inflate(inflater, parent, false),
                onClick
            )

            SignerAdapterViewType.LANDLORD -> LandlordViewHolder(
                LeaseReviewLandlordsBinding.inflate(inflater, parent, false),
                onClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is LandlordViewHolder -> {
                // The cast depends on getItemViewType pairing Landlord items with
                // LandlordViewHolder. If that pairing breaks, the cast throws ClassCastException.
                val landlord = item as SignerStep.Landlord
                holder.onBind(landlord)
            }

            is TenantViewHolder -> {
                val tenant = item as SignerStep.Tenant
                holder.onBind(tenant)
            }

            else -> error("ViewHolder $holder is not supported")
        }
    }
}
