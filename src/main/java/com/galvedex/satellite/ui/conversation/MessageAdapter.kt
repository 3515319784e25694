/*
 * Feeds a paged list of messages with their attachments into a RecyclerView, choosing a bubble
 * layout for each row and setting up failure buttons, day headers and the loading of older
 * messages. getItemViewType sorts each item by ownership, message type and UI treatment, and
 * onCreateViewHolder turns that ordinal into a layout. onBindViewHolder hands the item to
 * MessageViewHolder, then changes failure and day-header views directly on the holder's itemView.
 * Binding the last position asks MessageViewModel for more remote messages in the conversation,
 * and the DiffUtil callback decides which rows are redrawn when a new paged list arrives.
 */
package com.galvedex.satellite.ui.conversation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.MessageStatus

/**
 * Every holder gets the same view model, lifecycle owner, activity and optional permission
 * handler. When no permission handler is given, null is passed to each holder.
 */
internal class MessageAdapter(
    val context: Context,
    val messageViewModel: MessageViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    val activity: FragmentActivity,
    val permissionHandler: PermissionHandler? = null
) : PagedListAdapter<MessageWithAttachments, MessageViewHolder>(diffCallback) {

    /**
     * Set by the owner of the adapter; when it is null, taps on a failed message do nothing.
     */
    var onTryAgainClicked: ((Message) -> Unit)? = null

    /**
     * viewType is an ordinal produced by getItemViewType. Each branch inflates with attachToRoot
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            MessageViewType.MessageLeftLoPriority.ordinal -> {
                MessageViewHolder(
                    messageViewModel,
                    viewLifecycleOwner,
                    activity,
                    layoutInflater.inflate(
                        R.layout.message_left_bubble_lopriority_item,
                        parent,
                        false
                    ),
                    permissionHandler
                )
            }
            MessageViewType.MessageLeftHiPriority.ordinal -> {
                MessageViewHolder(
                    messageViewModel,
                    viewLifecycleOwner,
                    activity,
                    layoutInflater.inflate(
                        R.layout.message_left_bubble_hipriority_item,
                        parent,
                        false
                    ),
                    permissionHandler
                )
            }
            // This branch inflates the same layout as MessageLeftHiPriority, but because the view
            // type differs RecyclerView keeps and recycles these holders in a separate pool.
            MessageViewType.MessageLeftHiwithLogoPriority.ordinal -> {
                MessageViewHolder(
                    messageViewModel,
                    viewLifecycleOwner,
                    activity,
                    layoutInflater.inflate(
                        R.layout.message_left_bubble_hipriority_item,
                        parent,
                        false
                    ),
                    permissionHandler
                )
            }
            MessageViewType.MessageLeftListingMessage.ordinal -> {
                MessageViewHolder(
                    messageViewModel,
                    viewLifecycleOwner,
                    activity,
                    layoutInflater.inflate(
                        R.layout.message_left_bubble_listingmessage,
                        parent,
                        false
                    ),
                    permissionHandler
                )
            }
            MessageViewType.MessageRight.ordinal -> {
                MessageViewHolder(
                    messageViewModel,
                    viewLifecycleOwner,
                    activity,
                    layoutInflater.inflate(
                        R.layout.message_right_bubble_item,
                        parent,
                        false
                    ),
                    permissionHandler
                )
            }
            MessageViewType.MessageLeftHiInlineProfile.ordinal -> {
                MessageViewHolder(
                    messageViewModel,
                    viewLifecycleOwner,
                    activity,
                    layoutInflater.inflate(
                        R.layout.message_left_bubble_inline_profile_item,
                        parent,
                        false
                    ),
                    permissionHandler
                )
            }
            else -> {
                // MessageViewType.Blank, which getItemViewType returns for a null item, and any
                // ordinal not matched above both end here and use the listing layout.
                MessageViewHolder(
                    messageViewModel,
                    viewLifecycleOwner,
                    activity,
                    layoutInflater.inflate(
                        R.layout.message_left_bubble_listingmessage,
                        parent,
                        false
                    ),
                    permissionHandler
                )
            }
        }

    }

    /**
     * Binding runs in this order: data into the holder, failure status for own messages, the day
     * header, and then a fetch request if this is the last position.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val messageWithAttachments = getItem(position)

        // A null item, such as a paging placeholder, leaves the holder exactly as it was last
        // bound.
        if (messageWithAttachments != null) {
            holder.setData(messageWithAttachments)
            // Only the owner's messages get the Right view type, and setMessageStatus also returns
            // early for non-owners, so both checks pick the same rows.
            if (getItemViewType(position) == MessageViewType.MessageRight.ordinal) {

                log_d(getLogTagWithMethod(), "message: $messageWithAttachments")

                setMessageStatus(holder, messageWithAttachments.message)
            }
            setHeaderDate(holder, position)

            // Reaching the end of the list starts a remote fetch keyed on the last item's
            // messageId. For example, with itemCount 20, binding position 19 sends item 19's id.
            if (itemCount > 0 && position + 1 == itemCount) {
                log_d(getLogTagWithMethod(), getItemForPosition(position)?.message?.messageId)

                // If the last item uses the inline profile treatment, the request uses the item
                // before it instead; with itemCount 20 that is item 18. With two or fewer items
                // (position ≤ 1), the else branch runs and the last item's own id is sent.
                if (getItemForPosition(position)?.message?.uiTreatmentType == UiTreatmentType.HighPriorityInlineProfile.uiTreatmentType && position > 1) {
                    getItemForPosition(position - 1)?.message?.messageId?.let {
                        // The conversation id always comes from item 0. If that item or its id is
                        // null, no request is made.
                        getItemForPosition(0)?.message?.conversationId?.let { conv ->
                            messageViewModel.getRemoteMessagesPerConversation(
                                conv,
                                it
                            )
                        }
                    }
                } else {
                    getItemForPosition(position)?.message?.messageId?.let {
                        getItemForPosition(0)?.message?.conversationId?.let { conv ->
                            messageViewModel.getRemoteMessagesPerConversation(
                                conv,
                                it
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the upper bound is checked: any position at or past itemCount returns null instead of
     * calling getItem.
     */
    fun getItemForPosition(position: Int): MessageWithAttachments? {
        return if (position < itemCount)
            return getItem(position)
        else
            null
    }

    /**
     * For the owner's failed messages, this shows the failure button and makes both that button
     * and the time text call onTryAgainClicked with this message.
     */
    private fun setMessageStatus(holder: MessageViewHolder, message: Message) {

        if (!message.isMessageOwner) return

        if (message.status == MessageStatus.Failed.name) {
            holder.itemView.findViewById<ImageButton>(R.id.btn_sending_failed).apply {
                visibility = View.VISIBLE
            }

            holder.itemView.findViewById<ImageButton>(R.id.btn_sending_failed).setOnClickListener {
                onTryAgainClicked?.invoke(message)
            }

            holder.itemView.findViewById<TextView>(R.id.tv_right_message_time).setOnClickListener {
                onTryAgainClicked?.invoke(message)
            }
        }
    }


    /**
     * A row shows its day header when the item after it falls on a different calendar day.
     */
    private fun setHeaderDate(holder: MessageViewHolder, position: Int) {
        val messageWithAttachments = getItem(position)
        val message = messageWithAttachments?.message ?: return

        // The last item always shows its day header
        if (position < itemCount - 1) {
            val nextMessageWithAttachments = getItem(position + 1)
            // If the next item is null, for example a placeholder, the method returns and the
            // header keeps whatever visibility it had before.
            val nextMessage = nextMessageWithAttachments?.message ?: return

            val date = DateTool.getDateFromTimeStamp(nextMessage.messageDate)
            val nxtDate = DateTool.getDateFromTimeStamp(message.messageDate)

            // Example: this message at 23:50 on one day and the next at 00:10 on the following day
            // are on different dates, so this row shows the header. Two messages on the same day
            // hide both header views.
            if (!DateTool.sameDate(nxtDate, date)) {
                showHeaderDate(holder, message)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_right_message_day)?.visibility =
                    View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility =
                    View.GONE
            }

        } else
            showHeaderDate(holder, message)
    }

    /**
     * The right-side day view is always filled and shown when present. The left-side view is
     * filled only for the four treatments below. Lookups use ?. so a layout without one of these
     * views is skipped.
     */
    private fun showHeaderDate(holder: MessageViewHolder, message: Message) {
        holder.itemView.findViewById<TextView>(R.id.tv_right_message_day)?.text =
            message.formattedMessageDate
        holder.itemView.findViewById<TextView>(R.id.tv_right_message_day)?.visibility =
            View.VISIBLE

        // HighPriorityInlineProfile and any other treatment match no branch, so their left day
        // view is left as it was.
        when {
            message.uiTreatmentType == UiTreatmentType.LowPriority.uiTreatmentType -> {
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.text =
                    message.formattedMessageDate
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility =
                    View.VISIBLE
            }
            message.uiTreatmentType == UiTreatmentType.HighPriority.uiTreatmentType -> {
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.text =
                    message.formattedMessageDate
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility =
                    View.VISIBLE
            }
            message.uiTreatmentType == UiTreatmentType.HighPriorityWithLogo.uiTreatmentType -> {
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.text =
                    message.formattedMessageDate
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility =
                    View.VISIBLE
            }
            message.uiTreatmentType == UiTreatmentType.ListingMessage.uiTreatmentType -> {
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.text =
                    message.formattedMessageDate
                holder.itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility =
                    View.VISIBLE
            }

        }
    }

    /**
     * The checks run in priority order: owner messages go right, then messages of type
     * listingMessage, then the uiTreatmentType. A treatment that is not recognised falls back to
     * the listing view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position)?.message != null -> {
                if (getItem(position)?.message?.isMessageOwner == true) {
                    MessageViewType.MessageRight.ordinal
                } else if (getItem(position)?.message?.messageType == MessageType.listingMessage.messageType) {
                    MessageViewType.MessageLeftListingMessage.ordinal
                } else {
                    when {
                        getItem(position)?.message?.uiTreatmentType == UiTreatmentType.LowPriority.uiTreatmentType -> MessageViewType.MessageLeftLoPriority.ordinal
                        getItem(position)?.message?.uiTreatmentType == UiTreatmentType.HighPriority.uiTreatmentType -> MessageViewType.MessageLeftHiPriority.ordinal
                        getItem(position)?.message?.uiTreatmentType == UiTreatmentType.HighPriorityWithLogo.uiTreatmentType -> MessageViewType.MessageLeftHiwithLogoPriority.ordinal
                        getItem(position)?.message?.uiTreatmentType == UiTreatmentType.HighPriorityInlineProfile.uiTreatmentType -> MessageViewType.MessageLeftHiInlineProfile.ordinal
                        else -> MessageViewType.MessageLeftListingMessage.ordinal
                    }
                }
            }
            else -> MessageViewType.Blank.ordinal
        }

    }

    companion object {
        /**
         * Two items count as the same row when their messageIds are equal, so a message whose id
         * changes is removed and inserted rather than updated.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MessageWithAttachments>() {
            override fun areItemsTheSame(
                oldItem: MessageWithAttachments,
                newItem: MessageWithAttachments
            ) =
                oldItem.message.messageId == newItem.message.messageId

            // Contents are equal only if the messages are equal, the listed fields match and the
            // attachment lists are the same size. Attachments are compared by count alone, so a
            // change that keeps the count is treated as no change.
            override fun areContentsTheSame(
                oldItem: MessageWithAttachments,
                newItem: MessageWithAttachments
            ) =
                oldItem.message == newItem.message &&
                        oldItem.message.isApplicationsAllowed == newItem.message.isApplicationsAllowed &&
                        oldItem.message.isMessageOwner == newItem.message.isMessageOwner &&
                        oldItem.message.address == newItem.message.address &&
                        oldItem.message.conversationId == newItem.message.conversationId &&
                        oldItem.message.lastReadTimestampMs == newItem.message.lastReadTimestampMs &&
                        oldItem.message.listingId == newItem.message.listingId &&
                        oldItem.message.messageDate == newItem.message.messageDate &&
                        oldItem.message.messageId == newItem.message.messageId &&
                        oldItem.message.messageType == newItem.message.messageType &&
                        oldItem.message.senderEmail == newItem.message.senderEmail &&
                        oldItem.message.status == newItem.message.status &&
                        oldItem.message.isActive == newItem.message.isActive &&
                        oldItem.attachments.size == newItem.attachments.size
        }
    }

}
