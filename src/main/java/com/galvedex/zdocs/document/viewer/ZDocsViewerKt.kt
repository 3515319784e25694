/*
 * Adds launchViewer to ZDocs for fragments and activities by delegating to the ZDocsViewer
 * singleton; calling it before that singleton has been created throws IllegalStateException.
 */
@file:JvmName("ZDocsViewerKt")

package com.galvedex.zdocs.document.viewer

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.common.ZDocs

fun ZDocs.launchViewer(
    fragment: Fragment,
    documentIds: Array<String> = emptyArray()
): Unit = ZDocsViewer.getInstance().launch(fragment, documentIds)

fun ZDocs.launchViewer(
    activity: Activity,
    documentIds: Array<String> = emptyArray()
): Unit = ZDocsViewer.getInstance().launch(activity, documentIds)
