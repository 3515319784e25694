/*
 * Shows a list of documents as one continuous, scrollable page view, with field views laid over
 * the pages. init must run first to bind the PDFView container. initDocuments then builds the view
 * from per-page sizes and bitmaps looked up by flattened page index. After loading and the first
 * layout pass, field overlays are added and the requested field is focused. updateDocuments
 * compares the old and new documents and either redraws only the overlays or recycles and rebuilds
 * the whole view. Scroll, zoom and page-change callbacks are forwarded to every field view to keep
 * pan, zoom and visibility in step.
 */
package com.galvedex.zdocs.document.viewer.rendering

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.galvedex.foundation.ui.getDimensionAsDp
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.DocumentFieldView
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.rendering.pages.PageImageLoader
import com.galvedex.zdocs.document.viewer.utils.toFieldPageIndexMap
import com.galvedex.zdocs.pdfviewer.PDFView
import com.galvedex.zdocs.pdfviewer.listener.OnErrorListener
import com.galvedex.zdocs.pdfviewer.listener.OnLoadCompleteListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageChangeListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageErrorListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageScrollListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageZoomedListener
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle
import com.galvedex.zdocs.pdfviewer.util.FitPolicy
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Default implementation of a [DocumentRenderer] that renders documents using [PDFView]
 */
