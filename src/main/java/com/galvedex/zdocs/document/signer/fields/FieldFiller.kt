/*
 * Fills date and text fields. When a value is supplied, it is written straight into the field's
 * observable value. Otherwise a one-time request is published, which the UI can observe to show a
 * date picker or a text input. Each request is wrapped in ConsumableValue. A date request also
 * carries the date the picker should start on, derived from the field's current display value.
 */
package com.galvedex.zdocs.document.signer.fields

import androidx.lifecycle.LiveData
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.utils.shortDigitFormat
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.utils.parseDateOrDefaultToToday
import java.util.Date
import javax.inject.Inject

class FieldFiller @Inject constructor() {

    private val datePromptSource = VolatileLiveData<ConsumableValue<Pair<MutableDocumentField, Date>>>()

    val datePrompt: LiveData<ConsumableValue<Pair<MutableDocumentField, Date>>> = datePromptSource

    private val textPromptSource = VolatileLiveData<ConsumableValue<MutableDocumentField>>()

    val textPrompt: LiveData<ConsumableValue<MutableDocumentField>> = textPromptSource

    fun dateField(field: MutableDocumentField, date: Date? = null) {
        if (date != null) {
            // A supplied date is stored as its short digit-formatted string, not as a Date object.
            field.valueObservable = date.shortDigitFormat()
        } else {
            promptDatePicker(field)
        }
    }

    /**
     * With a text, the field takes it right away. Without one, an input is requested.
     */
    fun textField(field: MutableDocumentField, text: String? = null) {
        if (text != null) {
            valueField(field, text)
        } else {
            textPromptSource.value = ConsumableValue(field)
        }
    }

    fun valueField(field: MutableDocumentField, value: String?) {
        // Null is passed through as is. textField never sends null here, because it prompts
        // instead.
        field.valueObservable = value
    }

    private fun promptDatePicker(field: MutableDocumentField) {
        // The initial picker date comes from parseDateOrDefaultToToday applied to whatever the
        // field currently displays.
        datePromptSource.value = ConsumableValue((field to field.displayValue.parseDateOrDefaultToToday()))
    }
}
