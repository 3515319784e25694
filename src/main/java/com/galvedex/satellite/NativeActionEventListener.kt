package com.galvedex.satellite

import android.app.Activity
import com.galvedex.satellite.data.local.Message

/**
 * This interface is to handle the invocation of onMessage Event in SatelliteEventHandler.
 *
 * For example if the end user clicks app review or contact me now it is being handled in the Host app.
 * The default implementation only logs the message.
 */
interface NativeActionEventListener {
    /**
     * Default only logs and ignores the activity; hosts override this to act on the message.
     */
    fun onMessageEvent(message: Message, context: Activity) = log_d(getLogTagWithMethod(), "message: ${message.message} messageType: ${message.messageType} messageLinkText: ${message.messageLinkText}")
}
