/*
 * Writes a message's delivery status into a TextView, one function for right bubbles and one for
 * left bubbles. Both reset the text colour first, use red only for failures and clear the text for
 * unknown statuses.
 */
package com.galvedex.satellite.ui.conversation

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.MessageStatus
import java.util.Locale

/**
 * If the message or its status is null, the method returns and the view's text and colour stay
 * unchanged.
 */
fun setMessageRBStatus(messageStatus: TextView, message: Message?) {
    if (message == null) return
    message.status?.let {
        messageStatus.setTextColor(
            ContextCompat.getColor(
                messageStatus.context,
                R.color.t54545
            )
        )
        // A sent message shows "Delivered • " followed by the lowercased 12-hour time, for example
        // "Delivered • 03:45 pm".
        messageStatus.text = when (it) {
            MessageStatus.Sent.name -> "Delivered \u2022 " +
                DateTool.getFormattedDateTime(message.messageDate, "hh:mm a").lowercase(Locale.getDefault())
            MessageStatus.Sending.name -> messageStatus.context.getString(R.string.sending)
            MessageStatus.Failed.name -> {
                messageStatus.setTextColor(
                    ContextCompat.getColor(
                        messageStatus.context,
                        R.color.red_error
                    )
                )
                messageStatus.context.getString(R.string.msg_failed_tap_for_more_options)
            }
            else -> {
                ""
            }
        }
    }
}

/**
 * Works like setMessageRBStatus, except that a sent message shows only the lowercased time, such
 * as "03:45 pm", with no "Delivered" prefix.
 */
fun setMessageLBNStatus(messageStatus: TextView, message: Message?) {
    if (message == null) return
    message.status?.let {
        messageStatus.setTextColor(
            ContextCompat.getColor(
                messageStatus.context,
                R.color.t54545
            )
        )
        messageStatus.text = when (it) {
            MessageStatus.Sent.name -> DateTool.getFormattedDateTime(
                message.messageDate,
                "hh:mm a"
            ).lowercase(Locale.getDefault())
            MessageStatus.Sending.name -> messageStatus.context.getString(R.string.sending)
            MessageStatus.Failed.name -> {
                messageStatus.setTextColor(
                    ContextCompat.getColor(
                        messageStatus.context,
                        R.color.red_error
                    )
                )
                messageStatus.context.getString(R.string.msg_failed_tap_for_more_options)
            }
            else -> {
                ""
            }
        }
    }
}
