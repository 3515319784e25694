/*
 * Drives a document-signing screen on top of the document viewer, turning fetched documents into
 * editable MutableDocument copies. Loading first checks the draft repository. A stored draft is
 * either offered to the user or rendered at once; an empty or failed draft lookup falls back to a
 * plain document load. Loaded documents go to fieldChangeHelper, which keeps a deep-copied
 * baseline plus the live list, and to guidedFlowHelper, which tracks the selected field. Field
 * selection is routed to FieldSigner or FieldFiller, and the save and discard paths end by handing
 * closeViewer a DocumentSignerResult whose status reflects the outcome.
 */
package com.galvedex.zdocs.document.signer

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.galvedex.zdocs.common.di.qualifiers.DocumentCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.AssistedSavedStateViewModelFactory
import com.galvedex.zdocs.common.viewmodel.postError
import com.galvedex.zdocs.common.viewmodel.postLoading
import com.galvedex.zdocs.document.signer.fields.FieldChangeHelper
import com.galvedex.zdocs.document.signer.fields.FieldFiller
import com.galvedex.zdocs.document.signer.fields.FieldSigner
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowHelper
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowProgress
import com.galvedex.zdocs.document.signer.models.client.FieldChange
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository
import com.galvedex.zdocs.document.signer.utils.fields
import com.galvedex.zdocs.document.viewer.DocumentViewerViewModel
import com.galvedex.zdocs.document.viewer.exceptions.CurrentRevisionOutOfDateException
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import com.galvedex.zdocs.document.viewer.utils.emitErrorWhenNewerRevisionEmitted

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy

import java.util.Date

import timber.log.Timber

/**
 * Most LiveData here is passed straight through from the helpers, so the helpers own those streams
 * and this class mainly sequences loading, saving and closing around them.
 */
