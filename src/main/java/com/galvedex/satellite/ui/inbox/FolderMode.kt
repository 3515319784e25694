package com.galvedex.satellite.ui.inbox

/**
 * The label differs from the constant name; for example, ALLMESSAGES carries "Inbox".
 */
enum class FolderMode(val mode:String) {
    ALLMESSAGES("Inbox"),
    ARCHIVED("Archive"),
    SPAM("Spam")
}
