/*
 * Shows application entities in a RecyclerView and forwards row clicks to the supplied callback.
 * It copies eligibility status from a map, keyed by applicationId, onto the entities. setData
 * replaces the whole list and animates the difference with DiffUtil. updateEligibilityBadges
 * updates the current rows in place. Both methods mutate the entities themselves, so they work on
 * the objects the adapter shares with its caller.
 */
package com.galvedex.postlet.modules.application.overview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.AppsOverviewItemBinding
import com.galvedex.postlet.modules.application.ApplicationEntity
import com.galvedex.postlet.modules.application.rentguarantee.ApplicationEligibility

class ApplicationsOverviewAdapter (
    private var items: MutableList<ApplicationEntity>,
    private val onClick: (ApplicationEntity) -> Unit
) : RecyclerView.Adapter<ApplicationsOverviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationsOverviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AppsOverviewItemBinding.inflate(inflater, parent, false)
        return ApplicationsOverviewViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ApplicationsOverviewViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Redraws only the rows that have a map entry. For ids A, B and C with only B in the map, only
     * position 1 is notified.
     */
    fun updateEligibilityBadges(map: Map<String, ApplicationEligibility>) {
        // The position is counted by hand because notifyItemChanged needs each row's index.
        var itemUpdatePos = 0
        items.forEach {
            val applicationEligibility = map[it.applicationId]
            if (applicationEligibility != null) {
                it.applicationEligibilityStatus = applicationEligibility.applicationStatus
                notifyItemChanged(itemUpdatePos)
            }
            itemUpdatePos += 1
        }
    }

    /**
     * Eligibility is copied onto the new entities before diffing, so a status change shows up as a
     * content difference.
     */
    fun setData(items: List<ApplicationEntity>, map: Map<String, ApplicationEligibility>) {

        items.forEach {
            val applicationEligibility = map[it.applicationId]
            if (applicationEligibility != null) {

                it.applicationEligibilityStatus = applicationEligibility.applicationStatus
            }
        }

        // The callback holds this.items itself rather than a copy, so the diff must be computed
        // before the list is cleared.
        val diffCallback = ApplicationsDiffCallback(this.items, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Rows match by applicationId, and the contents of matched rows are then compared with ==.
     */
    inner class ApplicationsDiffCallback(
        private val oldList: List<ApplicationEntity>,
        private val newList: List<ApplicationEntity>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPos: Int, newItemPos: Int): Boolean =
            oldList[oldItemPos].applicationId == newList[newItemPos].applicationId

        override fun areContentsTheSame(oldItemPos: Int, newItemPos: Int): Boolean =
            oldList[oldItemPos] == newList[newItemPos]

        // optional: for partial updates (payloads)
        override fun getChangePayload(oldItemPos: Int, newItemPos: Int): Any? {
            // The default implementation returns no payload, so a changed row is rebound in full.
            return super.getChangePayload(oldItemPos, newItemPos)
        }
    }

}
