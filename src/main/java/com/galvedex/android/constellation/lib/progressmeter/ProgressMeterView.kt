/*
 * Shows a step progress meter: an indicator view that marks steps, plus the step names next to it.
 * The step names, orientation and step settings are read from XML during init, and the orientation
 * decides which layout is inflated. The step setters only store their values until the view is
 * attached or laid out, and only then forward them to the indicator. On attach all stored state is
 * copied to the indicator, and the labels are filled in just before the first draw. Horizontal
 * mode shows only the current step's name. Vertical mode places one name beside each tick.
 */
package com.galvedex.android.constellation.lib.progressmeter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import com.galvedex.android.constellation.lib.R

/** Progress meter view. */
class ProgressMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val defStyleRes: Int = R.style.ConstellationWidget_ProgressMeterView
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
) {

    /**
     * Assigned in init only after processAttributes has run, so the setters called from there must
     * not touch it before attach or layout.
     */
    private val indicatorView: IndicatorView
    /**
     * Step names from the entries attribute, or an empty array if that attribute is absent. Its
     * size is the step count given to the indicator.
     */
    private lateinit var entries: Array<CharSequence>
    private var orientation: Int = LinearLayout.HORIZONTAL

    /**
     * The completed step.
     * Default value = 1
     */
    var currentStep: Int = 1
        set(value) {
            // Zero and negative steps are dropped silently, so the previous value stays.
            if (value > 0) {
                // Once attached or laid out, steps beyond the available entries are ignored
                if ((isLaidOut || isAttachedToWindow) && value > entries.size) return
                // Before attach there is no upper bound check, so a step of 7 with 5 entries is
                // kept and later pushed to the indicator on attach.
                field = value

                // isLaidOut and isAttachedToWindow are false during init, which keeps this from
                // reaching indicatorView before it is assigned. Before attach the value is only
                // stored and is pushed to the indicator on attach.
                if (isLaidOut || isAttachedToWindow) {
                    indicatorView.currentStep = value
                    // The names depend on tick positions that exist only after layout, so before
                    // that the pre-draw callback registered on attach sets them.
                    if (isLaidOut) updateText()
                }
                invalidate()
            }
        }

    /**
     * The total steps.
     */
    val totalSteps: Int get() = if (isLaidOut) entries.size else 1

    /**
     * The Incomplete Steps.
     */
    var incompleteSteps: List<Int> = listOf()
        set(value) {
            field = value
            // Before attach the list is only kept here, and onAttachedToWindow copies it to the
            // indicator.
            if (isLaidOut || isAttachedToWindow) {
                indicatorView.incompleteSteps = value
            }
            invalidate()
        }

    /**
     * The Complete Steps.
     */
    var completeSteps: List<Int> = listOf()
        set(value) {
            field = value
            if (isLaidOut || isAttachedToWindow) {
                indicatorView.completeSteps = value
            }
            invalidate()
        }

    init {
        // Must run before inflating, because it sets the orientation that picks the layout. The
        // setters it calls skip the indicator because the view is neither attached nor laid out
        // yet.
        processAttributes(attrs, defStyleAttr)
        if (orientation == LinearLayout.HORIZONTAL) {
            inflate(context, R.layout.progress_meter_horizontal_layout, this)
        } else {
            inflate(context, R.layout.progress_meter_vertical_layout, this)
        }

        indicatorView = findViewById(R.id.progress_meter_indicator_view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no entries the indicator keeps its own defaults and no labels are scheduled.
        if (entries.isEmpty()) return
        indicatorView.currentStep = currentStep
        indicatorView.totalSteps = entries.size
        indicatorView.incompleteSteps = incompleteSteps
        indicatorView.completeSteps = completeSteps

        // Runs once, just before the next draw, when the indicator has laid out its ticks. It then
        // removes itself.
        OneShotPreDrawListener.add(this) { updateText() }
    }

    /**
     * Set all steps as complete.
     */
    fun setAllStepsComplete() {
        // totalSteps is the entry count only after layout and 1 before it. With 4 entries laid out
        // this gives step 4 and [4]. Called before layout, it gives step 1 and [1].
        currentStep = totalSteps
        completeSteps = listOf(totalSteps)
    }

    private fun processAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Values come from the XML attributes first, then from the theme attribute defStyleAttr,
        // then from the default style defStyleRes.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressMeterView,
            defStyleAttr,
            defStyleRes
        )
        entries =
            typedArray.getTextArray(R.styleable.ProgressMeterView_android_entries) ?: emptyArray()
        orientation = typedArray.getInt(R.styleable.ProgressMeterView_android_orientation, LinearLayout.HORIZONTAL)
        // Defaults to 1. A value of 0 or less is ignored by the setter, so 1 stays.
        currentStep = typedArray.getInt(R.styleable.ProgressMeterView_currentStep, 1)
        incompleteSteps =
            parseStepsConfig(typedArray.getString(R.styleable.ProgressMeterView_incompleteSteps))
        completeSteps =
            parseStepsConfig(typedArray.getString(R.styleable.ProgressMeterView_completeSteps))
        // Must stay after every read, because the array cannot be used after recycling.
        typedArray.recycle()
    }

    private fun updateText() {
        if (orientation == LinearLayout.HORIZONTAL) {
            updateTextHorizontalOrientation()
        } else {
            updateTextVerticalOrientation()
        }
    }

    private fun updateTextVerticalOrientation() {
        val progressMeterNames = findViewById<ViewGroup>(R.id.progress_meter_names) ?: return
        // Clearing first keeps repeated calls from stacking duplicate name views.
        progressMeterNames.removeAllViews()

        if (entries.isEmpty()) return
        val inflater = LayoutInflater.from(context)
        val indicatorCoordinates = indicatorView.ticksCoordinates
        val topMargin = indicatorView.trackSidePadding
        // Coordinates are stored as (x, y) pairs, one pair per tick
        for (i in indicatorCoordinates.indices step 2) {
            val position = i / 2
            // Positions start at 0 while steps start at 1. With currentStep 2, positions 0 and 1
            // use the complete layout and position 2 onward uses the incomplete one.
            val layout = if (currentStep > position) {
                inflater.inflate(R.layout.progress_meter_complete_step_name_layout, null)
            } else {
                inflater.inflate(
                    R.layout.progress_meter_incomplete_step_name_layout,
                    null
                )
            } as TextView
            layout.text = entries[position]
            progressMeterNames.addView(layout)
            // The inflated view got its params from the container in addView. If they are not
            // FrameLayout params, the margin is left as it was.
            val layoutParams = layout.layoutParams as? FrameLayout.LayoutParams
            layoutParams?.let {
                // The label is aligned to its tick's y value less the track padding. For example,
                // a y of 120.7 truncates to 120, and with a padding of 16 the top margin is 104.
                it.topMargin = indicatorCoordinates[i + 1].toInt() - topMargin
            }
        }
    }

    private fun updateTextHorizontalOrientation() {
        if (entries.isEmpty()) return
        val mText = findViewById<TextView>(R.id.progress_meter_text_view)
        mText?.apply {
            try {
                // Step 3 shows entries[2]. A step beyond the entries is caught, and the text stays
                // unchanged.
                this.text = entries[currentStep - 1]
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }
}
