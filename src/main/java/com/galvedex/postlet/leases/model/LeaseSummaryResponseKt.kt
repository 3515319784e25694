/*
 * Extension helpers that render an EnteredValue as display text and check whether entered values
 * are empty or still need information.
 */
package com.galvedex.postlet.leases.model

import android.content.Context
import android.text.SpannableStringBuilder

import com.galvedex.postlet.leases.getNeedInfoAlertText

/**
 * Emits one line per field, as "label: value", with lines joined by newlines and no trailing
 * newline. If needsInfo lists a field's index, the alert follows on the same line, so labels Rent
 * and Due, values 1200 and 1st, with index 1 flagged, give "Rent: 1200\nDue: 1st <alert>".
 */
fun EnteredValue.toSummary(context: Context): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        fieldValues?.forEachIndexed { index, fieldValue ->
            append(fieldValue.label.orEmpty())

            // A blank label leaves just the value, with no colon.
            if (!fieldValue.label.isNullOrEmpty()) {
                append(":")
                append(" ")
            }

            append(fieldValue.value.orEmpty())

            if (needsInfo?.contains(index) == true) {
                append(" ")
                append(getNeedInfoAlertText(context))
            }

            if (index != fieldValues?.lastIndex) {
                append("\n")
            }
        }
    }
}

/**
 * True when fieldValues is null or empty, or when every entry lacks both a label and a value.
 */
fun EnteredValue.isEmpty(): Boolean {
    return fieldValues?.all { it.label.isNullOrEmpty() && it.value.isNullOrEmpty() } ?: true
}

fun LeaseEnteredValue.isValid(): Boolean {
    return needsInfo?.isEmpty() ?: true
}

fun EnteredValue.isValid(): Boolean {
    return needsInfo?.isEmpty() ?: true
}
