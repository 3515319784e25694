/*
 * Shows one or more documents, identified by ids from the fragment arguments, in a PDF view, with
 * a view model supplying the data. In onCreate the ids go to the view model. setupViews binds the
 * renderer to the PDF view and sends page and position changes back to the view model.
 * observeViewModel subscribes to close, initial state, newer-revision, name and page streams. The
 * first successful state is rendered once, with the observer removed while rendering.
 * onPdfViewLoaded then re-subscribes the same stream, so later emissions go to updateDocuments
 * instead.
 */
package com.galvedex.zdocs.document.viewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.MaterialToolbar
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.hide
import com.galvedex.zdocs.common.utils.show
import com.galvedex.zdocs.common.utils.showFragment
import com.galvedex.zdocs.common.view.BaseSavedStateAwareFragment
import com.galvedex.zdocs.common.viewmodel.Resource
import com.galvedex.zdocs.common.viewmodel.ResourceState
import com.galvedex.zdocs.common.viewmodel.savedStateAwareViewModels
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentViewerState
import com.galvedex.zdocs.document.viewer.rendering.PDFViewDocumentRenderer
import com.galvedex.zdocs.document.viewer.warning.NewerRevisionAvailableWarningDialogFragment
import com.galvedex.zdocs.pdfviewer.PDFView
import javax.inject.Inject

/**
 * Open and takes a layout so subclasses can supply their own, but every layout needs the
 * document_toolbar, pdf_view, loading_view and dialog_fragment_container ids, because they are
 * looked up directly.
 */
