/*
 * Turns a press-and-release on an editable document field into a click, which it reports to the
 * FieldInteractionHandler. A down event arms wasTouchedDown and consumes the gesture. Only an up
 * event that follows it performs the view's click and forwards the field. For read-only fields
 * every event returns false, so their touches are not consumed.
 */
package com.galvedex.zdocs.document.signer.fields.events

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener

class DocumentSignerFieldInteractionHandler(
    private val documentField: MutableDocumentField,
    private val interactionHandler: FieldInteractionHandler
) : FieldTouchListener {

    private var wasTouchedDown = false

    interface Factory : FieldTouchListener.Factory<MutableDocumentField> {
        override fun create(documentField: MutableDocumentField): FieldTouchListener
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val readOnly = documentField.isReadOnly
        return when {
            // Checked first, so a field that becomes read-only ignores even an up event that
            // completes an earlier down.
            readOnly -> false
            event?.action == ACTION_DOWN -> {
                wasTouchedDown = true
                true
            }
            event?.action == ACTION_UP && wasTouchedDown -> {
                v?.performClick()
                interactionHandler.onFieldClicked(documentField)
                // Cleared so a later up event without a fresh down is not consumed and triggers no
                // click.
                wasTouchedDown = false
                true
            }
            else -> false
        }
    }
}
