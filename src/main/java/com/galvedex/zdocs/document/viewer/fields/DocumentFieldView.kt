/*
 * Places one field on screen as a child view, sizing it once from the field's width and height
 * times initialRatio. Its x and y come from the field's coordinates times initialRatio, plus the
 * page offset, plus the pan. The pivot is set so that zooming scales every field around the same
 * parent point, which keeps the fields aligned with each other. Touches go to the injected
 * listener through Kotlin delegation. Drawing goes to the optional painter, and the view draws
 * nothing while that painter is null.
 */
package com.galvedex.zdocs.document.viewer.fields

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.fields.events.ReadOnlyFieldInteractionHandler
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldPainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.utils.layoutPreviewField
import kotlin.math.roundToInt

/** Draws a single [DocumentField], positioned relative to its page and the current pan location. */
@SuppressLint("ViewConstructor")
class DocumentFieldView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val documentField: DocumentField = DocumentField.layoutPreviewField(),
    private val initialRatio: Float = 1f,
    fieldInteractionDelegate: FieldTouchListener = ReadOnlyFieldInteractionHandler(),
    private var drawDelegate: FieldPainter? = null,
) : View(context, attributeSet, defStyleAttr), View.OnTouchListener by fieldInteractionDelegate {

    /**
     * The pan is kept apart from the page offset, so a pan update can move the view without
     * recomputing the pivot.
     */
    private var panX = 0f
    private var panY = 0f

    init {
        // The size is fixed here from initialRatio and rounded; for example, a width of 100 at a
        // ratio of 1.5 gives 150 pixels. Later zoom changes only scaleX and scaleY, never these
        // params.
        layoutParams = RelativeLayout.LayoutParams(
            (documentField.width * initialRatio).roundToInt(),
            (documentField.height * initialRatio).roundToInt(),
        )
        syncViewToField()
        setOnTouchListener(this)
        tag = documentField.fieldId
    }

    /**
     * Each change of page offset moves the view and also resets the pivot, because the pivot
     * depends on the offset.
     */
    var pageOffsetX = 0f
        set(value) {
            field = value
            syncViewToField()
        }
    var pageOffsetY = 0f
        set(value) {
            field = value
            syncViewToField()
        }

    /**
     * The initial value is stored without running the setter, so the view's scaleX and scaleY stay
     * at 1 until the first zoom update.
     */
    var scale = initialRatio
        set(value) {
            field = value
            scaleX = value
            scaleY = value
        }

    /**
     * Before layout, width is 0, so this estimates from the field instead: width 80 at scale 1.25
     * gives 100, truncated.
     */
    val calculatedWith: Int
        get() = if (width != 0) width else (documentField.width * scale).toInt()

    val calculatedHeight: Int
        get() = if (height != 0) height else (documentField.height * scale).toInt()

    /**
     * The default argument keeps the current painter, so a call with no arguments just schedules a
     * redraw.
     */
    fun syncFieldChange(painter: FieldPainter? = this.drawDelegate) {
        this.drawDelegate = painter
        invalidate()
    }

    fun updateZoom(zoom: Float) {
        scale = zoom
    }

    fun updatePanLocation(currentPanX: Float, currentPanY: Float) {
        this.panX = currentPanX
        this.panY = currentPanY
        // The pivot is left alone here: it depends only on the field position and page offset, and
        // it moves together with the view.
        syncViewToField(false)
    }

    private fun syncViewToField(updatePivot: Boolean = true) {
        val fieldX = documentField.x * initialRatio + pageOffsetX
        val fieldY = documentField.y * initialRatio + pageOffsetY
        this.x = panX + fieldX
        this.y = panY + fieldY
        // A local pivot of minus the field offset lands at the pan point in parent coordinates.
        if (updatePivot) {
            // Trying to isolate the pivot point being specific to the field
            this.pivotX = -fieldX
            this.pivotY = -fieldY
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // The painter draws at initialRatio because the view's own scale transform already applies
        // the zoom.
        canvas?.let { drawDelegate?.paintField(it, documentField, initialRatio) }
    }
}
