package com.galvedex.postlet.leases.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Defines the UI states this screen will show
 * @param onProgress Executed on loading
 * @param onContent Executed on main content display
 * @param onError Executed on error
 */
data class ViewStateObserver(
    private val onProgress: (() -> Unit)?,
    private val onContent: (() -> Unit)?,
    private val onError: (() -> Unit)?
) : LifecycleObserver {
    /**
     * These are mutable copies of the constructor callbacks so onDestroy can drop them; equals and
     * hashCode still use only the constructor values.
     */
    private var progress: (() -> Unit)? = onProgress
    private var content: (() -> Unit)? = onContent
    private var error: (() -> Unit)? = onError

    /**
     * Loading state call
     */
    fun showLoading() {
        progress?.invoke()
    }

    /**
     * Content display state call
     */
    fun showContent() {
        content?.invoke()
    }

    /**
     * Error display state call
     */
    fun showError() {
        error?.invoke()
    }

    /**
     * Clears the callbacks when the lifecycle is destroyed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After destroy, show calls become no-ops and the observer no longer holds the lambdas or
        // anything they capture.
        progress = null
        content = null
        error = null
    }
}
