/*
 * Lists the UI treatments for a conversation, each paired with its string form, such as
 * "highPriorityWithLogo".
 */
package com.galvedex.satellite.ui.conversation

enum class UiTreatmentType(val uiTreatmentType: String) {
    LowPriority("lowPriority"),
    HighPriority("highPriority"),
    HighPriorityWithLogo("highPriorityWithLogo"),
    HighPriorityInlineProfile("highPriorityInlineProfile"),
    ListingMessage("listingMessage");
}
