/*
 * Declares a base class for an inbox filter bottom sheet. It holds a context, an InquiryAdapter,
 * the mutable message list, a title TextView and a clearFilter callback. Subclasses supply
 * showing, closing, the default radio button state and unread counts, and each of these receives
 * the calling InboxFragment.
 */
package com.galvedex.satellite.ui.inbox

import android.content.Context
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.satellite.data.local.ConversationMessage
import com.galvedex.satellite.data.local.Message

abstract class FilterDialogBase(var ctx: Context,
                                var inquiryAdapterAll: InquiryAdapter,
                                var messagesListAll: MutableList<ConversationMessage>,
                                val filtered_title: TextView,
                                val clearFilter: () -> Unit) : BottomSheetDialog(ctx) {


    abstract fun filterDialogCloseHandler(callerView: InboxFragment)
    abstract fun show(callerView: InboxFragment)
    abstract fun defaultRadioButtonsAllUnreadSettings(callerView: InboxFragment)
    /**
     * This takes Message items, not the ConversationMessage list held by the class.
     */
    abstract fun setDialogUnreadCounts(messages: List<Message>)

}
