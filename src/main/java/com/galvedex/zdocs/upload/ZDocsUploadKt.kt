/*
 * Adds extension functions on ZDocs that forward each call to ZDocsUpload.instance. Each one
 * throws IllegalStateException until ZDocsUpload.getInstance has run. The JvmName annotation makes
 * Java callers see these functions as static methods of ZDocsUploadKt.
 */
@file:JvmName("ZDocsUploadKt")

package com.galvedex.zdocs.upload

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment

import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener

fun ZDocs.launchUpload(fragment: Fragment) = ZDocsUpload.instance.launch(fragment)

fun ZDocs.launchUpload(activity: Activity) = ZDocsUpload.instance.launch(activity)

/**
 * This blocks the calling thread until the upload finishes.
 */
fun ZDocs.upload(fileUri: Uri): UploadResult = ZDocsUpload.instance.upload(fileUri)

fun ZDocs.upload(fileUri: Uri, listener: UploadProgressListener) = ZDocsUpload.instance.upload(fileUri, listener)

fun ZDocs.uploadAndMerge(fileUris: List<Uri>): MergeResult = ZDocsUpload.instance.uploadAndMerge(fileUris)

fun ZDocs.uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener) = ZDocsUpload.instance.uploadAndMerge(fileUris, listener)

/**
 * This reconfigures the existing instance and rebuilds its component. It cannot create the
 * instance.
 */
fun ZDocs.withUploadConfiguration(uploadConfiguration: UploadConfiguration): ZDocsUpload = ZDocsUpload.instance.withConfiguration(uploadConfiguration)
