package com.galvedex.android.authentication.ui.listener

/**
 * Listener used to indicate help button press.
 */
interface HelpClickListener {
    /**
     * Indicates that a help action is being requested.
     */
    fun onHelpButtonClick()
}
