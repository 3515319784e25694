package com.galvedex.satellite.ui.inbox

import com.galvedex.satellite.data.local.ConversationMessage

internal class ActiveFirstComparator : Comparator<ConversationMessage> {
    override fun compare(o1: ConversationMessage, o2: ConversationMessage): Int {
        // Operands are reversed so active conversations sort first. A null isActive counts as
        // inactive.
        return (o2.isActive
            ?: false).compareTo(o1.isActive ?: false)
    }
}
