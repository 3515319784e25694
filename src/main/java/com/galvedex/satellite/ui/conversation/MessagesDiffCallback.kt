/*
 * Compares an old and a new message list for DiffUtil. Rows count as the same item when
 * messagesTheSame finds equal messageId and conversationId, and need no rebind when
 * contentsTheSame finds the messages equal. A null list reports size zero, and any item or
 * contents check against a null list returns false.
 */
package com.galvedex.satellite.ui.conversation

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.satellite.data.local.Message

class MessagesDiffCallback constructor(
    private var messages: List<Message>?,
    private var newList: List<Message>?
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (messages == null) {
            return false
        }
        if (newList == null) {
            return false
        }
        // DiffUtil only passes positions below the sizes reported above, so both indexes are in
        // range here.
        return messagesTheSame(messages!![oldItemPosition], newList!![newItemPosition])
    }

    override fun getOldListSize(): Int {
        if (messages == null) {
            return 0
        }
        return messages!!.size
    }

    override fun getNewListSize(): Int {
        if (newList == null) {
            return 0
        }
        return newList!!.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (messages == null) {
            return false
        }
        if (newList == null) {
            return false
        }
        return contentsTheSame(messages!![oldItemPosition], newList!![newItemPosition])
    }
}

/**
 * The same message: equal messageId within the same conversation.
 */
fun messagesTheSame(oldMessage: Message, newMessage: Message): Boolean =
    oldMessage.messageId == newMessage.messageId && oldMessage.conversationId == newMessage.conversationId

/**
 * Nothing shown changed: Message is a data class, so every stored field is compared.
 */
fun contentsTheSame(oldMessage: Message, newMessage: Message): Boolean = oldMessage == newMessage