class DocumentSignerViewModel @AssistedInject constructor(
    private val fieldSigner: FieldSigner,
    private val fieldFiller: FieldFiller,
    private val fieldChangeHelper: FieldChangeHelper,
    private val guidedFlowHelper: GuidedFlowHelper,
    private val documentDraftRepository: DocumentDraftRepository,
    private val mutableDocumentAdapter: MutableDocumentAdapter,
    @DocumentCachedTokenProvider
    documentAccessTokenProvider: CachedDocumentAccessTokenProvider,
    documentRepository: DocumentRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler
) : DocumentViewerViewModel(
    documentRepository,
    documentAccessTokenProvider,
    savedStateHandle,
    ioScheduler,
    uiScheduler
) {

    /**
     * Dagger supplies every constructor dependency except the SavedStateHandle, which the caller
     * passes to create.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<DocumentSignerViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): DocumentSignerViewModel
    }

    /**
     * Read-only view of savedDraftsData, which only checkForDrafts fills so the UI can ask whether
     * to resume the drafts.
     */
    val savedDrafts: LiveData<List<MutableDocument>>
        get() = savedDraftsData

    // Live data objects
    private val savedDraftsData = VolatileLiveData<List<MutableDocument>>()

    fun hasChanges() = fieldChangeHelper.hasChanges()
    /**
     * Each property in this group returns the helper's own LiveData instance, so observers
     * subscribe to the helper directly and this class stores no copy.
     */
    val guidedFlowProgress: LiveData<GuidedFlowProgress>
        get() = guidedFlowHelper.guidedFlowProgress
    val fieldToFocusOn: LiveData<ConsumableValue<String>>
        get() = guidedFlowHelper.fieldToFocusOn
    val dataFillerOpener: LiveData<ConsumableValue<MutableDocumentField>>
        get() = guidedFlowHelper.dataFillerOpener
    val documentChange: LiveData<ConsumableValue<List<FieldChange>>>
        get() = fieldChangeHelper.latestDocumentChanges
    val fieldSelectionChange: LiveData<ConsumableValue<List<FieldChange>>>
        get() = fieldChangeHelper.latestSelectionChanges
    val signaturePrompt: LiveData<MutableDocumentField>
        get() = fieldSigner.signaturePrompt
    val initialPrompt: LiveData<MutableDocumentField>
        get() = fieldSigner.initialPrompt
    val datePrompt: LiveData<ConsumableValue<Pair<MutableDocumentField, Date>>>
        get() = fieldFiller.datePrompt
    val textPrompt: LiveData<ConsumableValue<MutableDocumentField>>
        get() = fieldFiller.textPrompt
    val completeDocuments: LiveData<DocumentSignerResult>
        get() = guidedFlowHelper.completeDocuments

    // Ids of the most recently fetched documents, used when no document ids are passed in
    private var documentIdsPreviouslyFetched: Array<String> = emptyArray()

    /**
     * An empty array is only logged, not rejected: loadDraftsFromRepository then falls back to the
     * ids of the last fetch.
     */
    fun checkForDrafts(documentIds: Array<String>) {
        if (documentIds.isEmpty()) {
            Timber.i("No documentIds passed into SDK, cannot check for drafts")
        }
        loadDraftsFromRepository(documentIds) { allDrafts ->
            Timber.d("Drafts successfully loaded, prompting user if they'd like to use them")
            // The title is taken from the first draft in the emitted list.
            currentDocumentName.value = allDrafts.first().name
            savedDraftsData.value = allDrafts
        }
    }

    /**
     * The draft stream is cut to its first emission, giving three outcomes: a value goes to
     * andThen, while an error or completing without a value both fall back to loadDocuments.
     * currentPDFProgress defaults to the saved "currentYScreenRatio", or 0 when absent.
     */
    private fun loadDraftsFromRepository(
        documentIds: Array<String>,
        currentPDFProgress: Float = savedStateHandle.get<Float>("currentYScreenRatio") ?: 0F,
        andThen: (List<MutableDocument>) -> Unit
    ) {
        // Example: after a fetch of ids ["a", "b"], a call with an empty array queries drafts for
        // ["a", "b"]; the fallback loadDocuments still receives the original empty array.
        val nonEmptyDocumentId =
            if (documentIds.isEmpty()) documentIdsPreviouslyFetched
            else documentIds
        register(
            documentDraftRepository.getDocumentDrafts(nonEmptyDocumentId)
                .firstElement()
                .defaultThreads()
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error, "Error loading saved drafts, defaulting to non-draft data")
                        loadDocuments(documentIds, currentPDFProgress)
                    },
                    onComplete = {
                        Timber.d("No drafts found, loading non-draft data")
                        loadDocuments(documentIds, currentPDFProgress)
                    },
                    onSuccess = andThen
                )
        )
    }

    /**
     * Each emitted list first overwrites documentIdsPreviouslyFetched with its ids, then is
     * converted element by element through mutableDocumentAdapter, so callers here get
     * MutableDocument lists.
     */
    override fun loadDocumentsFromRepository(
        documentIds: Array<String>,
        forceRefresh: Boolean
    ): Flowable<List<MutableDocument>> {
        return super.loadDocumentsFromRepository(documentIds, forceRefresh)
            .doOnNext { documents ->
                documentIdsPreviouslyFetched = documents.map { it.id }.toTypedArray()
            }
            .map { documents ->
                documents.map(mutableDocumentAdapter::documentToMutableDocument)
            }
    }

    override fun onInitialDocumentsLoaded(allDocuments: List<Document>, currentPDFProgress: Float) {
        super.onInitialDocumentsLoaded(allDocuments, currentPDFProgress)
        // Documents that are already MutableDocument are kept as the same instances, and only the
        // others are converted.
        val mutableDocuments = allDocuments.map { document ->
            document as? MutableDocument ?: mutableDocumentAdapter.documentToMutableDocument(document)
        }
        // The selection is applied before the helpers receive the list, so the guided-flow
        // highlight survives a reload.
        reflectSelectionOnLoadedDocuments(mutableDocuments)
        // The baseline gets deep copies so that edits made to the current documents do not also
        // change the saved originals.
        fieldChangeHelper.originalDocuments = mutableDocuments.map { it.deepCopy() }
        fieldChangeHelper.currentDocuments = mutableDocuments
        guidedFlowHelper.setCurrentDocuments(mutableDocuments)
    }

    /**
     * Nothing happens when there is no flow progress yet or no current field. Otherwise every
     * field whose uniqueId matches is marked selected, even if that id appears in more than one
     * document.
     */
    private fun reflectSelectionOnLoadedDocuments(mutableDocuments: List<MutableDocument>) {
        // We need to apply the current guided flow selection to the newly loaded fields
        val flowProgress = guidedFlowHelper.guidedFlowProgress.value ?: return
        val selectedField = flowProgress.currentField() ?: return
        mutableDocuments.fields()
            .filter { it.uniqueId == selectedField.uniqueId }
            .forEach { it.isSelected = true }
    }

    /**
     * Unlike checkForDrafts, found drafts are rendered at once instead of being offered to the
     * user.
     */
    override fun restoreDocuments(documentIds: Array<String>) {
        loadDraftsFromRepository(documentIds) { allDrafts ->
            Timber.d("State successfully restored")
            currentDocumentName.value = allDrafts.first().name
            renderDraftsAndFillMissing(allDrafts, documentIds)
        }
    }

    /**
     * Drafts already held from checkForDrafts are reused. The repository is queried again only
     * when savedDraftsData holds no value, because the let branch returns Unit rather than null.
     */
    fun useSavedDrafts(documentIds: Array<String>) {
        savedDraftsData.value?.let { loadedDrafts ->
            renderDraftsAndFillMissing(loadedDrafts, documentIds)
        } ?: loadDraftsFromRepository(documentIds) { allDrafts ->
            renderDraftsAndFillMissing(allDrafts, documentIds)
        }
    }

    fun discardSavedDraftsAndLoadDocuments(documentIds: Array<String>) {
        // The delete result is ignored here.
        discardSavedDrafts(documentIds) {
            // Even if user's drafts were unable to be deleted, should continue to still
            // let them sign non-draft copies of documents
            loadDocuments(documentIds)
        }
    }

    /**
     * A failed delete closes with ERROR and the exception, and a successful one with UNCHANGED;
     * the result lists the ids passed in, not the loaded ones.
     */
    fun discardSavedDraftsAndClose(documentIds: Array<String>) {
        discardSavedDrafts(documentIds) { exception ->
            val endStatus = exception?.let { DocumentSignerStatus.ERROR } ?: DocumentSignerStatus.UNCHANGED
            closeViewer(DocumentSignerResult(endStatus, documentIds.toList(), exception))
        }
    }

    /**
     * andThen receives the delete error, or null on completion, so both paths run exactly one
     * continuation.
     */
    private fun discardSavedDrafts(
        documentIds: Array<String>,
        andThen: (Throwable?) -> Unit
    ) {
        register(
            documentDraftRepository.deleteDocumentDrafts(documentIds)
                .defaultThreads()
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error, "Error deleting saved drafts, ignoring and loading non-draft data")
                        andThen.invoke(error)
                    },
                    onComplete = {
                        Timber.d("Deleted saved drafts on user's request, loading non-draft data to use instead")
                        andThen.invoke(null)
                    }
                )
        )
    }

    /**
     * Fresh documents are fetched and each one is replaced by the draft with the same id, if there
     * is one. Drafts whose ids are absent from the fetch are dropped, and the result keeps the
     * fetch order.
     */
    private fun renderDraftsAndFillMissing(
        loadedDrafts: List<MutableDocument>,
        documentIds: Array<String>,
        currentPDFProgress: Float = savedStateHandle.get<Float>("currentYScreenRatio") ?: 0F
    ) {
        val idsToDocumentsToFill = loadedDrafts.associateBy { it.id }
        val fetchAndFillMissingDocuments = loadDocumentsFromRepository(documentIds)
            .emitErrorWhenNewerRevisionEmitted()
            .doOnNext { documents ->
                fieldChangeHelper.originalDocuments = documents.map { it.deepCopy() }
            }
            .flatMapSingle { loadedDocuments ->
                Flowable.fromIterable(loadedDocuments)
                    .doOnNext { loadedDocument ->
                        // Throw an error if the loaded Repository Document has been
                        // updated since the draft & needs to be reloaded
                        val mutableVersionOfLoaded = idsToDocumentsToFill[loadedDocument.id]
                        // Example: draft revision 3 against fetched revision 4 fails the whole
                        // list; equal revisions, or a document with no draft, pass through to the
                        // map below.
                        if (mutableVersionOfLoaded != null &&
                            mutableVersionOfLoaded.revisionNumber < loadedDocument.revisionNumber
                        ) {
                            throw CurrentRevisionOutOfDateException(loadedDocuments)
                        }
                    }
                    .map { loadedDocument ->
                        // If we find a previously loaded copy of the Document, use that,
                        // since it may contain data entered by the user
                        idsToDocumentsToFill[loadedDocument.id] ?: loadedDocument
                    }.toList()
            }.doOnSubscribe {
                // The loading state is posted when the chain is subscribed, before any fetch
                // result arrives.
                initialDocumentState.postLoading()
            }.defaultThreads()
        // onNext calls super.onInitialDocumentsLoaded directly, bypassing this class's override,
        // so the baseline set in doOnNext above is not replaced by copies of the drafts; the
        // selection and helper wiring are then repeated here.
        register(
            fetchAndFillMissingDocuments.subscribeBy(
                onError = ::handleDocumentLoadError,
                onNext = { fullFilledDocuments ->
                    super.onInitialDocumentsLoaded(fullFilledDocuments, currentPDFProgress)
                    reflectSelectionOnLoadedDocuments(fullFilledDocuments)
                    fieldChangeHelper.currentDocuments = fullFilledDocuments
                    guidedFlowHelper.setCurrentDocuments(fullFilledDocuments)
                }
            )
        )
    }

    /**
     * Selecting a signature, initial or date field prompts for or fills in its value.
     */
    fun selectField(field: MutableDocumentField) {
        // Read-only fields return before any prompt or fill is triggered, whatever their type.
        if (field.isReadOnly) {
            // Exit early & take no action if field is read-only
            return
        }
        when (field.fieldType) {
            FieldType.SIGNATURE -> {
                // Only prompt when the field isn't already signed
                if (!field.isSigned) {
                    signField(field)
                }
            }
            FieldType.INITIAL -> {
                // Only prompt when the field isn't already initialled
                if (!field.isInitialled) {
                    initialField(field)
                }
            }
            FieldType.DATE -> {
                // Dates are filled on every selection
                dateField(field)
            }
            FieldType.TEXT -> textField(field)
            else -> {
                // Nothing extra to do here for other field types
            }
        }
    }

    /**
     * These four methods forward to the signer or filler unchanged, including a null value.
     */
    fun signField(field: MutableDocumentField, name: String? = null) {
        fieldSigner.signField(field, name)
    }

    fun initialField(field: MutableDocumentField, initials: String? = null) {
        fieldSigner.initialField(field, initials)
    }

    fun dateField(field: MutableDocumentField, date: Date? = null) {
        fieldFiller.dateField(field, date)
    }

    fun textField(field: MutableDocumentField, text: String? = null) {
        fieldFiller.textField(field, text)
    }

    /**
     * Success ends with IN_PROGRESS and failure with ERROR. The ids come from the currently loaded
     * documents rather than from any argument.
     */
    fun saveDraftsAndClose() {
        saveDrafts { exception ->
            val endStatus = if (exception == null) {
                DocumentSignerStatus.IN_PROGRESS
            } else {
                DocumentSignerStatus.ERROR
            }
            val affectedDocumentIds = fieldChangeHelper.currentDocuments.map { it.id }
            closeViewer(DocumentSignerResult(endStatus, affectedDocumentIds, exception))
        }
    }

    /**
     * The default callback does nothing, so callers that ignore the outcome still get the error
     * logged.
     */
    private fun saveDrafts(andThen: (Throwable?) -> Unit = {}) {
        register(
            fieldChangeHelper.saveDrafts()
                .defaultThreads()
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)
                        andThen.invoke(error)
                    },
                    onComplete = {
                        andThen.invoke(null)
                    }
                )
        )
    }

    /**
     * This callback runs only from saveChanges' onComplete, which passes null. A failed save goes
     * to handleDocumentSaveError instead, and the viewer is not closed.
     */
    fun saveChangesAndClose(documentIds: Array<String>) {
        saveChanges(documentIds) { exception ->
            // Set as completed even if there's an exception
            val endStatus = DocumentSignerStatus.COMPLETED
            val affectedDocumentIds = fieldChangeHelper.currentDocuments.map { it.id }
            closeViewer(DocumentSignerResult(endStatus, affectedDocumentIds, exception))
        }
    }

    fun setCurrentFieldFocused(fieldId: String) {
        // Stored under "currentFocusedFieldId" in the saved state so the value outlives the view
        // model's process state; nothing in this class reads it back.
        savedStateHandle.set("currentFocusedFieldId", fieldId)
    }

    /**
     * These four navigation methods delegate to guidedFlowHelper, which publishes the results
     * through guidedFlowProgress and fieldToFocusOn.
     */
    fun processGuidedFlowMainAction() {
        guidedFlowHelper.activateMainAction()
    }

    fun goToNextUnfilledField() {
        guidedFlowHelper.resumeFlow()
    }

    fun goToNextField() {
        guidedFlowHelper.goNext()
    }

    fun goToPreviousField() {
        guidedFlowHelper.goBack()
    }

    /**
     * The save and the forced reload form a single Completable, with the loaded lists discarded.
     * The reload still updates documentIdsPreviouslyFetched through the override above. On
     * completion, a supplied andThen gets null; without one, the documents are loaded again
     * through loadDocuments.
     */
    @SuppressWarnings("LongMethod")
    private fun saveChanges(documentIds: Array<String>, andThen: ((Throwable?) -> Unit)? = null) {
        // defer postpones calling loadDocumentsFromRepository until the save has completed, so the
        // reload is only built after the write finishes.
        val saveDocuments = fieldChangeHelper.saveChanges()
            .andThen(
                Completable.defer {
                    // Reload the documents after saving so the local state matches what was saved.
                    // The refresh is forced so a cached copy isn't returned.
                    loadDocumentsFromRepository(documentIds, /* forceRefresh = */ true)
                        .ignoreElements()
                }
            ).doOnSubscribe {
                initialDocumentState.postLoading()
            }.defaultThreads()
        register(
            saveDocuments.subscribeBy(
                onError = ::handleDocumentSaveError,
                onComplete = {
                    andThen?.invoke(null) ?: loadDocuments(documentIds)
                }
            )
        )
    }

    /**
     * Out-of-date revision errors publish the newest documents through newerRevisionFound so the
     * UI can offer them. Any other error posts its message, which may be null, as the document
     * state error.
     */
    private fun handleDocumentSaveError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is CurrentRevisionOutOfDateException) {
            newerRevisionFound.postValue(ConsumableValue(throwable.newestRevisionDocuments))
        } else {
            initialDocumentState.postError(throwable.message)
        }
    }

    /**
     * The helper is cleared before the base class clears its own registrations.
     */
    override fun onCleared() {
        // The change helper's field streams are its own, not registered here.
        fieldChangeHelper.clear()
        super.onCleared()
    }
}
