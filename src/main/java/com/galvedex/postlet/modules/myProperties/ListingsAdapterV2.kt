/*
 * Turns a paged list of listings into property cards. Paging supplies the items, and DIFF_CALLBACK
 * decides which cards to rebind when a new list arrives. Each bind passes the listing and both
 * callbacks to ViewHolder.bind, which the search adapter reuses as well. bind fills the card's
 * panels through PanelListAdapter and reads the rental protection banner from the listing's JSON.
 */
package com.galvedex.postlet.modules.myProperties

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.galvedex.postlet.databinding.PropertyCardItemLayoutBinding
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.util.buildContentFromCustomText

/**
 * The paged property cards of the my-properties tabs. A tap on a card or a panel goes to
 * onItemClicked (without a panel for the card itself), a tap on the rental protection banner to
 * onRPBannerClicked. Placeholder rows (null items) show an empty card.
 */
class ListingsAdapterV2(
    private val onItemClicked: (ListingEntity, Panel?) -> Unit,
    private val onRPBannerClicked: (ListingEntity) -> Unit
) : PagedListAdapter<ListingEntity, ListingsAdapterV2.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PropertyCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * getItem returns null for a row whose page has not loaded yet, and bind shows such a row as a
     * placeholder card.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicked, onRPBannerClicked)
    }

    /**
     * One property card: address, photo, status, its panels and the rental protection banner.
     */
    class ViewHolder(private val binding: PropertyCardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            listing: ListingEntity?,
            onItemClicked: (ListingEntity, Panel?) -> Unit,
            onRPBannerClicked: (ListingEntity) -> Unit
        ) {
            // A fresh panel adapter is made on each bind, so a recycled card never shows the
            // previous listing's panels.
            val panelAdapter = PanelListAdapter(mutableListOf(), onItemClicked)
            binding.panelList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.panelList.adapter = panelAdapter
            // Holders are recycled, so this branch resets every view the filled branch sets,
            // clicks included; otherwise the card would keep the previous listing's data.
            if (listing == null) {
                binding.listingAddress1.text = ""
                binding.listingAddress2.text = ""
                binding.listingStatus.visibility = View.GONE
                binding.rentalProtectionBanner.visibility = View.GONE
                binding.root.setOnClickListener(null)
                binding.listingImageContainer.setOnClickListener(null)
                binding.btnEdit.setOnClickListener(null)
                // Clearing cancels any pending image load that would otherwise land in this card
                // after it has become a placeholder.
                Glide.with(binding.listingImage.context).clear(binding.listingImage)
                binding.listingImage.setImageDrawable(null)
                binding.listingImagePlaceholder.visibility = View.VISIBLE
                return
            }
            binding.listingAddress1.text = listing.unitAndStreet()
            binding.listingAddress2.text = listing.cityAndZip()
            binding.listingStatus.text = listing.listingStatusMessage
            // An empty status message hides the status line.
            binding.listingStatus.visibility = if (listing.listingStatusMessage.isEmpty()) View.GONE else View.VISIBLE
            if (listing.primaryPhotoUrl.isEmpty()) {
                Glide.with(binding.listingImage.context).clear(binding.listingImage)
                binding.listingImage.setImageDrawable(null)
                binding.listingImagePlaceholder.visibility = View.VISIBLE
            } else {
                binding.listingImagePlaceholder.visibility = View.GONE
                Glide.with(binding.listingImage.context).load(listing.primaryPhotoUrl).into(binding.listingImage)
            }
            panelAdapter.setData(listing)

            // The card, the image and the edit button all report the listing with a null panel;
            // panel taps come through the onItemClicked given to the panel adapter.
            val cardClick = View.OnClickListener { onItemClicked(listing, null) }
            binding.root.setOnClickListener(cardClick)
            binding.listingImageContainer.setOnClickListener(cardClick)
            binding.btnEdit.setOnClickListener(cardClick)

            // Banner data that Gson cannot parse throws and is caught, leaving banner null, which
            // hides the banner just as a missing title does.
            val banner = try {
                Gson().fromJson(listing.rentalProtectionBannerData, Banner::class.java)
            } catch (e: Exception) {
                null
            }
            val title = banner?.title
            // A null or empty title hides the banner; a missing description is shown as empty
            // text.
            if (title.isNullOrEmpty()) {
                binding.rentalProtectionBanner.visibility = View.GONE
            } else {
                val context = binding.root.context
                binding.rentalProtectionBanner.visibility = View.VISIBLE
                binding.rentalProtectionTitle.text = buildContentFromCustomText(context, title)
                binding.rentalProtectionDescription.text =
                    buildContentFromCustomText(context, banner?.description.orEmpty())
                binding.rentalProtectionBanner.setOnClickListener { onRPBannerClicked(listing) }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListingEntity>() {
            // Two items are the same card when aliasEncoded matches, and only then is
            // areContentsTheSame asked.
            override fun areItemsTheSame(oldItem: ListingEntity, newItem: ListingEntity): Boolean =
                oldItem.aliasEncoded == newItem.aliasEncoded

            // equals decides whether the card is rebound, so any changed field of the entity
            // redraws it.
            override fun areContentsTheSame(oldItem: ListingEntity, newItem: ListingEntity): Boolean =
                oldItem == newItem
        }
    }
}
