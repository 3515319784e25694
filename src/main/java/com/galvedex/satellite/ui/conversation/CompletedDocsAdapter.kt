/*
 * Shows a list of document messages: setData keeps only messages whose uiTreatmentType equals
 * HighPriorityWithLogo, computes a DiffUtil diff against the current items, updates items and then
 * dispatches the diff so the RecyclerView animates the change. onBindViewHolder fills each row
 * from items with a checklist icon, the title and a formatted date. A chevron click passes that
 * row's message to the library's nativeActionEventListener.
 */
package com.galvedex.satellite.ui.conversation

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.util.DateTool
import java.util.Locale

internal class CompletedDocsAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<CompletedDocsViewHolder>() {
    /**
     * Only setData writes this list, by replacing or overwriting it; binding, item count and
     * clicks read it.
     */
    private var items: MutableList<Message> = mutableListOf()

    fun setData(newList: List<Message>?) {
        // The diff compares the current items with the filtered newList, so it has to run before
        // items is changed.
        val filtered = newList?.filter {
            it.uiTreatmentType == UiTreatmentType.HighPriorityWithLogo.uiTreatmentType
        }
        val diff = DiffUtil.calculateDiff(MessagesDiffCallback(items, filtered))
        // A null newList leaves items as they were, and only the already computed diff is
        // dispatched.
        filtered?.let {
            // The list is rebuilt from empty when the new set is empty or shorter, so no stale
            // tail survives. Otherwise entries are overwritten in place: 2 current items and 3
            // filtered messages give 2 overwrites and 1 append.
            if (filtered.isEmpty() || filtered.size < items.size) {
                items = mutableListOf()
            }
            // index counts the matching messages only, which overwrite items in order and are
            // appended past its end.
            var index = 0
            filtered.forEach { message ->
                if (message.uiTreatmentType == UiTreatmentType.HighPriorityWithLogo.uiTreatmentType) {
                    if (items.size <= index) {
                        items.add(message)
                    } else {
                        items[index] = message
                    }
                }
                index++
            }
        }
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CompletedDocsViewHolder(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.doc_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: CompletedDocsViewHolder, position: Int) {
        if (items.size < position) return
        holder.binding.docImage.background =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.checklist_md_outline,
                null
            )
        holder.binding.docTitle.text = items[position].title
        val date = DateTool.getFormattedDateTime(items[position].messageDate, "MMM dd, yyyy")
        // The title is lowercased before the check. A null title makes the condition false, so
        // that row gets the active_on text.
        if (items[position].title?.lowercase(Locale.getDefault())
                ?.contains(context.resources.getString(R.string.completed)) == true
        ) {
            holder.binding.messDate.text =
                context.resources.getString(R.string.submitted_on, date)
        } else {
            holder.binding.messDate.text =
                context.resources.getString(R.string.active_on, date)
        }

        holder.binding.chevronClicker.setOnClickListener {
            with(items[position]) {
                // Inform host app
                handleNativeHostAppActions(this)
            }
        }
    }

    private fun handleNativeHostAppActions(message: Message) {
        log_d(getLogTagWithMethod(), "SystemMessageAction messageType: ${message.messageType}")
        // The context given to the constructor has to be an Activity, or this cast throws
        // ClassCastException on click. With no listener registered, the click only logs.
        SatelliteLibrary.nativeActionEventListener?.onMessageEvent(message, context as Activity)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
