/*
 * Tracks edits to a set of mutable documents against a baseline list, turning per-field value and
 * selection streams into LiveData events and automatic draft saves. Callers assign
 * originalDocuments and currentDocuments, and each assignment posts whether any document now
 * differs. Assigning currentDocuments also restarts both field subscriptions. Value changes are
 * batched every 100 ms and a draft of the changed documents is saved on the IO scheduler before
 * the batch is published on the UI scheduler. saveChanges sends the computed diff to the signing
 * repository and then deletes the drafts, and clear stops both subscriptions.
 */
package com.galvedex.zdocs.document.signer.fields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import com.galvedex.zdocs.document.signer.models.client.FieldChange
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepository
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FieldChangeHelper @Inject constructor(
    private val documentDraftRepository: DocumentDraftRepository,
    private val documentSigningRepository: DocumentSigningRepository,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) {

    /**
     * Baseline that currentDocuments is diffed against; while it is empty, every field of every
     * current document counts as changed. postValue is used because it may be called from any
     * thread and delivers on the main thread later.
     */
    var originalDocuments: List<Document> = emptyList()
        set(value) {
            field = value
            _hasChanges.postValue(isADocumentChanged)
        }

    /**
     * Assigning a list, even the same one again, drops the subscriptions to the previous fields
     * and subscribes to every field of the new list.
     */
    var currentDocuments: List<MutableDocument> = emptyList()
        set(value) {
            field = value
            observeAllFieldChanges()
            observeSelectionChanges()
            _hasChanges.postValue(isADocumentChanged)
        }
    private val _latestDocumentChanges = MutableLiveData<ConsumableValue<List<FieldChange>>>()
    private val _latestSelectionChanges = MutableLiveData<ConsumableValue<List<FieldChange>>>()
    private val _hasChanges = MutableLiveData(false)

    private val valueChangeCompositeDisposable = CompositeDisposable()
    private val selectionCompositeDisposable = CompositeDisposable()

    /**
     * Not cached: each read walks every field of every current and original document, so callers
     * that need it twice should read it once.
     */
    private val documentChanges: List<DocumentChange>
        get() = computeDocumentChanges(currentDocuments, originalDocuments)

    private val isADocumentChanged: Boolean
        get() = documentChanges.isNotEmpty()

    val latestDocumentChanges: LiveData<ConsumableValue<List<FieldChange>>>
        get() = _latestDocumentChanges

    val latestSelectionChanges: LiveData<ConsumableValue<List<FieldChange>>>
        get() = _latestSelectionChanges

    fun hasChanges(): LiveData<Boolean> {
        return _hasChanges
    }

    fun saveDrafts(): Completable {
        // Only documents whose diff has at least one changed field are written as drafts.
        val updatedDocumentIds = documentChanges.map(DocumentChange::documentId)
        val updatedDocuments = currentDocuments.filter { document ->
            updatedDocumentIds.contains(document.id)
        }
        // The empty-list check comes first so its message wins, since an empty list would also
        // leave updatedDocuments empty.
        return when {
            currentDocuments.isEmpty() ->
                Completable.error(
                    IllegalStateException(
                        "No currentDocuments set, draft not saved"
                    )
                )
            updatedDocuments.isEmpty() ->
                Completable.error(
                    IllegalStateException(
                        "No documents have been modified yet, draft not saved"
                    )
                )
            else -> documentDraftRepository.saveDocumentDrafts(updatedDocuments)
        }
    }

    fun saveChanges(): Completable {
        val changes = documentChanges
        val diffAndSignUpdate = when {
            currentDocuments.isEmpty() ->
                Completable.error(
                    IllegalStateException(
                        "No currentDocuments set, nothing has been saved"
                    )
                )
            changes.isEmpty() ->
                Completable.error(
                    IllegalStateException(
                        "No documents have been modified yet, nothing has been saved"
                    )
                )
            else -> documentSigningRepository.saveDocumentChanges(changes)
        }
        // Drafts are deleted only after the signing save completes; a failed delete is logged and
        // ignored, so the result fails only on the precondition errors or a failed save.
        return diffAndSignUpdate
            .andThen(
                Completable.defer {
                    documentDraftRepository
                        .deleteDocumentDrafts(currentDocuments.map { it.id }.toTypedArray())
                        .doOnError { Timber.w(it, "Error deleting drafts, ignoring") }
                        .onErrorComplete()
                }
            )
    }

    /**
     * Stops the field streams of the current documents, for an owner that is going away.
     */
    fun clear() {
        // clear rather than dispose, so the composites still accept new subscriptions when
        // currentDocuments is assigned again.
        valueChangeCompositeDisposable.clear()
        selectionCompositeDisposable.clear()
    }

    private fun observeAllFieldChanges() {
        valueChangeCompositeDisposable.clear()

        // Merges the change streams of every field on every page into one stream; buffer then
        // emits a list every 100 ms, including windows with no changes.
        val disposable = Flowable
            .fromIterable(currentDocuments)
            .flatMapIterable { it.pages }
            .flatMapIterable { it.fields }
            .flatMap { it.changes() }
            .buffer(100, TimeUnit.MILLISECONDS)
            .observeOn(ioScheduler)
            .whenListIsEmpty { Flowable.empty() }
            .flatMap {
                // make sure to save the draft based on the local changes OFF the UI thread
                saveDrafts()
                    .doOnError { Timber.w(it, "Error automatically saving the draft, ignoring") }
                    .onErrorComplete()
                    .andThen(Flowable.just(it))
            }
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { Timber.e(it, "Error handling field change") },
                onNext = { changes ->
                    onFieldChanged(changes)
                }
            )

        valueChangeCompositeDisposable.add(disposable)
    }

    private fun observeSelectionChanges() {
        selectionCompositeDisposable.clear()

        // Same fan-in as the value stream, but selection batches trigger no draft save.
        val disposable = Flowable
            .fromIterable(currentDocuments)
            .flatMapIterable { it.pages }
            .flatMapIterable { it.fields }
            .flatMap { it.selectionChanges() }
            .buffer(100, TimeUnit.MILLISECONDS)
            .observeOn(ioScheduler)
            .whenListIsEmpty { Flowable.empty() }
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { Timber.e(it, "Error handling field change") },
                onNext = { changes ->
                    onFieldSelectionChanged(changes)
                }
            )

        selectionCompositeDisposable.add(disposable)
    }

    /**
     * Runs on the UI scheduler, so setValue is used directly; hasChanges is recomputed from the
     * full diff on every batch, not from the batch itself.
     */
    private fun onFieldChanged(fieldChanges: List<FieldChange>) {
        _latestDocumentChanges.value = ConsumableValue(fieldChanges)
        _hasChanges.value = isADocumentChanged
    }

    private fun onFieldSelectionChanged(selectionChanges: List<FieldChange>) {
        _latestSelectionChanges.value = ConsumableValue(selectionChanges)
    }

    /**
     * Fields are matched by uniqueId across all pages of a document, so a field that moves between
     * pages still pairs with its original. Documents or fields present only in original produce no
     * entry.
     */
    private fun computeDocumentChanges(
        updated: List<Document>,
        original: List<Document>
    ): List<DocumentChange> {
        val originalById = original.associateBy(Document::id)

        val changes = mutableListOf<DocumentChange>()
        updated.forEach { updatedDocument ->
            val updatedFields = updatedDocument.pages.flatMap { it.fields }
            // A document missing from the baseline gets an empty field list, so all of its fields
            // are reported.
            val originalFields = originalById[updatedDocument.id]?.pages?.flatMap { it.fields }.orEmpty()

            val documentFieldChanges = computeFieldChanges(
                updated = updatedFields,
                original = originalFields
            )

            val documentChange = if (documentFieldChanges.isNotEmpty()) {
                DocumentChange(
                    documentId = updatedDocument.id,
                    revision = updatedDocument.revisionNumber,
                    changes = documentFieldChanges
                )
            } else {
                null
            }
            documentChange?.let(changes::add)
        }

        return changes
    }

    private fun computeFieldChanges(
        updated: List<DocumentField>,
        original: List<DocumentField>
    ): List<DocumentField> {
        val changedFields = mutableListOf<DocumentField>()

        val originalById = original.associateBy(DocumentField::uniqueId)

        updated.forEach { updatedField ->
            val originalField = originalById[updatedField.uniqueId]
            // A field with no counterpart in the original is always reported as changed.
            if (originalField == null || hasFieldChanged(updatedField, originalField)) {
                changedFields += updatedField
            }
        }

        return changedFields
    }

    private fun hasFieldChanged(updated: DocumentField, original: DocumentField): Boolean {
        return hasValueChanged(updated, original) || hasSignatureChanged(updated.signature, original.signature)
    }

    private fun hasValueChanged(updated: DocumentField, original: DocumentField): Boolean {
        return updated.value != original.value
    }

    private fun hasSignatureChanged(updated: FieldSignature?, original: FieldSignature?): Boolean {
        // True only when the signatures differ and either the original exists or the new one is
        // non-null and not cleared. Examples: original null and updated cleared gives false;
        // original null and updated null gives false; original present and updated null gives
        // true.
        return original != updated && (original != null || updated?.isCleared == false)
    }
}
