/*
 * Tracks a guided walk through a document's fields: the field list, the index of the focused field
 * and whether the view zooms onto it. state() turns these into the GuidedFlowState the bar shows,
 * and progress() derives a percentage from the fields that blankFields() returns. Construction and
 * updateFields() both run init(), which marks only the focused, still-blank field as
 * selection-observable, so a new list must go through updateFields() to keep those flags in step.
 */
package com.galvedex.zdocs.document.signer.guidedflow

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.utils.blankFields
import com.galvedex.zdocs.document.viewer.models.FieldType
import timber.log.Timber

data class GuidedFlowProgress(
    private var allFields: List<MutableDocumentField> = mutableListOf(),
    val currentIndex: Int = NOT_STARTED,
    val zoomOntoField: Boolean = true
) {
    companion object {
        /**
         * state(), currentField() and init() treat any negative index as not started, not only
         * this value.
         */
        const val NOT_STARTED = -2
    }

    init {
        init()
    }

    fun state(): GuidedFlowState {
        // Checks run in order and the first match wins, so a negative index with no blank fields
        // ends as NOT_VISIBLE.
        if (currentIndex < 0 && allFields.blankFields().isNotEmpty() && !zoomOntoField) {
            return GuidedFlowState.PROGRESS_INFO
        } else if (currentIndex < 0 && allFields.blankFields().isNotEmpty()) {
            return GuidedFlowState.START_SIGNING
        } else if (currentIndex < 0) {
            return GuidedFlowState.NOT_VISIBLE
        } else if (allFields.blankFields().isEmpty() && allFields.size == 1) {
            return GuidedFlowState.COMPLETE_SINGLE_FIELD
        } else if (allFields.blankFields().isEmpty() && currentIndex == 0) {
            return GuidedFlowState.COMPLETE_FIRST_FIELD
        } else if (allFields.blankFields().isEmpty() && currentIndex == allFields.size - 1) {
            return GuidedFlowState.COMPLETE_LAST_FIELD
        } else if (allFields.blankFields().isEmpty()) {
            return GuidedFlowState.COMPLETE
        }

        // Reached only with a non-negative index and at least one blank field. An index past the end
        // of allFields is treated like one that has not started yet.
        if (currentIndex >= allFields.size) {
            return if (zoomOntoField) GuidedFlowState.START_SIGNING else GuidedFlowState.PROGRESS_INFO
        }
        // A blank focused field picks the action by type. An already filled one shows progress
        // info.
        val displayValue = allFields[currentIndex].displayValue
        return if (displayValue.isNullOrBlank()) {
            when (allFields[currentIndex].fieldType) {
                FieldType.SIGNATURE, FieldType.INITIAL -> GuidedFlowState.SIGN
                FieldType.DATE -> GuidedFlowState.FILL_DATE
                else -> GuidedFlowState.FILL_TEXT
            }
        } else {
            GuidedFlowState.PROGRESS_INFO
        }
    }

    fun remainingFieldsCount(): Int {
        return allFields.blankFields().size
    }

    fun currentField(): MutableDocumentField? {
        if (currentIndex < 0 || currentIndex >= allFields.size) return null

        return allFields[currentIndex]
    }

    fun allFields(): List<MutableDocumentField> {
        return allFields
    }

    fun hasNextField(): Boolean {
        return currentIndex < allFields.size - 1
    }

    fun hasPreviousField(): Boolean {
        return currentIndex > 0
    }

    /**
     * Rounds down by integer division: three fields with one blank give 200 / 3 = 66. An empty
     * list counts as done.
     */
    fun progress(): Int {
        if (allFields.size == 0) {
            return 100
        }

        return ((allFields.size - remainingFieldsCount()) * 100) / allFields.size
    }

    /**
     * Keeps currentIndex unchanged when the list is replaced.
     */
    fun updateFields(fields: List<MutableDocumentField>) {
        this.allFields = fields
        init()
    }

    private fun init() {
        // If the index is past the end, the existing flags stay as they were. A negative index
        // clears every flag.
        if (currentIndex > allFields.size - 1) {
            Timber.w("The current index was out of bounds")
        } else {
            // Only the current field, and only while it is still blank, is observable for selection
            allFields.forEachIndexed { index, field ->
                field.selectionObservable = currentIndex == index && allFields[index].displayValue.isNullOrBlank()
            }
        }
    }
}
