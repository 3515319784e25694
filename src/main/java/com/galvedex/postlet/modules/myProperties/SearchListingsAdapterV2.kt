/*
 * Shows search results as the same property cards through ListingsAdapterV2.ViewHolder, from a
 * list it keeps itself rather than from paged data.
 */
package com.galvedex.postlet.modules.myProperties

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.databinding.PropertyCardItemLayoutBinding
import com.galvedex.postlet.modules.listing.ListingEntity

/**
 * The property cards of a search: the same cards as the my-properties tabs, from a plain list that
 * each search replaces or clears.
 */
class SearchListingsAdapterV2(
    private var listings: List<ListingEntity>,
    private val onItemClicked: (ListingEntity, Panel?) -> Unit,
    private val onRPBannerClicked: (ListingEntity) -> Unit
) : RecyclerView.Adapter<ListingsAdapterV2.ViewHolder>() {

    override fun getItemCount(): Int = listings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingsAdapterV2.ViewHolder =
        ListingsAdapterV2.ViewHolder(
            PropertyCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ListingsAdapterV2.ViewHolder, position: Int) {
        // Items here are never null, so bind always takes the filled branch.
        holder.bind(listings[position], onItemClicked, onRPBannerClicked)
    }

    fun submitList(newListings: List<ListingEntity>) {
        // toList makes a copy, so later changes to the caller's list leave the adapter untouched
        // until the next submit; notifyDataSetChanged then rebinds every card.
        listings = newListings.toList()
        notifyDataSetChanged()
    }

    /**
     * Clearing is an empty submit, which leaves zero rows.
     */
    fun clearListings() {
        submitList(emptyList())
    }
}
