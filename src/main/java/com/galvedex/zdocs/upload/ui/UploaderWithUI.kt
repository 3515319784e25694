package com.galvedex.zdocs.upload.ui

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Launches the upload UI from an activity or a fragment
 */
interface UploaderWithUI {
    /**
     * Starts the upload flow hosted by the given activity.
     */
    fun launch(activity: Activity)

    fun launch(fragment: Fragment)
}
