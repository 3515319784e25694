package com.galvedex.satellite.ui.inbox

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.satellite.data.local.ConversationMessage

/**
 * A null list counts as size 0, so DiffUtil treats it as empty rather than failing.
 */
class DiffCallback(private var messages: List<ConversationMessage>?, private var newList: List<ConversationMessage>?) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = messages?.size ?: 0
    override fun getNewListSize(): Int = newList?.size ?: 0
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Returning false on a null list makes DiffUtil treat the item as changed.
        val messages = this.messages ?: return false
        val newList = this.newList ?: return false
        return messages[oldItemPosition].itemsTheSame(newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val messages = this.messages ?: return false
        val newList = this.newList ?: return false
        // The last row carries the footer, so a row that becomes or stops being last is rebound.
        return messages[oldItemPosition].contentsTheSame(newList[newItemPosition]) &&
            (oldItemPosition == messages.size - 1) == (newItemPosition == newList.size - 1)
    }
}

/**
 * The same row: the same message of the same conversation.
 */
fun ConversationMessage.itemsTheSame(other: ConversationMessage): Boolean =
    conversationId == other.conversationId && messageId == other.messageId

/**
 * Nothing the inbox row shows changed: text, date, read state, folder, status tag, tour and note.
 */
fun ConversationMessage.contentsTheSame(other: ConversationMessage): Boolean =
    message == other.message && messageDate == other.messageDate &&
        hasUnreadMessage == other.hasUnreadMessage && isArchived == other.isArchived &&
        isSpam == other.isSpam && status == other.status && address == other.address &&
        referenceName == other.referenceName && statusLabel_text == other.statusLabel_text &&
        tourScheduled == other.tourScheduled && markAsApplicationSent == other.markAsApplicationSent
