/*
 * Wraps the Play Core in-app update manager so that a host screen can offer either an immediate
 * update or a flexible one and hear about each stage through optional callbacks. The host sets
 * context, updatePref, the callbacks and immediateUpdate, then calls initialize, which creates the
 * manager, registers this object as the install-state listener and queries for an available
 * update. The query result is cached and starts the matching update flow. The host must also
 * forward onActivityResult and onResume. Subclasses implement savePrefs, and the stored flags are
 * read back through updatePref to tell whether the flexible prompt was already shown for a
 * version.
 */
package com.callano.networking.commonModule.appUpdateManager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Abstract only because savePrefs has no body here. The class is its own
 * InstallStateUpdatedListener, so download progress arrives in onStateUpdate once initialize has
 * registered it.
 */
abstract class PlayStoreAppUpdateManager() :
    InstallStateUpdatedListener {
    /**
     * Update flows start only when this is an Activity; any other context only produces a log
     * line. If it is null, initialize does nothing and the manager is never created.
     */
    var context: Context? = null
    /**
     * Assigned only in initialize, so calling onResume before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playStoreAppUpdateManager: AppUpdateManager
    /**
     * Never assigned here: it must be set before isOptionalUpdateAlreadyShownForThisVersion is
     * called. It is only read; every write goes through savePrefs.
     */
    lateinit var updatePref: SharedPreferences
    /**
     * Each callback is invoked with a safe call, so one left null is skipped.
     */
    var forcedUpdateDisplayed: (() -> Unit)? = null
    var forcedUpdateCanceled: (() -> Unit)? = null
    var forcedUpdateStartedOrInProgress: (() -> Unit)? = null
    var optionalUpdateDisplayed: (() -> Unit)? = null
    var optionalUpdateDownloading: (() -> Unit)? = null
    var optionalUpdateDownloaded: (() -> Unit)? = null
    var optionalUpdateInstalled: (() -> Unit)? = null
    var optionalUpdateCanceled: (() -> Unit)? = null
    var alreadyUpdated: (() -> Unit)? = null
    /**
     * Chooses between the IMMEDIATE and FLEXIBLE types in checkForUpdate and picks the branch in
     * onResume, so it must be set before initialize.
     */
    var immediateUpdate = false
    /**
     * Set only when the query reports an available update of the allowed type; until then it stays
     * null.
     */
    private var updateInfo: AppUpdateInfo? = null

    open fun initialize() {
        context?.let { context ->
            playStoreAppUpdateManager = AppUpdateManagerFactory.create(context)
            playStoreAppUpdateManager.registerListener(this)
            checkForUpdate()
        }
    }

    private fun checkForUpdate() {
        val appUpdateType =
            if (immediateUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE

        playStoreAppUpdateManager.appUpdateInfo
            .addOnCompleteListener {
                Log.d(TAG, "GET Info complete")
            }
        playStoreAppUpdateManager.appUpdateInfo
            .addOnFailureListener {
                Log.d(TAG, "GET Info failed ${it.message}")
            }
        // Both conditions must hold. For example, if immediateUpdate is true and an update exists
        // but IMMEDIATE is not allowed, the code reports alreadyUpdated.
        playStoreAppUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
                ) {
                    updateInfo = appUpdateInfo
                    if (immediateUpdate) {
                        startForInAppImmediateUpdate(appUpdateInfo)
                    } else {
                        startForInAppOptionalUpdate()
                    }
                    Log.d(
                        TAG,
                        "Version code available ${appUpdateInfo.availableVersionCode()}" +
                                ". IsImmediateUpdate: $immediateUpdate"
                    )
                } else {
                    Log.d(TAG, "Update not available or already up to date")
                    alreadyUpdated?.invoke()
                }
            }
    }

    /**
     * forcedUpdateDisplayed fires after the Activity check even if appUpdateInfo was null and no
     * flow started.
     */
    private fun startForInAppImmediateUpdate(appUpdateInfo: AppUpdateInfo?) {
        if (context is Activity) {
            appUpdateInfo?.let {
                playStoreAppUpdateManager.startUpdateFlowForResult(
                    it,
                    AppUpdateType.IMMEDIATE,
                    context as Activity,
                    REQUEST_CODE_IMMEDIATE_UPDATE
                )
            }
            forcedUpdateDisplayed?.invoke()
        } else Log.d(TAG, "Context is not of activity type")
    }

    /**
     * Uses the cached updateInfo rather than a parameter. After the prompt it stores the shown
     * flag as true, and isOptionalUpdateAlreadyShownForThisVersion returns that flag while the
     * stored version code matches.
     */
    open fun startForInAppOptionalUpdate() {
        if (context !is Activity) {
            Log.d(TAG, "Context is not of activity type")
            return
        }
        updateInfo?.let {
            playStoreAppUpdateManager.startUpdateFlowForResult(
                it,
                AppUpdateType.FLEXIBLE,
                context as Activity,
                REQUEST_CODE_FLEXIBLE_UPDATE
            )
        }
        Log.d(TAG, "Optional update shown")
        optionalUpdateDisplayed?.invoke()
        savePrefs(FLEXIBLE_UPDATE_SHOWN_FOR_VERSION, true)
    }

    /**
     * Only the immediate request code is handled. Results for the flexible request code fall
     * through, and RESULT_OK only logs.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "request code: $requestCode, result code: $resultCode")
        if (requestCode == REQUEST_CODE_IMMEDIATE_UPDATE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d(TAG, "Result code is different")
                }
                // A user cancel and a Play failure are handled alike: both go to
                // forcedUpdateCanceled, but only while context is an Activity.
                Activity.RESULT_CANCELED,
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    if (context is Activity) {
                        Log.d(TAG, "Update cancelled or failed")
                        forcedUpdateCanceled?.invoke()
                    } else Log.d(TAG, "Context is not of activity type")
                }
            }
        }
    }

    fun onResume() {
        if (immediateUpdate) {
            if (context is Activity) {
                // In immediate mode, an update already in progress is reopened on resume so the
                // full-screen flow continues.
                playStoreAppUpdateManager.appUpdateInfo
                    .addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() ==
                            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                        ) {
                            playStoreAppUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                context as Activity,
                                REQUEST_CODE_IMMEDIATE_UPDATE
                            )
                            forcedUpdateStartedOrInProgress?.invoke()
                        }
                    }
            } else Log.d(TAG, "Context is not of activity type")
        } else {
            // In flexible mode, the current install status is mapped to the matching callback; any
            // other status is only logged.
            playStoreAppUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    when (appUpdateInfo.installStatus()) {
                        InstallStatus.DOWNLOADING -> {
                            Log.d(TAG, "in onResume, optional update downloading")
                            optionalUpdateDownloading?.invoke()
                        }
                        InstallStatus.DOWNLOADED -> {
                            Log.d(TAG, "in onResume, optional update downloaded")
                            optionalUpdateDownloaded?.invoke()
                        }
                        InstallStatus.INSTALLED -> {
                            Log.d(TAG, "in onResume, optional update Installed")
                            optionalUpdateInstalled?.invoke()
                        }
                        InstallStatus.CANCELED -> {
                            Log.d(TAG, "in onResume, optional update canceled")
                            optionalUpdateCanceled?.invoke()
                        }
                        else -> {
                            Log.d(TAG, appUpdateInfo.installStatus().toString())
                        }
                    }
                }
        }
    }

    /**
     * Called with Boolean and Int values. The version check works only if the subclass stores them
     * in updatePref under the same key.
     */
    abstract fun savePrefs(key: String, value: Any)

    /**
     * Only the DOWNLOADED status is acted on, so optionalUpdateDownloaded can fire both here and
     * again from onResume.
     */
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d(TAG, "download complete")
            optionalUpdateDownloaded?.invoke()
        }
    }

    /**
     * Returns false while no update info is cached. With a stored code of 0, it saves the
     * available code and returns false. When the stored code equals the available one, it returns
     * the saved shown flag. Otherwise it clears the flag and saves the new code. For example, with
     * 41 stored and 42 available, it resets the flag, saves 42 and returns false; later calls with
     * 42 return whatever startForInAppOptionalUpdate saved.
     */
    fun isOptionalUpdateAlreadyShownForThisVersion(): Boolean {
        val previousAppVersionCode = updatePref.getInt(PREVIOUS_APP_VERSION_CODE, 0)
        if (updateInfo == null) return false
        val versionCode = updateInfo?.availableVersionCode() ?: 0
        return when (previousAppVersionCode == 0) {
            true -> {
                savePrefs(PREVIOUS_APP_VERSION_CODE, versionCode)
                Log.d(TAG, "$PREVIOUS_APP_VERSION_CODE is set to $versionCode")
                false
            }
            false -> {
                if (previousAppVersionCode == versionCode) {
                    Log.d(TAG, "available app version is $versionCode")
                    updatePref.getBoolean(FLEXIBLE_UPDATE_SHOWN_FOR_VERSION, false)
                } else {
                    savePrefs(FLEXIBLE_UPDATE_SHOWN_FOR_VERSION, false)
                    savePrefs(PREVIOUS_APP_VERSION_CODE, versionCode)
                    Log.d(TAG, "$PREVIOUS_APP_VERSION_CODE is set to $versionCode")
                    false
                }
            }
        }
    }

    companion object {
        private const val TAG = "AppUpdateManager"
        /**
         * These codes tell the two flows apart when results come back in onActivityResult.
         */
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 17362
        private const val REQUEST_CODE_IMMEDIATE_UPDATE = 17363
        /**
         * The key names are public so that subclasses can match them in savePrefs.
         */
        const val FLEXIBLE_UPDATE_SHOWN_FOR_VERSION = "FLEXIBLE_UPDATE_SHOWN_FOR_VERSION"
        const val PREVIOUS_APP_VERSION_CODE = "PREVIOUS_APP_VERSION_CODE"
    }
}
