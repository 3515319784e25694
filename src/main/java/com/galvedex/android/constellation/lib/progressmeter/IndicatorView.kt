package com.galvedex.android.constellation.lib.progressmeter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.RestrictTo
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.galvedex.android.constellation.lib.R

/**
 *
 * An Indicator Widget that displays progress with thumbs and a colored bar.
 *
 *
 * - **`READ ONLY`** Indicator Widget does not allow any interaction
 *
 *
 * - **Thumbs** -> Steps that can be set to the progress meter
 *
 *    - Steps can be Complete, Incomplete or Current
 *
 *    - Complete steps -> define what steps are Complete, 1 based
 *
 *    - Incomplete steps -> define what steps should be Incomplete, 1 based
 *
 *    - currentStep -> defines which step is the one MARKED as current step, 1 based
 *
 *    - currentStep can be an incomplete step, a complete step or a part of both
 *
 *
 * - **Steps ordering** -> Steps are drawn in the following sequence, from left to right or top to bottom
 *
 *    - Steps before current are drawn as "done"
 *    - CurrentStep is drawn with the "current" thumb
 *    - Incomplete steps are drawn from the incompleteSteps list
 *    - Complete steps are drawn from the completeSteps list
 *
 *
 * - **Custom Drawables** -> The drawables for all possible thumbs are read from the following attributes:
 *
 *    - **Track Drawables**
 *       ```xml
 *          <!-- Inactive Track color-->
 *          <attr name="trackColorInactive" format="color" />
 *          <!-- Active Track color-->
 *          <attr name="trackColorActive" format="color" />
 *          <!-- Track drawable height-->
 *          <attr name="trackHeight" format="dimension" />
 *       ```
 *
 *
 *    - **Thumbs**
 *       ```xml
 *          <!-- Thumb Radius-->
 *          <attr name="thumbRadius" format="dimension" />
 *          <!-- Thumb fill color-->
 *          <attr name="thumbColor" format="color" />
 *          <!-- Done Thumb drawable-->
 *          <attr name="doneThumbIcon" format="reference" />
 *          <!-- Done Thumb drawable Tint List-->
 *          <attr name="doneThumbIconTint" format="color" />
 *          <!-- Padding for the done icon drawable-->
 *          <attr name="doneThumbIconPadding" format="dimension" />
 *          <!-- Current Step Thumb drawable-->
 *          <attr name="currentStepThumbIcon" format="reference" />
 *          <!-- Current Step Thumb drawable Tint List-->
 *          <attr name="currentStepThumbIconTint" format="color" />
 *          <!-- Padding for the current step icon drawable-->
 *          <attr name="currentStepThumbIconPadding" format="dimension" />
 *          <!-- Incomplete Thumb drawable-->
 *          <attr name="incompleteStepThumbIcon" format="reference" />
 *          <!-- Incomplete Thumb drawable Tint List-->
 *          <attr name="incompleteStepThumbIconTint" format="color" />
 *          <!-- Padding for the incomplete icon drawable-->
 *          <attr name="incompleteStepThumbIconPadding" format="dimension" />
 *       ```
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val defStyleRes: Int = R.style.ConstellationWidget_IndicatorView
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Sets a new orientation for the widget
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    var orientation = ORIENTATION_HORIZONTAL
        set(orientationMode) {
            // A laid-out view takes its track length from the new axis at once and is measured
            // again; marking the config dirty makes the next onDraw recompute tick coordinates.
            field = orientationMode
            if (isLaidOut) {
                updateTrackSize(if (orientation == ORIENTATION_VERTICAL) height else width)
            }
            dirtyConfig = true
            requestLayout()
            invalidate()
        }

    /**
     * Radius for each thumb
     */
    @Px
    private var thumbRadius: Int = 0

    /**
     * Height of the track
     */
    @Px
    private var trackHeight: Int = 0

    /**
     * Length of the track along the main axis: the view size minus trackSidePadding at both ends,
     * set by updateTrackSize and never negative.
     */
    private var trackSize: Int = 0

    /**
     * Round caps give the track rounded ends and make the points drawn by drawTicks render as
     * dots; stroke widths come from invalidateTrack.
     */
    private val inactiveTrackPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }
    private val activeTrackPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }
    private val ticksPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * One shape drawable is shared by every thumb; its bounds stay at the origin and each thumb is
     * placed by translating the canvas.
     */
    private val thumbDrawable: MaterialShapeDrawable = MaterialShapeDrawable()

    /**
     * Sets a new icon drawable for Done Step, you'll need to invalidate progresMeter to apply the changes
     *
     * @param value resource id of the drawable.
     */
    @DrawableRes
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private var doneIconResId: Int = 0
        /**
         * Creates a new icon instance, so any tint applied earlier is lost; set the tint after the
         * resource id.
         */
        private set(value) {
            doneStepIcon = VectorDrawableCompat.create(context.resources, value, null)
            field = value
        }

    /**
     * Sets a new icon Tint for Done Step, you'll need to invalidate progresMeter to apply the changes
     *
     * @param value ColorStateList for tint color.
     */
    private var doneIconTintList: ColorStateList? = null
        /**
         * Only tints an icon that already exists; with no icon the value is just stored.
         */
        private set(value) {
            field = value
            doneStepIcon?.setTintList(value)
        }

    /**
     * Padding for the Done Icon inside the thumb, you'll need to invalidate progresMeter to apply the changes
     */
    @Px
    private var doneIconPadding: Int = 0

    /**
     * Sets a new icon drawable for a Current Step, you'll need to invalidate progresMeter to apply the changes
     *
     * @param value resource id of the drawable.
     */
    @DrawableRes
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private var currentStepIconResId: Int = 0
        private set(value) {
            currentStepIcon = VectorDrawableCompat.create(context.resources, value, null)
            field = value
        }

    private var currentStepIcon: VectorDrawableCompat? = null

    /**
     * Sets a new icon Tint for a Current Step, you'll need to invalidate progresMeter to apply the changes
     *
     * @param value ColorStateList for tint color.
     */
    private var currentStepIconTintList: ColorStateList? = null
        private set(value) {
            currentStepIcon?.setTintList(value)
            field = value
        }

    private var currentStepIconPadding: Int = 0

    /**
     * Sets a new icon drawable for Incomplete Step, you'll need to invalidate progressMeter to apply the changes
     *
     * @param value resource id of the drawable.
     */
    @DrawableRes
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private var incompleteStepIconResId: Int = 0
        private set(value) {
            field = value
            incompleteStepIcon = VectorDrawableCompat.create(context.resources, value, null)
        }

    private var incompleteStepIcon: VectorDrawableCompat? = null

    /**
     * Sets a new icon Tint for Incomplete Step, you'll need to invalidate progresMeter to apply the changes
     *
     * @param value ColorStateList for tint color.
     */
    private var incompleteStepIconTintList: ColorStateList? = null
        private set(value) {
            incompleteStepIcon?.setTintList(value)
            field = value
        }

    /**
     * Padding for the Incomplete Icon inside the thumb, you'll need to invalidate progressMeter to apply the changes
     */
    @Px
    private var incompleteStepIconPadding: Int = 0

    private var doneStepIcon: VectorDrawableCompat? = null

    /**
     * Cross-axis position of the track's center line: the y coordinate when horizontal, the x
     * coordinate when vertical.
     */
    private val trackTop = context.resources.getDimensionPixelOffset(R.dimen.indicator_widget_default_track_top)
    /**
     * Upper bound for the cross-axis size in onMeasure.
     */
    private var widgetSize = context.resources.getDimensionPixelSize(R.dimen.indicator_widget_default_size)

    /**
     * Starts true so the first onDraw validates currentStep and builds the tick coordinates.
     */
    private var dirtyConfig: Boolean = true

    /**
     * Sets the number of steps displayed by the progress meter
     * @param value Total number of steps
     */
    var totalSteps = 1
        set(value) {
            // Prevent the user from setting a totalSteps value < 1
            if (value < 1) {
                // Rejected values leave the old count in place and trigger no redraw.
                return
            }
            field = value
            dirtyConfig = true
            invalidate()
        }

    /**
     * Sets the current step of the user in the widget, this is a 1 based value
     * Values lower than 1 are ignored; a value higher than totalSteps makes drawing fail with an exception.
     * @param value Current step
     */
    var currentStep = 1
        set(value) {
            // Prevent the user from setting a currentStep value < 1
            if (value < 1) {
                // Values above totalSteps are accepted here and only rejected by
                // validateCurrentStep on the next draw.
                return
            }
            field = value
            dirtyConfig = true
            invalidate()
        }

    /**
     * Sets the steps of the user in the widget that are drawn as incomplete
     *
     * The values defined here are 1 based values
     *
     * @param steps
     */
    var incompleteSteps = listOf<Int>()
        set(value) {
            // Entries are neither range-checked nor deduplicated; each entry is drawn once per
            // occurrence.
            field = value
            dirtyConfig = true
            invalidate()
        }

    /**
     * Provide a set of steps that are completed, these steps can also be incomplete, for example
     * if your total steps is 4 and do the following: incompleteSteps = listOf(4), and completeSteps = listOf(1, 2, 3, 4),
     * all steps will get marked as complete, same applies for current step
     *
     * @param steps
     */
    var completeSteps = listOf<Int>()
        set(value) {
            field = value
            dirtyConfig = true
            invalidate()
        }

    val trackSidePadding = context.resources
        .getDimensionPixelOffset(R.dimen.indicator_widget_default_track_side_padding)

    /**
     * Coordinates of the tick points along the track, as x/y pairs
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    var ticksCoordinates = FloatArray(2)
        /**
         * Holds two floats per step once calculateTicksCoordinates runs; this initial array is
         * only a placeholder.
         */
        private set

    init {
        // The setters called from here already invalidate, and dirtyConfig is true, so the first
        // draw recomputes everything.
        processAttributes(attrs, defStyleAttr)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == ORIENTATION_VERTICAL) {
            // Vertical: the width is capped at widgetSize and the height follows the parent;
            // horizontal does the reverse.
            super.onMeasure(MeasureSpec.makeMeasureSpec(widgetSize, MeasureSpec.AT_MOST), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(widgetSize, MeasureSpec.AT_MOST))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (orientation == ORIENTATION_VERTICAL) {
            // The track length follows the main axis, so the tick positions are rebuilt for every
            // new size.
            updateTrackSize(h)
        } else {
            updateTrackSize(w)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Tick coordinates are also rebuilt in updateTrackSize, so this only covers changes made
        // through the setters.
        if (dirtyConfig) {
            validateConfiguration()
            calculateTicksCoordinates()
        }
        super.onDraw(canvas)
        // Draw order sets layering: the inactive track, then the active track, then ticks, with
        // thumbs on top.
        drawInactiveTrack(canvas, trackSize, trackTop)
        // if current step is the first one, there is no completed part of the track to draw
        if (currentStep > 1) {
            drawActiveTrack(canvas, trackSize, trackTop)
        }
        drawTicks(canvas)
        drawThumbs(canvas, trackSize, trackTop)
    }

    private fun validateConfiguration() {
        if (dirtyConfig) {
            validateCurrentStep()
            // Cleared only after validation passes; if it throws, the flag stays set and every
            // later draw throws again until the state is valid.
            dirtyConfig = false
        }
    }

    private fun validateCurrentStep() {
        if (currentStep > totalSteps) {
            // error() throws IllegalStateException with the formatted message.
            error(
                String.format(
                    EXCEPTION_ILLEGAL_CURRENT_STEP_TOO_BIG, currentStep,
                    totalSteps
                )
            )
        }
        // The setter already ignores values below 1, so this only guards the initial state.
        if (currentStep <= 0) {
            error(String.format(EXCEPTION_ILLEGAL_CURRENT_STEP_TOO_SMALL, currentStep, 0))
        }
    }

    private fun processAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.IndicatorView, defStyleAttr,
            defStyleRes
        )
        // Setting these through the properties also marks the config dirty.
        orientation = attributes.getInt(R.styleable.IndicatorView_android_orientation, ORIENTATION_HORIZONTAL)
        totalSteps = attributes.getInt(R.styleable.IndicatorView_totalSteps, 1)
        currentStep = attributes.getInt(R.styleable.IndicatorView_currentStep, 1)

        incompleteSteps = parseStepsConfig(attributes.getString(R.styleable.IndicatorView_incompleteSteps))
        completeSteps = parseStepsConfig(attributes.getString(R.styleable.IndicatorView_completeSteps))

        // Colors are resolved once, against the drawable state at construction, so later state
        // changes do not recolor the paints.
        ticksPaint.color = attributes.getColorStateListOrThrow(R.styleable.IndicatorView_tickColor).getColorForState()

        thumbDrawable.fillColor = attributes.getColorStateListOrThrow(R.styleable.IndicatorView_thumbColor)
        // The OrThrow readers throw IllegalArgumentException when the attribute is not set in the
        // layout or the default style.
        setThumbRadius(attributes.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_thumbRadius))
        setTrackHeight(attributes.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_trackHeight))

        inactiveTrackPaint.color = attributes.getColorStateListOrThrow(R.styleable.IndicatorView_trackColorInactive)
            .getColorForState()
        activeTrackPaint.color = attributes.getColorStateListOrThrow(R.styleable.IndicatorView_trackColorActive)
            .getColorForState()

        // Each resource id must be assigned before its tint, because the tint setter only tints
        // the icon already created.
        doneIconResId = attributes.getResourceIdOrThrow(R.styleable.IndicatorView_doneThumbIcon)
        doneIconTintList = attributes.getColorStateListOrThrow(R.styleable.IndicatorView_doneThumbIconTint)
        doneIconPadding = attributes.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_doneThumbIconPadding)

        currentStepIconResId = attributes.getResourceIdOrThrow(R.styleable.IndicatorView_currentStepThumbIcon)
        currentStepIconTintList = attributes.getColorStateListOrThrow(R.styleable.IndicatorView_currentStepThumbIconTint)
        currentStepIconPadding =
            attributes.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_currentStepThumbIconPadding)

        incompleteStepIconResId = attributes.getResourceIdOrThrow(R.styleable.IndicatorView_incompleteStepThumbIcon)
        incompleteStepIconTintList = attributes.getColorStateListOrThrow(R.styleable.IndicatorView_incompleteStepThumbIconTint)
        incompleteStepIconPadding =
            attributes.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_incompleteStepThumbIconPadding)

        // Recycled only after the last read from the typed array.
        attributes.recycle()
    }

    private fun setThumbRadius(
        @Px radius: Int
    ) {
        // A radius equal to the current one returns early; since the initial value is 0, a radius
        // of 0 never sets the shape or bounds.
        if (radius == thumbRadius) {
            return
        }
        thumbRadius = radius
        // During construction the view is not laid out yet, so the track size is computed later in
        // onSizeChanged.
        if (isLaidOut) {
            updateTrackSize(if (orientation == ORIENTATION_VERTICAL) height else width)
        }
        thumbDrawable.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, thumbRadius.toFloat())
            .build()
        // The bounds are a 2r square at the origin; translate() shifts by the radius so the thumb
        // is centered on its tick.
        thumbDrawable.setBounds(0, 0, thumbRadius * 2, thumbRadius * 2)
        postInvalidate()
    }

    /**
     * Update the height of the track that is drawn.
     *
     * @param trackHeight The track height to be drawn.
     */
    private fun setTrackHeight(@Px trackHeight: Int) {
        if (this.trackHeight != trackHeight) {
            this.trackHeight = trackHeight
            // Applies the new height as the stroke width of the track and tick paints.
            invalidateTrack()
            postInvalidate()
        }
    }

    /**
     * Computes the coordinates of the tick points along the track.
     */
    private fun calculateTicksCoordinates() {
        val numberOfTicks = totalSteps
        ticksCoordinates = FloatArray(numberOfTicks * 2)
        // Example: 5 steps on a 400px track with 16px padding gives an increment of 100, so ticks
        // sit at 16, 116, 216, 316 and 416.
        val increment = trackSize.toFloat() / (numberOfTicks - 1).toFloat()
        for (i in 0 until numberOfTicks * 2 step 2) {
            if (orientation == ORIENTATION_VERTICAL) {
                // Vertical swaps the pair: y runs along the track and x is fixed at trackTop.
                ticksCoordinates[i + 1] = trackSidePadding + (i / 2) * increment
                ticksCoordinates[i] = trackTop.toFloat()
            } else {
                ticksCoordinates[i] = trackSidePadding + (i / 2) * increment
                ticksCoordinates[i + 1] = trackTop.toFloat()
            }
        }
    }

    /**
     * Updates the track size to match the view size minus the side padding.
     */
    private fun updateTrackSize(size: Int) {
        // Example: a width of 432 with 16px padding gives 400; a size smaller than both paddings
        // gives 0.
        trackSize = 0.coerceAtLeast(size - trackSidePadding * 2)
        calculateTicksCoordinates()
    }

    private fun drawInactiveTrack(canvas: Canvas, size: Int, topOrLeft: Int) {
        if (orientation == ORIENTATION_VERTICAL) {
            drawInactiveTrackVertical(canvas, size, topOrLeft)
        } else {
            drawInactiveTrackHorizontal(canvas, size, topOrLeft)
        }
    }

    /**
     * Draws the horizontal inactive part of the track.
     *
     * @param canvas The [Canvas] to draw the track.
     * @param width The width of the line where the track will be drawn.
     * @param top The top side of the line where the track will be drawn.
     */
    private fun drawInactiveTrackHorizontal(
        canvas: Canvas,
        width: Int,
        top: Int
    ) {
        // The inactive part runs from the current step's position to the end of the track.
        canvas.drawLine(
            trackSidePadding + normalizeValue(currentStep) * width,
            top.toFloat(),
            (trackSidePadding + width).toFloat(),
            top.toFloat(),
            inactiveTrackPaint
        )
    }

    /**
     * Draws the vertical inactive part of the track.
     *
     * @param canvas The [Canvas] to draw the track.
     * @param height The height of the line where the track will be drawn.
     * @param left The left side of the line where the track will be drawn.
     */
    private fun drawInactiveTrackVertical(
        canvas: Canvas,
        height: Int,
        left: Int
    ) {
        canvas.drawLine(
            left.toFloat(),
            trackSidePadding + normalizeValue(currentStep) * height,
            left.toFloat(),
            (trackSidePadding + height).toFloat(),
            inactiveTrackPaint
        )
    }

    /**
     * Transforms the value in a percentage to then be draw by a [Canvas].
     *
     * @param value The value to be transformed.
     *
     * @return Normalized value to be used to draw tracks.
     */
    private fun normalizeValue(value: Int): Float {
        // Maps a 1-based step to a fraction of the track: step 1 gives 0, and step 3 of 5 gives
        // 0.5.
        return (value - 1).toFloat() / (totalSteps - 1).toFloat()
    }

    private fun drawActiveTrack(canvas: Canvas, size: Int, topOrLeft: Int) {
        if (orientation == ORIENTATION_VERTICAL) {
            drawActiveTrackVertical(canvas, size, topOrLeft)
        } else {
            drawActiveTrackHorizontal(canvas, size, topOrLeft)
        }
    }

    /**
     * Draws the horizontal active part of the track.
     *
     * @param canvas The [Canvas] to draw the track.
     * @param width The width of the line where the track will be drawn.
     * @param top The top side of the line where the track will be drawn.
     */
    private fun drawActiveTrackHorizontal(
        canvas: Canvas,
        width: Int,
        top: Int
    ) {
        // The active part runs from the start of the track to the current step's position.
        canvas.drawLine(
            trackSidePadding.toFloat(),
            top.toFloat(),
            trackSidePadding + normalizeValue(currentStep) * width,
            top.toFloat(),
            activeTrackPaint
        )
    }

    /**
     * Draws a vertical active part of the track.
     *
     * @param canvas The [Canvas] to draw the track.
     * @param height The height of the line where the track will be drawn.
     * @param left The left side of the line where the track will be drawn.
     */
    private fun drawActiveTrackVertical(
        canvas: Canvas,
        height: Int,
        left: Int
    ) {
        canvas.drawLine(
            left.toFloat(),
            trackSidePadding.toFloat(),
            left.toFloat(),
            trackSidePadding + normalizeValue(currentStep) * height,
            activeTrackPaint
        )
    }

    /**
     * Draws the tick marks on the track.
     *
     * @param canvas The [Canvas] to draw the ticks.
     */
    private fun drawTicks(canvas: Canvas) {
        // Get the index of the chunk the progress is relative to.
        val pivotIndex = pivotIndex(ticksCoordinates, normalizeValue(currentStep))
        // Only draw the ticks from the pivot's index onwards.
        canvas.drawPoints(
            ticksCoordinates,
            pivotIndex * 2,
            ticksCoordinates.size - pivotIndex * 2,
            ticksPaint
        )
    }

    /**
     * Draws the thumbs on this [IndicatorView]
     *
     * @param canvas The Canvas that the track will be drawn on.
     * @param width The size(witdh) of the track that will be drawn.
     * @param top The vertical position where the track will be drawn.
     */
    private fun drawThumbs(canvas: Canvas, width: Int, top: Int) {
        // validateCurrentStep has already thrown by this point on the normal draw path.
        if (currentStep > totalSteps) {
            // current step out of range, no thumbs are drawn
            return
        }

        // DRAW COMPLETE AND CURRENT STEPS
        for (i in 1 until currentStep) {
            // Every step before the current one is drawn as done, whatever the step lists say.
            drawCompleteStep(canvas, width, top, i)
        }

        // The current thumb is drawn before both lists, so if the current step appears in either
        // list, that list's icon covers it.
        drawCurrentStep(canvas, width, top, currentStep)

        // INCOMPLETE STEPS
        incompleteSteps.forEach { stepIndex ->
            drawIncompleteStep(canvas, width, top, stepIndex)
        }

        completeSteps.forEach { stepIndex ->
            // drawn last, so a step that is also incomplete shows the complete icon on top
            drawCompleteStep(canvas, width, top, stepIndex)
        }
    }

    private fun translate(
        canvas: Canvas,
        width: Int,
        top: Int,
        stepIndex: Int
    ) {
        if (orientation == ORIENTATION_VERTICAL) {
            val thumbTranslationX = (top - thumbRadius).toFloat()
            val thumbTranslationY =
                (trackSidePadding + (width * normalizeValue(stepIndex)).toInt() - thumbRadius).toFloat()
            canvas.translate(thumbTranslationX, thumbTranslationY)
        } else {
            // The offset is truncated to whole pixels. Example: 400 * 0.5 = 200, plus 16 padding,
            // minus a radius of 12, gives 204.
            val thumbTranslationX =
                (trackSidePadding + (width * normalizeValue(stepIndex)).toInt() - thumbRadius).toFloat()
            val thumbTranslationY = (top - thumbRadius).toFloat()
            canvas.translate(thumbTranslationX, thumbTranslationY)
        }
    }

    private fun drawCurrentStep(
        canvas: Canvas,
        width: Int,
        top: Int,
        stepIndex: Int
    ) {
        drawIcon(canvas, width, top, stepIndex, currentStepIcon, currentStepIconPadding)
    }

    private fun drawIncompleteStep(
        canvas: Canvas,
        width: Int,
        top: Int,
        stepIndex: Int
    ) {
        drawIcon(canvas, width, top, stepIndex, incompleteStepIcon, incompleteStepIconPadding)
    }

    private fun drawCompleteStep(
        canvas: Canvas,
        width: Int,
        top: Int,
        stepIndex: Int
    ) {
        drawIcon(canvas, width, top, stepIndex, doneStepIcon, doneIconPadding)
    }

    private fun drawIcon(
        canvas: Canvas,
        width: Int,
        top: Int,
        stepIndex: Int,
        icon: VectorDrawableCompat?,
        currentStepIconPadding: Int
    ) {
        // Save and restore keep each thumb's translation from adding up across thumbs.
        canvas.save()
        translate(canvas, width, top, stepIndex)
        thumbDrawable.draw(canvas)

        // The icon drawables are shared between steps, so their bounds are reset on every draw.
        // Example: radius 12 with padding 4 gives 4..20.
        icon?.let {
            // bounds relative to the thumb container (0,0), inset by the padding
            it.setBounds(
                currentStepIconPadding,
                currentStepIconPadding,
                thumbRadius * 2 - currentStepIconPadding,
                thumbRadius * 2 - currentStepIconPadding
            )
            icon.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Updates the paints that draw the track to update with the most recent attributes.
     */
    private fun invalidateTrack() {
        inactiveTrackPaint.strokeWidth = trackHeight.toFloat()
        activeTrackPaint.strokeWidth = trackHeight.toFloat()
        // Ticks are half the track height, so they show as smaller dots inside the track.
        ticksPaint.strokeWidth = trackHeight / 2.0f
    }

    private fun ColorStateList.getColorForState(): Int {
        // Resolves against this view's current drawable state and falls back to the default color.
        return getColorForState(drawableState, this.defaultColor)
    }

    /**
     * Maps a normalized position along the track to the index of the nearest tick.
     *
     * @param coordinates An array of coordinates representing the ticks along the track bar.
     * @param position The normalized position within the track.
     */
    private fun pivotIndex(
        coordinates: FloatArray,
        position: Float
    ): Int {
        // Index of the tick at the given fraction. Example: 5 ticks at 0.5 gives round(0.5 * 4) =
        // 2, so drawTicks skips the first two ticks.
        return Math.round(position * ((coordinates.size / 2) - 1))
    }

    companion object {
        /**
         * Filled with currentStep and then totalSteps, or the lower bound 0.
         */
        private const val EXCEPTION_ILLEGAL_CURRENT_STEP_TOO_BIG = "currentStep(%s) must be smaller than totalSteps(%s)"
        private const val EXCEPTION_ILLEGAL_CURRENT_STEP_TOO_SMALL = "currentStep(%s) must be greater than %s"
    }
}
