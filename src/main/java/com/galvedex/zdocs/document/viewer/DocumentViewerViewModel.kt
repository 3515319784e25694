/*
 * Holds the document viewer's screen state and keeps the reading position in a SavedStateHandle so
 * it survives process recreation. loadDocuments subscribes to the repository's document stream,
 * and each emitted list goes through onInitialDocumentsLoaded. That method posts a success state
 * built from the saved page index, progress and focused field id. Failures go to
 * handleDocumentLoadError, which separates newer-revision errors from all others. The view reports
 * scrolling and page changes through setCurrentPDFPosition and setCurrentPage, which write the
 * saved keys that the next load or restore reads.
 */
package com.galvedex.zdocs.document.viewer

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.galvedex.zdocs.common.di.qualifiers.DocumentCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.AssistedSavedStateViewModelFactory
import com.galvedex.zdocs.common.viewmodel.Resource
import com.galvedex.zdocs.common.viewmodel.postError
import com.galvedex.zdocs.common.viewmodel.postLoading
import com.galvedex.zdocs.common.viewmodel.postSuccess
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import com.galvedex.zdocs.document.viewer.exceptions.CurrentRevisionOutOfDateException
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentViewerState
import com.galvedex.zdocs.document.viewer.rendering.DocumentRenderer
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import com.galvedex.zdocs.document.viewer.utils.emitErrorWhenNewerRevisionEmitted
import com.galvedex.zdocs.document.viewer.utils.getDocumentAtPageIndex
import com.galvedex.zdocs.document.viewer.utils.getPageAtIndex
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

