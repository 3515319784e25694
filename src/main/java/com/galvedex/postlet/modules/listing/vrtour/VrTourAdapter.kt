/*
 * Shows VR tours in a RecyclerView, with a poster, creation date, name, view button and select
 * toggle on each row. Selection lives in each entity's isAssociated flag: the constructor seeds it
 * from associatedTourId, and the select button flips it. selectedPosition mirrors that flag for
 * the host, and selectButtonOnClickListener tells the host after each toggle. Tapping view opens
 * the tour URL in a custom tab, and both buttons send analytics events labelled with
 * propertyTypeCode.
 */
package com.galvedex.postlet.modules.listing.vrtour

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsVrTour
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.VrTourItemLayoutBinding
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.util.Util

class VrTourAdapter(
    private var vrTourList: List<VrTourEntity>,
    private var propertyTypeCode: Int,
    private var associatedTourId: Int
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val NO_SELECTED_TOUR = -1
    }

    /**
     * Index of the tour that was associated when the adapter was built, or NO_SELECTED_TOUR if
     * none matched; it does not follow later taps.
     */
    var firstSelected: Int = NO_SELECTED_TOUR
        private set

    /**
     * Current selection index for the host; it is set when an associated row binds or a select
     * button is tapped, and cleared only by deselecting.
     */
    internal var selectedPosition = NO_SELECTED_TOUR
        private set
    /**
     * Called after every select or deselect, once the flags and notifications are updated.
     */
    internal var selectButtonOnClickListener : (() -> Unit)? = null

    init {
        // Stable ids come from getItemId, so vrModelId must parse as a number.
        setHasStableIds(true)
        // Runs once and also sets isAssociated on matching entities, so rows bound later already
        // show the checkmark.
        firstSelected = getFirstSelectedPosition()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: VrTourItemLayoutBinding = VrTourItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return VrTourViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is VrTourViewHolder)
            holder.bind(vrTourList[position], position)
    }

    /**
     * Scans the whole list without stopping, so if several entries match, all are flagged and the
     * last index wins; for ids "5", "7", "9" and associatedTourId 7 it returns 1.
     */
    private fun getFirstSelectedPosition(): Int {
        var indexReturned = NO_SELECTED_TOUR
        vrTourList.forEachIndexed { index, vrTourEntity ->
            if (vrTourEntity.vrModelId.toInt() == associatedTourId) {
                vrTourEntity.isAssociated = true
                indexReturned = index
            }
        }

        return indexReturned
    }

    /**
     * toLong has the same parsing rule as toInt, so an id like "42" gives the stable id 42.
     */
    override fun getItemId(position: Int): Long = vrTourList[position].vrModelId.toLong()

    override fun getItemCount(): Int {
        return vrTourList.size
    }

    inner class VrTourViewHolder(val binding: VrTourItemLayoutBinding) : ViewHolder(binding.root) {
        fun bind(vrTour: VrTourEntity?, position: Int) {
            Glide.with(binding.root.context)
                .load(vrTour?.posterUrl)
                .into(binding.vrTourItemImage)

            // Keeps only the first ten characters of createDate, so a 25-character timestamp shows
            // its first 10; a null tour shows an empty string.
            binding.vrTourItemCreationDate.text = binding.root.context.getString(R.string.vr_tour_date_created, vrTour?.createDate?.take(10) ?: "")

            // check if this is the selected model and set border/ button accordingly
            when (vrTour?.isAssociated) {
                true -> {
                    binding.vrTourItemCheckmark.visibility = View.VISIBLE
                    binding.vrTourSelectedBorder.visibility = View.VISIBLE
                    binding.vrTourSelectButton.text = itemView.context.getString(R.string.deselect)
                    // Binding an associated row also records it as the selection, so after a
                    // rebind selectedPosition points at the visible checked row.
                    selectedPosition = position
                }
                else -> {
                    binding.vrTourItemCheckmark.visibility = View.GONE
                    binding.vrTourSelectedBorder.visibility = View.GONE
                    binding.vrTourSelectButton.text = itemView.context.getString(R.string.select)
                }
            }

            binding.vrTourViewButton.setOnClickListener {
                AnalyticsTool.sendEvent(AnalyticsEventCategory.VrTour.value, action = AnalyticsVrTour.ViewTour.value, label = propertyTypeCode.toString())
                Util.openCustomTab(Uri.parse(vrTour?.tourUrl), binding.root.context)
            }

            binding.vrTourSelectButton.setOnClickListener {
                AnalyticsTool.sendEvent(AnalyticsEventCategory.VrTour.value, action = AnalyticsVrTour.SelectTour.value, label = propertyTypeCode.toString())
                // change model to be deselected and clear the selected position in adapter
                if (vrTourList[position].isAssociated) {
                    vrTourList[position].isAssociated = false
                    // Deselecting leaves no tour chosen; only this row is redrawn.
                    selectedPosition = NO_SELECTED_TOUR
                    notifyItemChanged(position)
                } else {
                    // set chosen model to be selected
                    vrTourList[position].isAssociated = true
                    // if another model is selected, set as deselected and notify that item of change
                    // Every other associated entry must be cleared and notified before selectedPosition
                    // is overwritten, or that row would keep its checkmark.
                    vrTourList.forEachIndexed { index, entity ->
                        if (index != position && entity.isAssociated) {
                            entity.isAssociated = false
                            notifyItemChanged(index)
                        }
                    }
                    // Set after the loop so the index refers to the newly chosen row.
                    selectedPosition = position
                    notifyItemChanged(position)
                }
                selectButtonOnClickListener?.invoke()
            }

            binding.vrTourItemName.text =
                if (vrTour?.label.isNullOrBlank()) {
                    applicationContext.getString(R.string.no_tour_name)
                } else {
                    vrTour?.label
                }
        }
    }
}
