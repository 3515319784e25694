/*
 * Reduces a message list to the newest message of each conversation, ordered newest first.
 */
package com.galvedex.satellite.ui.inbox

import com.galvedex.satellite.data.local.ConversationMessage

fun showLatestMessagePerConversationOrderedByDate(messages: List<ConversationMessage>): List<ConversationMessage>{
  val messagesToShow = mutableListOf<ConversationMessage>()
  val conversationIdMap = messages.groupBy { it.conversationId }
  // groupBy never produces an empty group, so get(0) always finds that conversation's latest
  // message.
  conversationIdMap.keys.forEach { conversationId ->
    conversationIdMap[conversationId]?.sortedByDescending { it.messageDate }?.get(0)?.let{ latestMsg ->
      messagesToShow.add(latestMsg)
    }
  }
  return messagesToShow.sortedByDescending { it.messageDate }
}
