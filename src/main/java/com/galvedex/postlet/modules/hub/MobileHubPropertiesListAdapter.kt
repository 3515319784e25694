/*
 * Feeds a RecyclerView that mixes section header items and listing rows, read from a mutable list
 * that the adapter edits in place. getItemViewType maps rows to 1 and sections to 2, and
 * onCreateViewHolder inflates the listing layout for 1 and the header layout for anything else.
 * Binding a listing loads its photo, sets the status and address text, and inflates one panel view
 * per panel, each with its own nested card list. Taps go out through the three constructor
 * callbacks with the listing alias, or an empty string when the alias is null.
 */
package com.galvedex.postlet.modules.hub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.R

/**
 * The list is kept as passed, not copied, and updateList clears and refills it, so a caller
 * holding the same list sees those changes.
 */
class MobileHubPropertiesListAdapter(
    private val listingSectionOrRowList: MutableList<SectionOrRow>,
    private val listingBtnClicked: (listingId: String) -> Unit,
    private val panelViewAllBtnClicked: (listingId: String, panelUrl:String) -> Unit,
    private val panelCardBtnClicked: (listingId: String, panelCardBtnAction: CardAction) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent each time a holder is created and read by onBindViewHolder for
     * Glide, drawables and panel inflation, so binding relies on a holder having been created
     * first.
     */
    lateinit var context: Context

    /**
     * calculateDiff runs synchronously against the held list's current contents, and the result is
     * dispatched to this adapter before the held list is replaced with newList.
     */
    fun updateList(newList: List<SectionOrRow>) {
        val diffCallback = MobileHubListingSectionOrRowDiffCallback(listingSectionOrRowList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        listingSectionOrRowList.clear()
        listingSectionOrRowList.addAll(newList)
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class RowViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and reused on every later bind.
         */
        val tvListingStatus: MaterialTextView = itemView.findViewById(R.id.tvListingStatus)
        val ivListingImage: ImageView = itemView.findViewById(R.id.ivListingImage)
        val tvListingAddress1: MaterialTextView = itemView.findViewById(R.id.tvListingAddress1)
        val tvListingAddress2: MaterialTextView = itemView.findViewById(R.id.tvListingAddress2)
        val mobileHubPanelHolder: LinearLayout = itemView.findViewById(R.id.mobileHubPanelHolder)
        val listingImageContainer: FrameLayout = itemView.findViewById(R.id.listingImageContainer)
    }

    class SectionViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOffMarketPropertiesHeader: MaterialTextView = itemView.findViewById(R.id.tvOffMarketPropertiesHeader)
    }

    /**
     * viewType comes from getItemViewType: 1 means a listing row, and any other value gives a
     * section header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        return if (viewType == 1) {
            val adapterLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.mobilehub_properties_list_item, parent, false)
            context = parent.context
            RowViewHolder(adapterLayout)
        } else {
            val adapterLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.mobilehub_section_header_item, parent, false)
            context = parent.context
            SectionViewHolder(adapterLayout)
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listingSectionOrRowList[position]
        // The holder casts below match only because getItemViewType gave this position the same
        // row or section type that this check reads.
        if (item.isRow) {
            val rowData: Listing = item.row
            Glide.with(context).load(rowData.photoUrl).into((holder as RowViewHolder).ivListingImage)
            // With a null status message, the label is hidden; otherwise its background is the
            // active drawable only for code ACTIVE and the inactive drawable for any other code,
            // including a null status code.
            if (rowData.status?.message == null || rowData.status?.message == null) {
                holder.tvListingStatus.visibility = View.GONE
            } else {
                holder.tvListingStatus.visibility = View.VISIBLE
                if (rowData.status?.code == ListingStatusType.ACTIVE) {
                    holder.tvListingStatus.background =
                        ContextCompat.getDrawable(context, R.drawable.mobile_hub_listing_status_active_background)
                } else {
                    holder.tvListingStatus.background =
                        ContextCompat.getDrawable(context, R.drawable.mobile_hub_listing_status_inactive_background)
                }

                holder.tvListingStatus.text = rowData.status?.message
            }
            // Falls back to an empty string when the address is null, so a reused row never keeps
            // the previous listing's text.
            holder.tvListingAddress1.text = rowData.address?.unitAndStreet() ?: ""
            holder.tvListingAddress2.text = rowData.address?.cityAndZip() ?: ""

            // A reused row still holds the panels of the listing it showed before.
            holder.mobileHubPanelHolder.removeAllViews()
            // Null panels leave the holder empty after the clear above.
            rowData.panels?.let { panels ->
                for (panel in panels) {
                    // Inflated against the holder without attaching, so layout params come from it
                    // and the view is added once, at the end of the loop.
                    val panelsAdapterLayout: View = LayoutInflater.from(context)
                        .inflate(
                            R.layout.mobilehub_panel_list_item,
                            holder.mobileHubPanelHolder,
                            false
                        )

                    panelsAdapterLayout.findViewById<MaterialTextView>(R.id.tvPanelTitle).text = panel.title
                    panelsAdapterLayout.findViewById<MaterialButton>(R.id.btnPanelAction).setOnClickListener {
                        // The lambda captures this bind's rowData and panel, and a null
                        // viewAllUrlPath is passed as an empty string.
                        panelViewAllBtnClicked(rowData.listingAlias ?: "", panel.viewAllUrlPath ?: "")
                    }

                    //update cards
                    panel.cards?.let { cards ->
                        val rvCardList = panelsAdapterLayout.findViewById<RecyclerView>(R.id.rvPanelList)
                        // Each bind builds a new card adapter and LinearLayoutManager for every
                        // panel; card taps are forwarded with this listing's alias.
                        rvCardList.adapter =
                            MobileHubCardListAdapter(cards as MutableList<Card>) {
                                panelCardBtnClicked(rowData.listingAlias ?: "", it)
                            }
                        rvCardList.layoutManager = LinearLayoutManager(rvCardList.context)
                    }

                    holder.mobileHubPanelHolder.addView(panelsAdapterLayout)
                }
            }
            // Set on every bind, panels or none, so a reused row opens the listing it now shows.
            holder.listingImageContainer.setOnClickListener {
                listingBtnClicked(rowData.listingAlias ?: "")
            }
        } else {
            (holder as SectionViewHolder).tvOffMarketPropertiesHeader.text = (item.section)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return listingSectionOrRowList.size
    }

    /**
     * These two values must agree with the viewType == 1 check in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val sectionRowItem = listingSectionOrRowList[position]
        return if (sectionRowItem.isRow) {
            1
        } else {
            2
        }
    }

    private class MobileHubListingSectionOrRowDiffCallback(
        private val oldListingSectionOrRowList: List<SectionOrRow>,
        private val newListingSectionOrRowList: List<SectionOrRow>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldListingSectionOrRowList.size
        }

        override fun getNewListSize(): Int {
            return newListingSectionOrRowList.size
        }

        /**
         * Both checks use equals, so an item whose data changed is treated as a different item and
         * reported as a removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldListingSectionOrRowList[oldItemPosition]
            val newItem = newListingSectionOrRowList[newItemPosition]
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldListingSectionOrRowList[oldItemPosition]
            val newItem = newListingSectionOrRowList[newItemPosition]
            return oldItem == newItem
        }
    }
}
