/*
 * Extension functions on ZDocs that forward to the singleton; each one throws
 * IllegalStateException unless the public getInstance with an application ran first. JvmName fixes
 * the Java facade class name.
 */
@file:JvmName("ZDocsCaptureKt")

package com.galvedex.zdocs.capture

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.capture.plugins.CaptureUploadOption
import com.galvedex.zdocs.common.ZDocs

fun ZDocs.launchCapture(fragment: Fragment) {
    ZDocsCapture.getInstance().launch(fragment)
}

fun ZDocs.launchCapture(activity: Activity) {
    ZDocsCapture.getInstance().launch(activity)
}

fun ZDocs.withCaptureConfiguration(captureConfiguration: CaptureConfiguration): ZDocsCapture {
    return ZDocsCapture.getInstance().withConfiguration(captureConfiguration)
}

fun ZDocs.uploadCaptureOption(): CaptureUploadOption {
    return ZDocsCapture.getInstance().uploadCaptureOption()
}
