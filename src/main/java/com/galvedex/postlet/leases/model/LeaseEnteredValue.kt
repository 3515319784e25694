/*
 * Holds the values entered for one lease node and turns them into multi-line text, one line per
 * label and value pair, with an alert added to each line whose index is in needsInfo.
 */
package com.galvedex.postlet.leases.model

import android.content.Context
import android.text.SpannableStringBuilder
import com.galvedex.postlet.leases.getNeedInfoAlertText

data class LeaseEnteredValue(
    val displayName: String?,
    val fieldValues: List<LabelValue>,
    val nodeId: Long?,
    val needsInfo: List<Int>?,
) {
    fun toSummary(context: Context): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            fieldValues.forEachIndexed { index, labelValue ->
                val label =
                    if (labelValue.label.isNullOrBlank()) {
                        // A blank label falls back to displayName; if that is also empty, the
                        // blank label is kept and no colon follows.
                        if (!displayName.isNullOrEmpty()) displayName else labelValue.label
                    } else {
                        labelValue.label
                    }
                append(label.orEmpty())
                if (!label.isNullOrEmpty()) {
                    // Add colon
                    append(":")
                    // Space after colon
                    append(" ")
                }
                append(labelValue.value.orEmpty())
                needsInfo?.let { list ->
                    if (list.contains(index)) {
                        append(" ")
                        append(getNeedInfoAlertText(context))
                    }
                }
                // Not last, add newline
                if (index != fieldValues.lastIndex) {
                    append("\n")
                }
            }
        }
}
