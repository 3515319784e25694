package com.galvedex.zdocs.document.signer.guidedflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.document.signer.DocumentSignerStatus
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.signer.utils.fields
import com.galvedex.zdocs.document.signer.utils.sortTopToBottom
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Walks the user through the fillable fields of the documents, top to bottom: the guided flow bar
 * shows the [guidedFlowProgress], its main action opens the current field's filler
 * ([dataFillerOpener]) or, once nothing is left blank, completes the documents
 * ([completeDocuments]); every move asks the view to zoom onto a field ([fieldToFocusOn]).
 * Field value changes are followed on [uiScheduler] so the progress stays current.
 */
class GuidedFlowHelper @Inject constructor(
    @UIScheduler private val uiScheduler: Scheduler
) {
    private val progressData = MutableLiveData<GuidedFlowProgress>()
    private val fieldToFocusOnData = MutableLiveData<ConsumableValue<String>>()
    private val dataFillerOpenerData = MutableLiveData<ConsumableValue<MutableDocumentField>>()
    private val completeDocumentsData = VolatileLiveData<DocumentSignerResult>()

    private var documents: List<MutableDocument> = emptyList()
    private var fieldChanges: Disposable? = null

    val guidedFlowProgress: LiveData<GuidedFlowProgress>
        get() = progressData
    val fieldToFocusOn: LiveData<ConsumableValue<String>>
        get() = fieldToFocusOnData
    val dataFillerOpener: LiveData<ConsumableValue<MutableDocumentField>>
        get() = dataFillerOpenerData
    val completeDocuments: LiveData<DocumentSignerResult>
        get() = completeDocumentsData

    private val progress: GuidedFlowProgress
        get() = progressData.value ?: GuidedFlowProgress()

    /**
     * Starts following [documents]. The current field is kept when it is among the new fields
     * (same unique id), so reloading after a save doesn't restart the flow.
     */
    fun setCurrentDocuments(documents: List<MutableDocument>) {
        this.documents = documents
        val fields = documents.fields().sortTopToBottom()
        val currentId = progress.currentField()?.uniqueId
        val index = fields.indexOfFirst { it.uniqueId == currentId }
            .takeIf { it >= 0 } ?: GuidedFlowProgress.NOT_STARTED
        progressData.value = GuidedFlowProgress(fields, index, progress.zoomOntoField)

        fieldChanges?.dispose()
        fieldChanges = Flowable.merge(fields.map { it.changes() })
            .observeOn(uiScheduler)
            .subscribe { refresh() }
    }

    /**
     * The guided flow bar's main button: start, fill the current field, or complete.
     */
    fun activateMainAction() {
        val current = progress
        when (current.state()) {
            GuidedFlowState.START_SIGNING -> resumeFlow()
            GuidedFlowState.SIGN, GuidedFlowState.FILL_DATE, GuidedFlowState.FILL_TEXT ->
                current.currentField()?.let { dataFillerOpenerData.value = ConsumableValue(it) }
            GuidedFlowState.COMPLETE, GuidedFlowState.COMPLETE_FIRST_FIELD,
            GuidedFlowState.COMPLETE_LAST_FIELD, GuidedFlowState.COMPLETE_SINGLE_FIELD ->
                completeDocumentsData.value = DocumentSignerResult(
                    DocumentSignerStatus.COMPLETED,
                    documents.map { it.id }
                )
            GuidedFlowState.PROGRESS_INFO -> resumeFlow()
            GuidedFlowState.NOT_VISIBLE -> Unit
        }
    }

    /**
     * Moves to the next blank field after the current one, wrapping round to the first; with no
     * blank field left, stays where it is.
     */
    fun resumeFlow() {
        val fields = progress.allFields()
        if (fields.isEmpty()) return
        val start = progress.currentIndex.coerceAtLeast(-1)
        val next = (1..fields.size)
            .map { (start + it).mod(fields.size) }
            .firstOrNull { fields[it].displayValue.isNullOrBlank() }
        moveTo(next ?: progress.currentIndex.coerceAtLeast(0))
    }

    fun goNext() {
        if (progress.hasNextField()) moveTo(progress.currentIndex + 1)
    }

    fun goBack() {
        if (progress.hasPreviousField()) moveTo(progress.currentIndex - 1)
    }

    private fun moveTo(index: Int) {
        val fields = progress.allFields()
        if (index !in fields.indices) return
        progressData.value = GuidedFlowProgress(fields, index, zoomOntoField = true)
        fieldToFocusOnData.value = ConsumableValue(fields[index].uniqueId)
    }

    /** Recomputes the progress of the same fields after a field changed. */
    private fun refresh() {
        val current = progress
        progressData.value = GuidedFlowProgress(current.allFields(), current.currentIndex, current.zoomOntoField)
    }
}
