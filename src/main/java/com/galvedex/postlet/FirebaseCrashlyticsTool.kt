/*
 * Wraps the single FirebaseCrashlytics instance in static helpers for enabling collection, tagging
 * the user, writing log lines and reporting non-fatal errors. Non-fatal reports go through
 * sendCrashlyticsException, which first attaches user, type, connectivity and session-recording
 * context as custom keys and then records an Exception holding the message.
 */
package com.galvedex.postlet

import com.fullstory.FS
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.util.Util

object FirebaseCrashlyticsTool {
    /**
     * Fetched once, when the object is first touched, so Firebase must already be set up by then.
     */
    private val firebaseInstance = FirebaseCrashlytics.getInstance()
    private const val EMAIL = "Email"
    private const val NON_FATAL_TYPE = "NonFatalType"
    private const val INTERNET_INFO = "Internet info"
    private const val FULL_STORY_URL = "Full story url"

    @JvmStatic
    fun getInstance(): FirebaseCrashlytics {
        return firebaseInstance
    }

    @JvmStatic
    fun enableReporting() {
        firebaseInstance.setCrashlyticsCollectionEnabled(true)
    }

    @JvmStatic
    fun setUserInfo() {
        firebaseInstance.setUserId(AppConfigManager.getUserToken())
        firebaseInstance.setCustomKey(EMAIL, AppConfigManager.getUserEmail())
    }

    @JvmStatic
    fun logInfoMessage(tag: String = "", message: String) {
        firebaseInstance.log(String.format("I/%s: %s", tag, message))
    }

    @JvmStatic
    fun logWarnMessage(tag: String, message: String) {
        firebaseInstance.log(String.format("W/%s: %s", tag, message))
    }

    @JvmStatic
    fun logErrorMessage(tag: String, message: String) {
        firebaseInstance.log(String.format("E/%s: %s", tag, message))
    }

    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        firebaseInstance.setCustomKey(key, value)
    }

    @JvmStatic
    fun setInfoForNonFatalError(type: NonFatalType, message: String, tag: String) {
        // When offline nothing below runs, yet sendCrashlyticsException still records the
        // exception, just without this context.
        if (!Util.connected()) return
        firebaseInstance.setUserId(AppConfigManager.getUserToken())
        firebaseInstance.setCustomKey(EMAIL, AppConfigManager.getUserEmail())
        firebaseInstance.setCustomKey(NON_FATAL_TYPE, type.name)
        firebaseInstance.setCustomKey(INTERNET_INFO, zrmApplication.getInternetInfo())
        firebaseInstance.setCustomKey(FULL_STORY_URL, FS.getCurrentSessionURL())
        firebaseInstance.log(String.format("E/%s: %s", tag, message))
    }

    @JvmStatic
    fun sendCrashlyticsException(type: NonFatalType, message: String) {
        val tag = Util.getLogTagWithMethod()
        setInfoForNonFatalError(type, message, tag)
        // The Exception carries only the message; the type and context reach the report as the
        // custom keys set just before.
        getInstance().recordException(Exception(message))
    }
}
