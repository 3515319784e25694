/*
 * Turns documents into one DocumentFieldView per field, page by page, and keeps those views so
 * they can be found and redrawn later. buildFields clears the stored views at once, then returns a
 * lazy sequence. Views are built and stored only while a caller iterates that sequence. Subclasses
 * choose the painters for each field through getFieldFeaturePainters. That choice is used both
 * when a view is built and again each time a view is refreshed, so a refresh picks up painters for
 * the field's current state.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.DocumentFieldView
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import timber.log.Timber

/**
 * Subclasses supply only the painter choice; fieldViewProvider can be replaced, for example to
 * build views without real screen metrics.
 */
abstract class DocumentFieldRenderer(
    private val context: Context,
    private val fieldTouchListenerFactory: FieldTouchListener.Factory<DocumentField>,
    private val fieldViewProvider: (Context, DocumentField, Float, FieldTouchListener, Array<FieldFeaturePainter>) -> DocumentFieldView =
        defaultFieldViewProvider
) {

    /**
     * Keeps build order and holds every built view, even when two fields share a uniqueId.
     */
    private val allFieldViews = ArrayList<DocumentFieldView>()

    /**
     * Keyed by uniqueId; a repeated id keeps the view built last.
     */
    private val fieldViewMap = LinkedHashMap<String, DocumentFieldView>()

    /**
     * Replaces the view's draw delegate with a new BasicFieldPainter over freshly chosen painters;
     * an unknown id only logs a warning.
     */
    fun updateFieldView(id: String) {
        fieldViewMap[id]?.let { view ->
            view.syncFieldChange(BasicFieldPainter(getFieldFeaturePainters(view.documentField)))
        } ?: Timber.w("Field with ID $id not found, cannot update")
    }

    /**
     * Null until the sequence from buildFields has been iterated past this field.
     */
    fun getFieldView(fieldId: String) = fieldViewMap[fieldId]

    fun updateFieldViews(
        viewSelector: (DocumentFieldView) -> Boolean = { true },
        viewUpdater: (DocumentFieldView) -> Unit = { view ->
            Timber.d("update field view ${view.documentField.uniqueId}")
            updateFieldView(view.documentField.uniqueId)
        }
    ) {
        // filter copies the matching views into a new list before any updater runs.
        allFieldViews.filter(viewSelector).forEach { view ->
            viewUpdater(view)
        }
    }

    fun buildFields(documents: List<Document>): Sequence<DocumentFieldView> {
        Timber.d("Build document field views")
        // Both stores are emptied here, before iteration, so lookups miss until the new sequence
        // is consumed.
        allFieldViews.clear()
        fieldViewMap.clear()
        return documents.asSequence()
            .flatMap { it.pages.asSequence() }
            .map { it.width.toFloat() to it.fields }
            .flatMap { (pageWidth, fields) ->
                fields.mapNotNull {
                    // A field whose view throws is logged and dropped, so the remaining fields
                    // still get views.
                    try {
                        buildViewForField(it, pageWidth)
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        null
                    }
                }.asSequence()
            }
            .onEach {
                allFieldViews.add(it)
            }.onEach {
                fieldViewMap[it.documentField.uniqueId] = it
            }
    }

    /**
     * Each field gets its own touch listener; pageWidth is passed on so the provider can scale
     * document units to the screen.
     */
    private fun <T : DocumentField> buildViewForField(field: T, pageWidth: Float) = fieldViewProvider(
        context,
        field,
        pageWidth,
        fieldTouchListenerFactory.create(field),
        getFieldFeaturePainters(field)
    )

    abstract fun getFieldFeaturePainters(field: DocumentField): Array<FieldFeaturePainter>

    companion object {
        // Example: a 1080 px wide screen, 24 px padding and a 612-unit page give (1080 - 48) / 612
        // ≈ 1.69.
        private val defaultFieldViewProvider: (Context, DocumentField, Float, FieldTouchListener, Array<FieldFeaturePainter>) -> DocumentFieldView =
            { context, field, pageWidth, touchListener, fieldFeaturePainters ->
                DocumentFieldView(
                    context,
                    documentField = field,
                    // Ratio between the on-screen page width (minus padding) and the document page width
                    initialRatio = (context.resources.displayMetrics.widthPixels - context.resources.getDimension(R.dimen.zdocs_page_padding) * 2) / pageWidth,
                    fieldInteractionDelegate = touchListener,
                    drawDelegate = BasicFieldPainter(fieldFeaturePainters)
                )
            }
    }
}
