/*
 * Seven message view types: Blank, five MessageLeft variants and MessageRight.
 */
package com.galvedex.satellite.ui.conversation

enum class MessageViewType {
    Blank,
    MessageLeftListingMessage,
    MessageLeftLoPriority,
    MessageLeftHiPriority,
    MessageLeftHiwithLogoPriority,
    MessageLeftHiInlineProfile,
    MessageRight,
}