open class DocumentViewerFragment(@LayoutRes layoutRes: Int = R.layout.zdocs_fragment_document_view) :
    BaseSavedStateAwareFragment(layoutRes) {

    companion object {
        const val ARG_DOCUMENT_IDS = "documentIds"

        const val KEY_DOC_RESULT = "documentResultKey"
        private const val TAG_NEWER_REVISION_AVAILABLE = "newerRevisionAvailableFragmentTag"
    }

    @Inject
    lateinit var renderer: PDFViewDocumentRenderer

    protected open val viewModel: DocumentViewerViewModel by savedStateAwareViewModels(
        { provideDefaultArgs() },
        { viewModelFactory }
    )

    /**
     * Lazy and falls back to an empty array when arguments or the key are absent; the same array
     * is used for initialising, loading, restoring and forced refreshes.
     */
    protected val documentIds: Array<String> by lazy {
        arguments?.getStringArray(ARG_DOCUMENT_IDS) ?: emptyArray()
    }

    override val toolbar: Toolbar
        get() = requireView().findViewById<MaterialToolbar>(R.id.document_toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initializeDocumentIds(documentIds)
    }

    override fun setupViews() {
        initToolbar()
        val pdfView: PDFView = requireView().findViewById(R.id.pdf_view)
        renderer.init(pdfView)
        renderer.apply {
            // These callbacks keep the view model's page and position current, which
            // onSaveInstanceState later reads through currentPDFPosition().
            onCurrentPageChanged = viewModel::setCurrentPage
            onPdfPositionChanged = viewModel::setCurrentPDFPosition
        }
    }

    open fun initToolbar() {
        // Override me. Set your own menu and other navigator or button clicks here.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // The emitted Parcelable is returned to the calling activity as a RESULT_OK extra under
        // KEY_DOC_RESULT before the activity finishes.
        viewModel.close().observe(lifecycleOwner) { closeViewer(it) }
        viewModel.initialDocumentStateLiveData.observe(lifecycleOwner) { renderInitialDocuments(it) }
        viewModel.newerRevisionFoundLiveData.observe(lifecycleOwner) { showNewerRevisionAvailableWarning(it) }
        viewModel.currentDocumentNameLiveData.observe(lifecycleOwner) { updateCurrentDocumentName(it) }
        viewModel.getCurrentPageNumber().observe(lifecycleOwner) { updateCurrentPageNumber(it) }
    }

    override fun loadData() {
        viewModel.loadDocuments(documentIds)
    }

    override fun restoreData(savedInstanceState: Bundle) {
        viewModel.restoreDocuments(documentIds)
    }

    private fun closeViewer(extra: Parcelable) {
        activity?.let {
            val resultIntent = Intent()
            resultIntent.putExtra(KEY_DOC_RESULT, extra)
            it.setResult(Activity.RESULT_OK, resultIntent)
        }
        activity?.finish()
    }

    /**
     * LOADING shows the spinner, and ERROR hides it and shows a toast with the message, or "Error"
     * if there is none. SUCCESS removes this observer and renders once. The onError path also
     * removes it, then calls onPdfViewLoaded straight away without rendering, so updates still get
     * through.
     */
    private fun renderInitialDocuments(documentStateResource: ConsumableValue<Resource<DocumentViewerState>>) {
        documentStateResource.handle(
            onHandle = {
                when (it.state) {
                    ResourceState.LOADING -> {
                        val progressBar = requireView().findViewById<ProgressBar>(R.id.loading_view)
                        progressBar.show()
                    }
                    ResourceState.ERROR -> {
                        val progressBar = requireView().findViewById<ProgressBar>(R.id.loading_view)
                        progressBar.hide()
                        Toast.makeText(context, it.message ?: "Error", Toast.LENGTH_LONG).show()
                    }
                    ResourceState.SUCCESS -> {
                        // Init document state only once
                        viewModel.initialDocumentStateLiveData.removeObservers(viewLifecycleOwner)
                        val progressBar = requireView().findViewById<ProgressBar>(R.id.loading_view)
                        progressBar.hide()
                        it.data?.let { data ->
                            renderer.initDocuments(data.allDocuments, data.pdfPosition, onPDFCreated = { onPdfViewLoaded() })
                        }
                    }
                    else -> { // no-op
                    }
                }
            },
            onError = {
                val progressBar = requireView().findViewById<ProgressBar>(R.id.loading_view)
                progressBar.hide()
                // Init document state only once
                viewModel.initialDocumentStateLiveData.removeObservers(viewLifecycleOwner)
                onPdfViewLoaded()
            }
        )
    }

    /**
     * Replaces the documents shown in the existing renderer. It reuses the observer so that
     * updates sent during a PDF view rebuild are not delivered, then re-registers and calls
     * onPdfViewLoaded when the rebuild finishes.
     */
    internal fun updateDocuments(documentStateResource: ConsumableValue<Resource<DocumentViewerState>>) {

        val onPDFStartRecreation = {
            // Temporarily disconnect the live data until the renderer re-creates and re-shows our PDF view.
            viewModel.initialDocumentStateLiveData.removeObservers(viewLifecycleOwner)
        }

        // This will be called when renderer.updateDocuments recreates the PDF view.
        val onPDFRecreationComplete = {
            viewModel.initialDocumentStateLiveData.observe(viewLifecycleOwner) { updateDocuments(it) }
            onPdfViewLoaded()
        }

        documentStateResource.handle(
            onHandle = {
                it.data?.let { data ->
                    renderer.updateDocuments(
                        data.allDocuments,
                        data.pdfPosition,
                        onPDFStartRecreation,
                        onPDFRecreationComplete
                    )
                }
            }
        )
    }

    /**
     * Overrides must call super or observe the stream themselves; otherwise no document updates
     * arrive after the first render.
     */
    open fun onPdfViewLoaded() {
        viewModel.initialDocumentStateLiveData.observe(viewLifecycleOwner) { updateDocuments(it) }
    }

    /**
     * The dialog's action depends on the emitted list: a non-empty list is shown directly, and an
     * empty one triggers a forced reload of the original ids.
     */
    private fun showNewerRevisionAvailableWarning(newerDocuments: ConsumableValue<List<Document>>) {
        newerDocuments.handle(onHandle = { documents ->
            childFragmentManager.showFragment(
                TAG_NEWER_REVISION_AVAILABLE,
                R.id.dialog_fragment_container
            ) {
                NewerRevisionAvailableWarningDialogFragment.newInstance(onClick = {
                    if (documents.isNotEmpty()) {
                        viewModel.useDocuments(documents)
                    } else {
                        viewModel.loadDocuments(documentIds, forceRefresh = true)
                    }
                })
            }
        })
    }

    private fun updateCurrentDocumentName(documentName: String) {
        toolbar.title = documentName
    }

    /**
     * The page number fills the placeholder in the zdocs_toolbar_subtitle format string.
     */
    private fun updateCurrentPageNumber(pageNumber: Int) {
        toolbar.subtitle = getString(R.string.zdocs_toolbar_subtitle, pageNumber)
    }

    /**
     * After recreation the dialog's lambda from showNewerRevisionAvailableWarning is gone. Here
     * only a forced reload is reattached, so a restored dialog never calls useDocuments.
     */
    override fun restoreListeners() {
        super.restoreListeners()
        childFragmentManager.findFragmentByTag(TAG_NEWER_REVISION_AVAILABLE)?.let {
            (it as NewerRevisionAvailableWarningDialogFragment).setOnRefresh {
                viewModel.loadDocuments(documentIds, forceRefresh = true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The latest position from the view model is passed to the renderer, which keeps its own
        // copy of the saved state.
        renderer.savePDFState(viewModel.currentPDFPosition())
    }
}
