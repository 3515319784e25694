/*
 * Returns false for every touch, so the listener never consumes an event.
 */
package com.galvedex.zdocs.document.viewer.fields.events

import android.view.MotionEvent
import android.view.View
import javax.inject.Inject

class ReadOnlyFieldInteractionHandler @Inject constructor() : FieldTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