class PDFViewDocumentRenderer @Inject constructor(
    private val fragment: Fragment,
    private val pageImageLoader: PageImageLoader,
    private val fieldRenderer: DocumentFieldRenderer,
    private val scrollHandle: ScrollHandle,
    private val onErrorListener: OnErrorListener,
    private val onPageErrorListener: OnPageErrorListener
) : DocumentRenderer, OnPageScrollListener, OnPageChangeListener, OnPageZoomedListener {

    /**
     * Called from onPageChanged with the new page index, after field visibility has been updated.
     */
    override var onCurrentPageChanged: ((Int) -> Unit)? = null

    /**
     * Only ever invoked through savePDFState, which forwards the position unchanged.
     */
    override var onPdfPositionChanged: ((DocumentRenderer.PdfPosition) -> Unit)? = null

    /**
     * Assigned in init, so any method that touches pdfView before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfView: PDFView // provided during [init]

    /**
     * Empty until documents are first supplied. While it is empty, determineChangeType always
     * picks a full rebuild.
     */
    private var documents: List<Document> = listOf()

    /**
     * Rebuilt on every access by concatenating each document's pages in order, so view indices are
     * global across documents. For example, documents with 3 and 2 pages give indices 0 to 4, and
     * index 3 is the first page of the second document.
     */
    private val pages: List<DocumentPage>
        get() = documents.flatMap { document -> document.pages }

    /*
     * Functions provided to [PdfView] to fetch page images/size
     */
    private val pageSizeGenerator = { index: Int ->
        val page = pages[index]
        try {
            // A failure is reported to the page error listener with its index, then rethrown so
            // the view sees the failure too.
            pageImageLoader.pageSize(page)
        } catch (e: Exception) {
            onPageErrorListener.onPageError(index, e)
            throw e
        }
    }
    /**
     * Uses the same report-then-rethrow handling as the size lookup, but for the page bitmap.
     */
    private val bitmapProvider = { index: Int ->
        val page = pages[index]
        try {
            pageImageLoader.pageImage(page)
        } catch (e: Exception) {
            onPageErrorListener.onPageError(index, e)
            throw e
        }
    }

    override fun init(viewGroup: ViewGroup) {
        // Any container that is not a PDFView is rejected with IllegalStateException.
        pdfView = viewGroup as? PDFView
            ?: throw IllegalStateException("PDFView is required for this DocumentRenderer")
    }

    override fun initDocuments(
        documents: List<Document>,
        pdfPosition: DocumentRenderer.PdfPosition,
        onPDFCreated: () -> Unit
    ) {
        // Must be stored before initPdfView runs, because the page count and both page lookups
        // read pages from this list.
        this.documents = documents
        initPdfView(pdfPosition, onPDFCreated)
    }

    override fun updateDocuments(
        documents: List<Document>,
        pdfPosition: DocumentRenderer.PdfPosition,
        onPDFRecreationStart: () -> Unit,
        onPDFRecreationComplete: () -> Unit
    ) {
        // Computed before the field is overwritten, since the comparison needs the previous list.
        val changeType = determineChangeType(this.documents, documents)
        this.documents = documents

        when (changeType) {
            ChangeType.FIELDS -> {
                // remove and re-render all fields
                pdfView.removeAllViews()
                // After the child views are cleared, the scroll handle is set up on the view again
                // and the field views are rebuilt. The loaded pages are left as they are.
                scrollHandle.setupLayout(pdfView)
                renderFields(documents)
            }

            ChangeType.DOCUMENTS -> {
                // reset our pdfView if the underlying docs have changed
                onPDFRecreationStart()
                // Recycling is skipped when the view is already recycled. The rebuild then reports
                // completion through onPDFRecreationComplete.
                if (!pdfView.isRecycled) {
                    pdfView.recycle()
                    pdfView.removeAllViews()
                }
                initPdfView(pdfPosition, onPDFRecreationComplete)
            }
        }
    }

    /**
     * Does nothing when the position carries no field id.
     */
    internal fun focusOn(pdfPosition: DocumentRenderer.PdfPosition) {
        pdfPosition.fieldId?.let { zoomOnto(it) }
    }

    private fun initPdfView(
        pdfPosition: DocumentRenderer.PdfPosition,
        onPdfViewCreated: () -> Unit
    ) {
        // Configures a bitmap-based load with one entry per flattened page. Spacing, padding and
        // placeholder width come from dimension resources in dp, and the start offset comes from
        // pdfPosition.progress. Pages are fitted to the view width, and this class receives the
        // scroll, page and zoom events.
        pdfView
            .fromBitmapBatch(
                pageCount = pages.size,
                pageSizeGenerator = pageSizeGenerator,
                bitmapProvider = bitmapProvider,
            )
            .scrollHandle(scrollHandle)
            .pagePlaceholder(
                placeHolderResId = R.drawable.zdocs_ic_page_loading,
                placeHolderWidthDp = fragment.requireContext().getDimensionAsDp(
                    R.dimen.zdocs_placeholder_page_width
                )
            )
            .pageSeparatorSpacing(
                pageSpacing = fragment.requireContext().getDimensionAsDp(
                    R.dimen.zdocs_page_spacing
                ).roundToInt()
            )
            .defaultOffset(
                defaultPageOffset = pdfPosition.progress
            )
            .padding(
                padding = fragment.requireContext().getDimensionAsDp(R.dimen.zdocs_page_padding).roundToInt()
            )
            .pageFitPolicy(FitPolicy.WIDTH)
            .onLoad(
                object : OnLoadCompleteListener {
                    // Field placement and zoom need the laid-out view size, so this work waits for
                    // the next global layout instead of running at load time.
                    override fun loadComplete(nbPages: Int) {
                        // we want to get this after pdfView has been laid out
                        val viewTreeObserver = pdfView.viewTreeObserver
                        viewTreeObserver.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // The listener removes itself first, so this block runs once
                                    // per load.
                                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                                    // Reads the documents property at layout time, which may
                                    // differ from the list given when the load started.
                                    renderFields(documents)

                                    // everything is rendered; focus the requested field and notify the caller
                                    focusOn(pdfPosition)
                                    onPdfViewCreated()
                                }
                            }
                        )
                    }
                }
            )
            .onPageScroll(this)
            .onPageChange(this)
            .onPageZoom(this)
            .onError(onErrorListener)
            .onPageError(onPageErrorListener)
            .load()
    }

    /**
     * If the field renderer has no view for the id, nothing happens.
     */
    override fun zoomOnto(fieldId: String) {
        fieldRenderer.getFieldView(
            fieldId = fieldId
        )?.let {
            zoomOntoField(it)
        }
    }

    private fun zoomOntoField(field: DocumentFieldView) {
        val adjustedScaling = getAdjustedScaling(field)
        // Example: a view 1080 wide and a field 200 wide give scaling 1080 / (200 + 160) = 3.
        // centerXOffset is then (1080 - 600) / 2 = 240. With field.x 500 and currentXOffset -100,
        // zoomXOffset is -(600) * 3 + 240 = -1560.
        val centerXOffset = (pdfView.width - field.calculatedWith * adjustedScaling) / 2
        val centerYOffset = (pdfView.height - field.calculatedHeight * adjustedScaling) / 2
        val zoomXOffset = -(field.x - pdfView.currentXOffset) * adjustedScaling + centerXOffset
        val zoomYOffset = -(field.y - pdfView.currentYOffset) * adjustedScaling + centerYOffset

        pdfView.zoomAndMoveToWithAnimation(adjustedScaling, zoomXOffset, zoomYOffset)
    }

    /**
     * This calculates the adjusted scaling based on the pdf and field widths.
     */
    private fun getAdjustedScaling(
        field: DocumentFieldView
    ): Float {
        // The padding is added to the unscaled field width, so the field plus 160 units spans the
        // full view width after scaling, leaving 80 units on each side.
        val desiredFieldPadding = ZOOM_FIT_FIELD_PADDING
        return pdfView.width / (field.calculatedWith + desiredFieldPadding)
    }

    internal fun renderFields(documents: List<Document>) {
        // Built from the current pages so each field id maps to the page it sits on. Fields whose
        // id is not in the map are never added to the view.
        val fieldPageIndexMap = pages.toFieldPageIndexMap()
        val documentFieldViews = fieldRenderer.buildFields(
            documents = documents
        )
        documentFieldViews.forEach { field ->
            val pageIndex = fieldPageIndexMap[field.documentField.uniqueId]

            pageIndex?.let {
                // The view positions the field through setPageOffsetForField and asks the
                // visibility lambda with the current page whether to show it.
                pdfView.addViewToPage(
                    view = field,
                    pageIndex = it,
                    layoutParamsHandler = ::setPageOffsetForField,
                    visibilityHandler = { currentPage ->
                        shouldFieldBeVisible(
                            documentField = field.documentField,
                            currentPage = currentPage,
                            fieldPageIndexMap = fieldPageIndexMap
                        )
                    }
                )
            }
        }
    }

    private fun setPageOffsetForField(
        view: DocumentFieldView,
        pageOffset: Float,
        isSwipeVertical: Boolean
    ) {
        // The page offset goes on the scrolling axis, and the view's padding goes on the other
        // axis.
        if (isSwipeVertical) {
            view.pageOffsetY = pageOffset
            view.pageOffsetX = pdfView.paddingPx
        } else if (!isSwipeVertical) {
            view.pageOffsetX = pageOffset
            view.pageOffsetY = pdfView.paddingPx
        }
    }

    /*
     * PdfView listeners
     */

    override fun onPageScrolled(page: Int, offsetX: Float, offsetY: Float) {
        // The callback's own arguments are ignored. Every field view receives the view's current
        // offsets instead.
        fieldRenderer.updateFieldViews { view ->
            view.updatePanLocation(pdfView.currentXOffset, pdfView.currentYOffset)
        }
    }

    /**
     * Every field view receives the new zoom level.
     */
    override fun onPageZoomed(page: Int, zoom: Float) {
        fieldRenderer.updateFieldViews { view ->
            view.updateZoom(zoom)
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // on every page change, tell fields to update their visibility based on which page is current
        val fieldPageIndexMap = pages.toFieldPageIndexMap()
        fieldRenderer.updateFieldViews { view ->
            view.visibility = if (shouldFieldBeVisible(view.documentField, page, fieldPageIndexMap)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        onCurrentPageChanged?.invoke(page)
    }

    /**
     * Stores nothing itself. It only forwards the position to onPdfPositionChanged.
     */
    override fun savePDFState(position: DocumentRenderer.PdfPosition) {
        onPdfPositionChanged?.invoke(position)
    }

    /**
     * A field is visible when it sits on the current page or an adjacent one. With page 4 current,
     * fields on pages 3, 4 and 5 are shown. A field with no entry in the map gives null, which the
     * range never contains, so that field is hidden.
     */
    internal fun shouldFieldBeVisible(
        documentField: DocumentField,
        currentPage: Int,
        fieldPageIndexMap: Map<String, Int>
    ): Boolean =
        fieldPageIndexMap[documentField.uniqueId].let { pagePlacement ->
            (currentPage - 1..currentPage + 1).contains(pagePlacement)
        }

    /**
     * Any document with a new id or changed page geometry forces a full PDFView rebuild; otherwise
     * only the field overlays are redrawn. Any added, removed or reordered document also forces a
     * rebuild.
     */
    private fun determineChangeType(
        previousDocuments: List<Document>,
        currentDocuments: List<Document>
    ): ChangeType {
        // With no previous documents there is nothing to compare, so the view is rebuilt in full.
        if (previousDocuments.isEmpty()) {
            return ChangeType.DOCUMENTS
        }

        // The comparison is order-sensitive. The same ids in a different order count as a document
        // change.
        if (previousDocuments.map { it.id } != currentDocuments.map { it.id }) {
            return ChangeType.DOCUMENTS
        }

        // Each current document is paired with the previous one by id, and its pages are compared.
        val previousDocumentsById = previousDocuments.associateBy { it.id }
        currentDocuments.forEach { currentDocument ->
            val previousDocument = previousDocumentsById[currentDocument.id]
            if (previousDocument == null || didPagesChange(previousDocument.pages, currentDocument.pages)) {
                return ChangeType.DOCUMENTS
            }
        }

        return ChangeType.FIELDS
    }

    private fun didPagesChange(
        previousPages: List<DocumentPage>,
        currentPages: List<DocumentPage>
    ): Boolean = when {
        // A different page count always counts as a change.
        previousPages.size != currentPages.size -> true
        else -> {
            // Pages are matched by pageNumber. If any current page has no previous match, or a
            // different width or height, the pages count as changed.
            val previousPagesMap = previousPages.associateBy { it.pageNumber }
            !currentPages.all { currentPage ->
                val previousPage = previousPagesMap[currentPage.pageNumber]
                previousPage != null && (
                    currentPage.height == previousPage.height &&
                        currentPage.width == previousPage.width
                    )
            }
        }
    }

    companion object {
        /**
         * Expressed in the same units as the field's calculated width, and split between both
         * sides of the field when zooming.
         */
        private const val ZOOM_FIT_FIELD_PADDING = 160f
    }

    /**
     * DOCUMENTS triggers a full recycle and reload of the view. FIELDS only rebuilds the field
     * overlays.
     */
    enum class ChangeType {
        DOCUMENTS, FIELDS
    }
}
