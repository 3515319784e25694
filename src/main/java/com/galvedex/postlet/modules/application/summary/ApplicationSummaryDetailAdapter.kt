package com.galvedex.postlet.modules.application.summary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ScreeningReportStatus

class ApplicationSummaryDetailAdapter(
    private var items: List<ApplicantsData>,
    private var termsStatus: String = ScreeningReportStatus.Unknown.value,
    private var userIdVerifiedStatus: String = ScreeningReportStatus.Unknown.value,
    private val onItemClick: (position: Int, applicantsData: ApplicantsData, action: ApplicationClickAction) -> Unit,
    private val onInfoClick: () -> Unit
) : RecyclerView.Adapter<ApplicationSummaryDetailViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ApplicationSummaryDetailViewHolder, position: Int) {
        // The holder receives the position and the total count along with the row data, and the
        // statuses as they are now (a holder may have been made before they arrived).
        holder.termsStatus = termsStatus
        holder.userIdVerifiedStatus = userIdVerifiedStatus
        holder.bind(items[position], position, itemCount)
    }

    fun setData(items: List<ApplicantsData>) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    fun setTermsStatus(status: String) {
        termsStatus = status
        // A status change can affect any row, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setIdVerifiedStatus(status: String) {
        userIdVerifiedStatus = status
        notifyDataSetChanged()
    }

    /**
     * The callbacks are handed to each holder when it is created; the statuses again on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationSummaryDetailViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.apps_summary_detail_item, parent, false)
        return ApplicationSummaryDetailViewHolder(
            v,
            termsStatus,
            userIdVerifiedStatus,
            onItemClick,
            onInfoClick
        )
    }
}
