/*
 * Dialog button handler that only dismisses its dialog; as a stateless object, one instance can
 * serve any dialog.
 */
package com.galvedex.satellite.ui.conversation

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di?.dismiss()
    }
}
