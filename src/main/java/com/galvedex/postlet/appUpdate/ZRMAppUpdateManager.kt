/*
 * Adapts the inherited Play Store update flow to this app by filling its callback properties with
 * analytics events, snackbars and an activity finish. getInstance builds a configured instance,
 * checkForUpdate starts the inherited initialize, and onDestroy unregisters this object from
 * playStoreAppUpdateManager. Callbacks for optional updates mostly log events, a downloaded update
 * offers a restart snackbar, and a cancelled forced update closes the activity. savePrefs writes
 * Boolean and Int values into the "PREFS_USER" preferences set at creation.
 */
package com.galvedex.postlet.appUpdate

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.galvedex.postlet.AnalyticsAppUpdate
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.util.Util
import com.callano.networking.commonModule.appUpdateManager.PlayStoreAppUpdateManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ZRMAppUpdateManager : PlayStoreAppUpdateManager() {

    /**
     * Anchor for every snackbar; while it is null, showUpdateSnackBar returns without showing
     * anything.
     */
    var viewForSnackBar: View? = null
    /**
     * Set to the instance itself in getInstance and cleared in onDestroy; no other code here reads
     * it.
     */
    private var zrmAppUpdateManger: ZRMAppUpdateManager? = null
    /**
     * When true, an optional update is offered even if it was already shown for this version, and
     * an up-to-date check shows a message.
     */
    var isCalledFromSettings = false

    /**
     *  Use getInstance() to get instance of AppUpdateManager
     * */
    companion object {
        /**
         * Returns a new instance on each call. Because immediateUpdate follows a defaulted
         * parameter, callers that skip isCalledFromSettings must pass it by name.
         */
        fun getInstance(
            context: Context,
            viewForSnackBar: View,
            isCalledFromSettings: Boolean = false,
            immediateUpdate: Boolean
        ): ZRMAppUpdateManager {
            return ZRMAppUpdateManager().apply {
                this.zrmAppUpdateManger = this
                this.context = context
                this.viewForSnackBar = viewForSnackBar
                this.isCalledFromSettings = isCalledFromSettings
                this.immediateUpdate = immediateUpdate
                // The application's preferences, not those of the passed context, back savePrefs.
                updatePref = PostletsApplication.getInstance()
                    .applicationContext.getSharedPreferences("PREFS_USER", Context.MODE_PRIVATE)
            }
        }
    }

    init {

        optionalUpdateDownloaded = {
            showUpdateSnackBar(R.string.restart_to_update, R.string.action_restart)
        }
        optionalUpdateCanceled = {
            AnalyticsTool.sendEvent(
                AnalyticsAppUpdate.EventCategory.value,
                AnalyticsAppUpdate.ActionCancelled.value,
                AnalyticsAppUpdate.LabelOptional.value
            )
        }
        optionalUpdateDownloading = {
            AnalyticsTool.sendEvent(
                AnalyticsAppUpdate.EventCategory.value,
                AnalyticsAppUpdate.ActionStarted.value,
                AnalyticsAppUpdate.LabelOptional.value
            )
        }
        optionalUpdateInstalled = {
            AnalyticsTool.sendEvent(
                AnalyticsAppUpdate.EventCategory.value,
                AnalyticsAppUpdate.ActionCompleted.value,
                AnalyticsAppUpdate.LabelOptional.value
            )
        }
        optionalUpdateDisplayed = {
            AnalyticsTool.sendEvent(
                AnalyticsAppUpdate.EventCategory.value,
                AnalyticsAppUpdate.ActionDisplayed.value,
                AnalyticsAppUpdate.LabelOptional.value
            )
        }
        // The stored context must be an Activity here, or the cast throws; finishing it closes the
        // screen when a forced update is refused.
        forcedUpdateCanceled = {
            AnalyticsTool.sendEvent(
                AnalyticsAppUpdate.EventCategory.value,
                AnalyticsAppUpdate.ActionCancelled.value,
                AnalyticsAppUpdate.LabelForced.value
            )
            (context as Activity).finish()
        }
        forcedUpdateDisplayed = {
            AnalyticsTool.sendEvent(
                AnalyticsAppUpdate.EventCategory.value,
                AnalyticsAppUpdate.ActionDisplayed.value,
                AnalyticsAppUpdate.LabelForced.value
            )
        }
        forcedUpdateStartedOrInProgress = {
            AnalyticsTool.sendEvent(
                AnalyticsAppUpdate.EventCategory.value,
                AnalyticsAppUpdate.ActionStarted.value,
                AnalyticsAppUpdate.LabelForced.value
            )
        }
        // Automatic checks stay silent; only a check from settings tells the user there is nothing
        // to install.
        alreadyUpdated = {
            if (isCalledFromSettings) {
                showUpdateSnackBar(R.string.already_up_to_date, null, Snackbar.LENGTH_SHORT)
            }
        }
    }

    /**
     * Call only on an instance from getInstance, so context, flags and updatePref are set first.
     */
    fun checkForUpdate() {
        super.initialize()
    }

    /**
     * Call when the host screen is destroyed, so this object stops receiving update events.
     */
    fun onDestroy() {
        playStoreAppUpdateManager.unregisterListener(this)
        zrmAppUpdateManger = null
    }

    override fun startForInAppOptionalUpdate() {
        // Skips a repeat optional prompt for the same version unless the user asked from settings.
        if (!isCalledFromSettings && isOptionalUpdateAlreadyShownForThisVersion()) {
            Util.log_d(Util.getLogTagWithMethod(), "Optional update already shown")
            return
        }
        super.startForInAppOptionalUpdate()
    }

    private fun showUpdateSnackBar(
        message: Int,
        action: Int?,
        snackBarLength: Int = (Snackbar.LENGTH_INDEFINITE)
    ) {
        // Both the view and the context are needed, for the snackbar and its text colour.
        if (viewForSnackBar == null || context == null) return
        val snackbar =
            viewForSnackBar?.let { Snackbar.make(it, message, snackBarLength) }
        action?.let {
            snackbar?.setAction(it, View.OnClickListener {
                // The action id picks the behaviour: action_download reruns the optional flow,
                // while any other id, such as action_restart from the downloaded callback, logs a
                // restart and installs the downloaded update.
                when (action) {
                    R.string.action_download -> {
                        startForInAppOptionalUpdate()
                    }
                    else -> {
                        AnalyticsTool.sendEvent(
                            AnalyticsAppUpdate.EventCategory.value,
                            AnalyticsAppUpdate.ActionRestarted.value,
                            AnalyticsAppUpdate.LabelOptional.value
                        )
                        playStoreAppUpdateManager.completeUpdate()
                    }
                }
            })
        }
        snackbar?.setTextColor(ContextCompat.getColor(context!!, R.color.white))?.show()
    }

    @Synchronized
    override fun savePrefs(key: String, value: Any) {
        // runBlocking waits for the launched child, so the caller's thread blocks until the IO
        // write finishes; @Synchronized keeps calls from overlapping.
        runBlocking {
            launch {
                withContext(Dispatchers.IO) {
                    val editor = updatePref.edit()

                    // Only Boolean and Int are stored; any other type is only logged, and apply
                    // then commits an edit with no changes.
                    when (value) {
                        is Boolean -> editor.putBoolean(key, value)
                        is Int -> editor.putInt(key, value)
                        else -> Util.log_d(
                            Util.getLogTagWithMethod(),
                            "Value type not supported"
                        )
                    }

                    editor.apply()
                }
            }
        }
    }

}
