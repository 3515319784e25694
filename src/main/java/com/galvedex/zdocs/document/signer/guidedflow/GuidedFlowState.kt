/*
 * Describes, for each step of the guided flow, which parts of the signing bar are shown and which
 * labels they use. Each constant carries visibility flags and optional string or plurals resource
 * ids. The two text methods resolve those ids against Resources and return null where a state has
 * no label.
 */
package com.galvedex.zdocs.document.signer.guidedflow

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.galvedex.zdocs.document.signer.R

enum class GuidedFlowState(
    private val isBarVisible: Boolean = true,
    private val isMainActionButtonVisible: Boolean = true,
    val isReviewPreviousButtonVisible: Boolean = false,
    val isReviewNextButtonVisible: Boolean = false,
    val isProgressNextButtonVisible: Boolean = false,
    val isProgressReviewInfoVisible: Boolean = false,
    @StringRes val mainActionLabel: Int? = null,
    @PluralsRes val progressInfoLabel: Int? = null
) {
    /**
     * This is the only state that hides the bar. It has no labels, so both text methods return
     * null.
     */
    NOT_VISIBLE(false),
    START_SIGNING(mainActionLabel = R.string.zdocs_guided_flow_start_filling),
    SIGN(mainActionLabel = R.string.zdocs_guided_flow_action_sign),
    FILL_DATE(mainActionLabel = R.string.zdocs_guided_flow_action_date),
    FILL_TEXT(mainActionLabel = R.string.zdocs_guided_flow_action_date),
    /**
     * The completion states differ only in their review buttons. The last field shows previous,
     * the first field shows next, COMPLETE shows both and a single field shows neither.
     */
    COMPLETE_LAST_FIELD(
        isReviewPreviousButtonVisible = true,
        mainActionLabel = R.string.zdocs_guided_flow_action_complete
    ),
    COMPLETE_FIRST_FIELD(
        isReviewNextButtonVisible = true,
        mainActionLabel = R.string.zdocs_guided_flow_action_complete
    ),
    COMPLETE(
        isReviewPreviousButtonVisible = true,
        isReviewNextButtonVisible = true, mainActionLabel = R.string.zdocs_guided_flow_action_complete
    ),
    COMPLETE_SINGLE_FIELD(mainActionLabel = R.string.zdocs_guided_flow_action_complete),
    /**
     * This is the only state that hides the main action button. In its place it shows a progress
     * text built from a plurals resource.
     */
    PROGRESS_INFO(
        isMainActionButtonVisible = false, isProgressReviewInfoVisible = true, isProgressNextButtonVisible = true,
        progressInfoLabel = R.plurals.zdocs_guided_flow_progress_info
    );

    fun isBarVisible(): Boolean {
        return isBarVisible
    }

    fun isMainActionButtonVisible(): Boolean {
        return isMainActionButtonVisible
    }

    fun progressInfoText(resource: Resources, quantity: Int): String? {
        return if (progressInfoLabel != null) {
            // The quantity is used twice: it selects the plural form and it also fills the format
            // argument. For example, 1 picks the singular form and inserts 1.
            resource.getQuantityString(progressInfoLabel, quantity, quantity)
        } else {
            null
        }
    }

    fun mainActionText(resources: Resources): String? {
        return if (mainActionLabel != null) {
            resources.getString(mainActionLabel)
        } else {
            null
        }
    }
}
