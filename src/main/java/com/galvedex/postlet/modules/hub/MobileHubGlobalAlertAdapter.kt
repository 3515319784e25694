/*
 * Shows global alerts in a RecyclerView, one row per Alert with title, message, an optional icon
 * and an optional action button. updateList diffs the old and new alert lists, dispatches the
 * change notifications and then copies the new alerts into alertList, which getItemCount and
 * onBindViewHolder both read. onCreateViewHolder stores the parent context for the drawable and
 * color lookups made during binding. Button clicks report the alert action's urlPath to
 * btnClicked.
 */
package com.galvedex.postlet.modules.hub

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.R

class MobileHubGlobalAlertAdapter(
    private val alertList: MutableList<Alert>,
    private val btnClicked: ((action: String) -> Unit)
) : RecyclerView.Adapter<MobileHubGlobalAlertAdapter.MyViewHolder>() {

    /**
     * Old contents are diffed before alertList is cleared and refilled, so the callback sees both
     * lists intact.
     */
    fun updateList(newList: List<Alert>) {
        val diffUtil = MobileHubAlertDiffCallback(alertList, newList)
        val diffUtilData = DiffUtil.calculateDiff(diffUtil)
        diffUtilData.dispatchUpdatesTo(this)
        alertList.clear()
        alertList.addAll(newList)
    }

    private class MobileHubAlertDiffCallback(
        private val oldAlertList: List<Alert>,
        private val newAlertList: List<Alert>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldAlertList.size
        }

        override fun getNewListSize(): Int {
            return newAlertList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity and content both rely on Alert's equals, so any changed field makes the row
            // a removal plus an insertion.
            return (oldAlertList[oldItemPosition] == newAlertList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldAlertList[oldItemPosition] == newAlertList[newItemPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.mobilehub_alert_list_item, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }
    lateinit var context: Context

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = alertList[position]
        holder.tvGlobalAlertTitle.text = item.title
        holder.tvGlobalAlertDesc.text = item.message
        // Reset on every bind because a recycled holder may still show the icon from an earlier
        // INFO alert.
        holder.ivGlobalAlertIcon.visibility = View.GONE
        // Only INFO alerts get an icon, the filled warning drawable tinted orange with SRC_IN so
        // the color replaces the drawable's own.
        if (item.type == AlertType.INFO) {
            holder.ivGlobalAlertIcon.visibility = View.VISIBLE
            holder.ivGlobalAlertIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_cn_warning_filled
                )
            )
            holder.ivGlobalAlertIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.orange_400),
                PorterDuff.Mode.SRC_IN
            )
        }
        // Made visible first so a holder hidden for an alert without an action shows its button
        // again when rebound.
        holder.btnGlobalAlert.visibility = View.VISIBLE
        item.action?.let {
            holder.btnGlobalAlert.text = it.text
        } ?: kotlin.run {
            holder.btnGlobalAlert.visibility = View.GONE
        }

        // The listener reads item.action when clicked; with no action it would pass an empty
        // string, though the button is hidden in that case.
        holder.btnGlobalAlert.setOnClickListener { view ->
            btnClicked(
                item.action?.urlPath ?: ""
            )
        }
    }

    override fun getItemCount(): Int {
        return alertList.size
    }

    class MyViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGlobalAlertTitle: MaterialTextView = itemView.findViewById(R.id.tvGlobalAlertTitle)
        val tvGlobalAlertDesc: MaterialTextView = itemView.findViewById(R.id.tvGlobalAlertDesc)
        val ivGlobalAlertIcon: ImageView = itemView.findViewById(R.id.ivGlobalAlertIcon)
        val btnGlobalAlert: MaterialButton = itemView.findViewById(R.id.btnGlobalAlert)
    }
}
