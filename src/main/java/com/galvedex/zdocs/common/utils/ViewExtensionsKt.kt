package com.galvedex.zdocs.common.utils

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE rather than INVISIBLE, so the view also takes no layout space.
    visibility = View.GONE
}

/**
 * Shows the view when [isVisible] is true and hides it otherwise.
 */

fun View.toggleVisibility(isVisible: Boolean = true) {
    when (isVisible) {
        true -> show()
        false -> hide()
    }
}

/**
 * Bridges the XML into the Layout hierarchy when called inside Views or ViewHolders
 * Sets up and inject the instance of view properly inside the config and positioning
 */

fun ViewGroup.inflate(resource: Int, attachToRoot: Boolean = false): View {
    // Passing this as parent lets the XML layout params apply; with attachToRoot false the caller
    // adds the view itself, as ViewHolders need.
    return LayoutInflater.from(context).inflate(resource, this, attachToRoot)
}

/**
 * Load a bitmap from the given bitmap provider function asynchronously.
 *
 * @param bitmapProvider function that returns Bitmap
 * @param ioScheduler scheduler for executing the actual bitmap loading
 * @param uiScheduler scheduler for setting the loaded bitmap to the ImageView
 *
 */
fun ImageView.setBitmapAsynchronously(
    bitmapProvider: () -> Bitmap,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler
): Disposable {
    // The provider runs on ioScheduler and any exception it throws is only logged. Disposing the
    // result before success keeps the bitmap from being set.
    return Single.fromCallable { bitmapProvider() }
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
            onError = { error ->
                Timber.e(error, "Failed to create a Bitmap from the url")
            },
            onSuccess = { bitmap ->
                setImageBitmap(bitmap)
            }
        )
}
