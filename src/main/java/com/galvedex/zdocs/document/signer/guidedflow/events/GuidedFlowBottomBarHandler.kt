/*
 * Wires the guided-flow bottom bar's four buttons to a GuidedFlowEventEmitter and redraws the bar
 * from a GuidedFlowProgress snapshot. The init block registers the click listeners once, and each
 * press goes straight to the emitter. syncDocumentWithGuidedFlowProgress picks one display method
 * on the bar from the state and then sets the progress bar. focusOnField hands a field id to the
 * emitter's zoom.
 */
package com.galvedex.zdocs.document.signer.guidedflow.events

import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowProgress
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState
import com.galvedex.zdocs.document.signer.view.GuidedFlowBottomBar

class GuidedFlowBottomBarHandler(
    private val emitter: GuidedFlowEventEmitter,
    private val view: GuidedFlowBottomBar,
) {

    /**
     * Listeners are attached at construction, so the view must already hold all four buttons; a
     * missing id gives null, and the chained call then throws.
     */
    init {
        view.findViewById<MaterialButton>(R.id.zdocs_main_action_button).setOnClickListener {
            emitter.onMainActionClicked()
        }

        view.findViewById<MaterialButton>(R.id.zdocs_review_previous_button).setOnClickListener {
            emitter.onPreviousFieldClicked()
        }

        view.findViewById<MaterialButton>(R.id.zdocs_review_next_button).setOnClickListener {
            emitter.onNextFieldClicked()
        }

        view.findViewById<MaterialButton>(R.id.zdocs_progress_next_button).setOnClickListener {
            emitter.onResumeClicked()
        }
    }

    /**
     * States with no branch leave the bar as it is. The progress bar value is set in every case,
     * NOT_VISIBLE included.
     */
    fun syncDocumentWithGuidedFlowProgress(guidedFlowProgress: GuidedFlowProgress) {
        when (guidedFlowProgress.state()) {
            GuidedFlowState.NOT_VISIBLE -> view.hideGuidedFlowBar()
            GuidedFlowState.START_SIGNING -> view.displayStartSigningAction()
            GuidedFlowState.SIGN -> view.displaySigningAction()
            GuidedFlowState.FILL_DATE -> view.displayDateAction()
            GuidedFlowState.FILL_TEXT -> view.displayTextAction()
            GuidedFlowState.COMPLETE_LAST_FIELD -> view.displayCompleteActionOnTheLastField()
            GuidedFlowState.COMPLETE_SINGLE_FIELD -> view.displayCompleteSingleFieldAction()
            GuidedFlowState.COMPLETE_FIRST_FIELD -> view.displayCompleteActionOnTheFirstField()
            GuidedFlowState.COMPLETE -> view.displayCompleteAction()
            // Only this state needs a number, and it comes from the same progress snapshot.
            GuidedFlowState.PROGRESS_INFO -> view.displayProgressInfo(
                guidedFlowProgress.remainingFieldsCount()
            )
            else -> {}
        }

        val progress = view.findViewById<ProgressBar>(R.id.zdocs_progressbar)
        progress.progress = guidedFlowProgress.progress()
    }

    fun focusOnField(fieldUniqueId: String) {
        emitter.zoomInDocument(fieldUniqueId)
    }

    /**
     * Callers supply only the bar, so the emitter has to come from the implementation.
     */
    interface Factory {
        fun create(view: GuidedFlowBottomBar): GuidedFlowBottomBarHandler
    }
}
