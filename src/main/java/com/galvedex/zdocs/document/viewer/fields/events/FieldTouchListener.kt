package com.galvedex.zdocs.document.viewer.fields.events

import android.view.View
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * Handles the touches on one field's view.
 */
interface FieldTouchListener : View.OnTouchListener {

    /**
     * Makes the touch listener of a field.
     */
    interface Factory<T : DocumentField> {
        fun create(documentField: T): FieldTouchListener
    }
}