@Suppress("LongParameterList")
open class DocumentViewerViewModel(
    private val documentRepository: DocumentRepository,
    @DocumentCachedTokenProvider private val documentAccessTokenProvider: CachedDocumentAccessTokenProvider,
    private val savedStateHandle: SavedStateHandle,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler,
    private val documentViewerListener: DocumentViewerListener? = null
) : RxViewModel(ioScheduler, uiScheduler) {
    /**
     * The load path posts loading, success or error here. setCurrentPage reads the last successful
     * data from this value, so page changes made before a load succeeds only update the saved
     * index.
     */
    protected val initialDocumentState: MutableLiveData<ConsumableValue<Resource<DocumentViewerState>>> =
        MutableLiveData()
    val initialDocumentStateLiveData: LiveData<ConsumableValue<Resource<DocumentViewerState>>>
        get() = initialDocumentState
    protected val currentDocumentName: MutableLiveData<String> = MutableLiveData()
    /**
     * Set only for CurrentRevisionOutOfDateException, carrying that exception's newest documents
     * instead of an error state.
     */
    protected val newerRevisionFound: MutableLiveData<ConsumableValue<List<Document>>> = MutableLiveData()
    private val closeViewer: VolatileLiveData<Parcelable> = VolatileLiveData()
    val newerRevisionFoundLiveData: LiveData<ConsumableValue<List<Document>>> get() = newerRevisionFound
    val currentDocumentNameLiveData: LiveData<String> get() = currentDocumentName
    fun close(): LiveData<Parcelable> = closeViewer

    private val currentPageNumber = MutableLiveData<Int>()
    fun getCurrentPageNumber(): LiveData<Int> = currentPageNumber

    fun initializeDocumentIds(documentIds: Array<String>) {
        documentAccessTokenProvider.documentIds = documentIds
    }

    /**
     * Returns the saved scroll progress, or 0f when none has been saved, whether or not a focused
     * field id is stored.
     */
    private fun currentProgress() = if (savedStateHandle.get<String>(KEY_CURRENT_FOCUSED_FIELD_ID) != null) {
            savedStateHandle.get<Float>(KEY_CURRENT_PDF_PROGRESS) ?: 0f
    } else {
        savedStateHandle.get<Float>(KEY_CURRENT_PDF_PROGRESS) ?: 0f
    }

    /**
     * The default progress is read from saved state at call time, so restoreDocuments resumes at
     * the last value passed to setCurrentPDFPosition.
     */
    fun loadDocuments(
        documentIds: Array<String>,
        currentPDFProgress: Float = currentProgress(),
        forceRefresh: Boolean = false
    ) {
        // Loading is posted only once something subscribes; errors from the stream reach
        // handleDocumentLoadError.
        val documentsFlowable = loadDocumentsFromRepository(documentIds, forceRefresh)
            .emitErrorWhenNewerRevisionEmitted()
            .doOnSubscribe { initialDocumentState.postLoading() }

        // Every emission, not only the first, rebuilds the initial state with the same captured
        // progress.
        register(
            documentsFlowable
                .defaultThreads()
                .subscribeBy(
                    onNext = { onInitialDocumentsLoaded(it, currentPDFProgress) },
                    onError = ::handleDocumentLoadError
                )
        )
    }

    protected open fun loadDocumentsFromRepository(
        documentIds: Array<String>,
        forceRefresh: Boolean = false
    ): Flowable<out List<Document>> =
        when (forceRefresh) {
            // forceRefresh asks the repository for NETWORK priority; otherwise the repository's
            // default priority applies.
            true -> documentRepository.getDocuments(documentIds, RepositoryPriority.NETWORK, ::handleDocumentLoadError)
            false -> documentRepository.getDocuments(documentIds, errorCallBack = ::handleDocumentLoadError)
        }

    protected open fun onInitialDocumentsLoaded(
        allDocuments: List<Document>,
        progress: Float = savedStateHandle.get<Float>(KEY_CURRENT_PDF_PROGRESS) ?: 0f
    ) {
        // A missing saved index falls back to 0. The name is updated only when the lookup finds a
        // document, so an out-of-range index keeps the previous name.
        val currentPageIndex = savedStateHandle.get<Int>(KEY_CURRENT_PAGE_INDEX) ?: 0
        allDocuments.getDocumentAtPageIndex(currentPageIndex)?.let {
            currentDocumentName.value = it.name
        }

        // Progress and focused field id come from saved state, so a recreated screen reopens at
        // the same place.
        initialDocumentState.postSuccess(
            DocumentViewerState(
                allDocuments,
                DocumentRenderer.PdfPosition(
                    progress = progress,
                    fieldId = savedStateHandle.get(KEY_CURRENT_FOCUSED_FIELD_ID)
                )
            )
        )
    }

    /**
     * Used both as the repository's error callback and as the stream's onError. An out-of-date
     * revision becomes a newerRevisionFound event and skips the listener; any other error posts
     * its message, which may be null, and is passed to the optional listener.
     */
    protected fun handleDocumentLoadError(e: Throwable) {
        Timber.e(e)
        if (e is CurrentRevisionOutOfDateException) {
            newerRevisionFound.postValue(ConsumableValue(e.newestRevisionDocuments))
        } else {
            initialDocumentState.postError(e.message)
            documentViewerListener?.onError(e)
        }
    }

    open fun restoreDocuments(documentIds: Array<String>) {
        loadDocuments(documentIds)
    }

    open fun useDocuments(documents: List<Document>) {
        onInitialDocumentsLoaded(documents)
    }

    /**
     * Only progress is persisted; the position's field id is not stored by this method.
     */
    open fun setCurrentPDFPosition(pdfPosition: DocumentRenderer.PdfPosition) {
        savedStateHandle[KEY_CURRENT_PDF_PROGRESS] = pdfPosition.progress
    }

    /**
     * Example: for pageIndex 5, the name and page number change only if a successful state exists
     * and the lookups find index 5, but 5 is saved either way, so the next load starts there.
     */
    fun setCurrentPage(pageIndex: Int) {
        initialDocumentState.value?.consumable?.data?.let { state ->
            state.allDocuments.getDocumentAtPageIndex(pageIndex)?.let {
                currentDocumentName.value = it.name
            }
            state.allDocuments.getPageAtIndex(pageIndex)?.let {
                currentPageNumber.value = it.pageNumber
            }
        }

        savedStateHandle[KEY_CURRENT_PAGE_INDEX] = pageIndex
    }

    open fun closeViewer(extra: Parcelable) {
        closeViewer.value = extra
    }

    /**
     * Rebuilt from saved state on each call, so it reflects the last setCurrentPDFPosition even
     * before any load.
     */
    fun currentPDFPosition(): DocumentRenderer.PdfPosition = DocumentRenderer.PdfPosition(
        progress = currentProgress(),
        fieldId = savedStateHandle[KEY_CURRENT_FOCUSED_FIELD_ID]
    )

    interface Factory : AssistedSavedStateViewModelFactory<DocumentViewerViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): DocumentViewerViewModel
    }

    companion object {
        const val KEY_CURRENT_PAGE_INDEX = "currentPageIndex"
        const val KEY_CURRENT_FOCUSED_FIELD_ID = "currentFocusedFieldId"
        const val KEY_CURRENT_PDF_PROGRESS = "currentYScreenRatio"
    }
}
