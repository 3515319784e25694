package com.galvedex.android.authentication.ui.listener

/**
 * Listener used to indicate forgot password button press.
 */
interface ForgotPasswordClickListener {
    /**
     * Indicates that a forgot password action is being requested.
     */
    fun onForgotPasswordButtonClick()
}
