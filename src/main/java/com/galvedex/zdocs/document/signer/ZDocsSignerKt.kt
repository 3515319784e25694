/*
 * Adds launchSigner to ZDocs as a shortcut to the ZDocsSigner singleton. It throws
 * IllegalStateException unless getInstance(application, configuration) has run first; Java callers
 * reach it through ZDocsSignerKt.
 */
@file:JvmName("ZDocsSignerKt")

package com.galvedex.zdocs.document.signer

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.common.ZDocs

fun ZDocs.launchSigner(fragment: Fragment, documentIds: Array<String> = arrayOf()) {
    ZDocsSigner.getInstance().launch(fragment, documentIds)
}

fun ZDocs.launchSigner(activity: Activity, documentIds: Array<String> = arrayOf()) {
    ZDocsSigner.getInstance().launch(activity, documentIds)
}
