package com.galvedex.zdocs.document.signer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.galvedex.zdocs.common.utils.inflate
import com.galvedex.zdocs.common.utils.toggleVisibility
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE_FIRST_FIELD
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE_LAST_FIELD
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE_SINGLE_FIELD
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.FILL_DATE
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.FILL_TEXT
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.NOT_VISIBLE
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.PROGRESS_INFO
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.SIGN
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.START_SIGNING

/**
 * View to manage the guided flow navigation for signing the document
 */
class GuidedFlowBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    init {
        // Attaching to this view makes the bar's buttons and text its own children, so the
        // findViewById calls below can find them.
        inflate(R.layout.zdocs_view_guided_flow_bottom_bar, true)
    }

    /**
     * Switch to the progress info state
     * and set the progress info text for the remaining fields
     */
    fun displayProgressInfo(fieldsRemaining: Int) = updateState(PROGRESS_INFO, fieldsRemaining)

    /**
     * Switch to the signing state
     */
    fun displaySigningAction() = updateState(SIGN)

    /**
     * Switch to the date filling state
     */
    fun displayDateAction() = updateState(FILL_DATE)

    /**
     * Switch to the text filling state
     */
    fun displayTextAction() = updateState(FILL_TEXT)

    /**
     * Switch to the start signing state
     */
    fun displayStartSigningAction() = updateState(START_SIGNING)

    /**
     * Switch to the complete state
     */
    fun displayCompleteAction() = updateState(COMPLETE)

    /**
     * Switch to the complete state for a single field
     */
    fun displayCompleteSingleFieldAction() = updateState(COMPLETE_SINGLE_FIELD)

    /**
     * Switch to the complete state on the last field
     */
    fun displayCompleteActionOnTheLastField() = updateState(COMPLETE_LAST_FIELD)

    /**
     * Switch to the complete state on the first field
     */
    fun displayCompleteActionOnTheFirstField() = updateState(COMPLETE_FIRST_FIELD)

    /**
     * Hide GuidedFlowBar
     */
    fun hideGuidedFlowBar() = updateState(NOT_VISIBLE)

    /**
     * remainingFields only matters for PROGRESS_INFO. Every other state takes the default of 0,
     * which is never read.
     */
    private fun updateState(state: GuidedFlowState, remainingFields: Int = 0) {
        updateView(state, remainingFields)
    }

    private fun updateView(state: GuidedFlowState, remainingFields: Int = 0) {
        // The whole bar is toggled first, but the children are still updated while it is hidden.
        // This keeps them correct when a later state shows the bar again.
        toggleVisibility(state.isBarVisible())

        // All five children are set on every call, so no visibility carries over from the previous
        // state.
        findViewById<MaterialButton>(R.id.zdocs_main_action_button).toggleVisibility(state.isMainActionButtonVisible())
        findViewById<MaterialButton>(R.id.zdocs_review_next_button).toggleVisibility(state.isReviewNextButtonVisible)
        findViewById<MaterialButton>(R.id.zdocs_review_previous_button).toggleVisibility(state.isReviewPreviousButtonVisible)
        findViewById<TextView>(R.id.zdocs_progress_info).toggleVisibility(state.isProgressReviewInfoVisible)
        findViewById<MaterialButton>(R.id.zdocs_progress_next_button).toggleVisibility(state.isProgressNextButtonVisible)

        // Each call sets only one label. In PROGRESS_INFO the main action button keeps its earlier
        // text. In every other state, NOT_VISIBLE included, the progress info keeps its last
        // count.
        when (state) {
            PROGRESS_INFO -> findViewById<TextView>(R.id.zdocs_progress_info).text = state.progressInfoText(
                resources,
                remainingFields
            )
            else -> findViewById<MaterialButton>(R.id.zdocs_main_action_button).text =
                state.mainActionText(resources)
        }
    }
}
