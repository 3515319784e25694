/*
 * Shows shared documents in a RecyclerView, one row per DocumentInfo with a resized thumbnail, the
 * file name and the days until expiry. setData replaces the backing list and triggers a full
 * rebind. onBindViewHolder then fills each row from that list and wires its click to the callback
 * given at construction.
 */
package com.galvedex.postlet.modules.application.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.postlet.R
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util
import java.util.Calendar
import kotlin.math.floor

/**
 * items is used directly as the backing list, so setData clears and refills the caller's own list
 * instance.
 */
class IncomeDocsAdapter(var items: MutableList<DocumentInfo>, private val onItemClicked: (item: DocumentInfo) -> Unit)
    : RecyclerView.Adapter<IncomeDocsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.income_docs_item_layout, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setViewHolderData(holder, position)
    }

    fun setData(documentList: List<DocumentInfo>) {
        items.clear()
        items.addAll(documentList)
        notifyDataSetChanged()
    }

    private fun setViewHolderData(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Appends the thumbnail size as extra query parameters, so previewUrl is expected to
        // already carry a query string.
        val urlWithResizingParams = "${item.previewUrl}&height=${Util.INCOME_DOCS_THUMB_HEIGHT}&width=${Util.INCOME_DOCS_THUMB_WIDTH}"
        with(holder.itemView) {
            Glide.with(context)
                .load(urlWithResizingParams)
                .placeholder(R.drawable.placeholder_image)
                .into(findViewById<ImageView>(R.id.income_doc_photo))

            findViewById<TextView>(R.id.income_doc_title).text = item.fileName ?: ""

            // A missing monthValue falls back to January (1 - 1 = 0); set changes only year, month
            // and day, so the current time of day is kept.
            item.expirationDateUtc?.let { expirationDateInfo ->
                val expirationDate = Calendar.getInstance()
                // Calendar months are zero-based, the API's monthValue is one-based
                expirationDate.set(
                    expirationDateInfo.year ?: 0,
                    (expirationDateInfo.monthValue ?: 1) -1,
                    expirationDateInfo.dayOfMonth ?: 0)
                // floor rounds the day count down before toInt, e.g. 2.7 shows as 2 and -0.5 as
                // -1.
                val numberOfDaysUntilExpired = DateTool.getDaysBetween(expirationDate.time, Calendar.getInstance().time)
                findViewById<TextView>(R.id.income_doc_expiration).text =
                    holder.itemView.context.getString(R.string.docs_exp, floor(numberOfDaysUntilExpired).toInt())
            }
        }
        // The listener is reset on every bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onItemClicked.invoke(item)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
