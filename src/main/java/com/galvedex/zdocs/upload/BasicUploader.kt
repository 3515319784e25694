package com.galvedex.zdocs.upload

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener

/**
 * The single-URI upload without a listener returns its result directly, while the listener
 * overloads report through the listener and return nothing; uploadAndMerge follows the same split
 * with MergeResult.
 */
interface BasicUploader {
    /**
     * Uploads a file using the provided URI and returns an UploadResult.
     */
    fun upload(fileUri: Uri): UploadResult


    /**
     * Uploads a file using the provided URI,
     * reporting progress events to the specified listener.
     */
    fun upload(fileUri: Uri, listener: UploadProgressListener)

    /**
     * Uploads multiple files using the provided URIs,
     * reporting progress events to the specified listener.
     */
    fun upload(fileUris: List<Uri>, listener: UploadProgressListener)

    /**
     * Uploads one or more files and merges them into a single document.
     */
    fun uploadAndMerge(fileUris: List<Uri>): MergeResult

    /**
     * Uploads and merges multiple files,
     * reporting progress events to the specified listener.
     */
    fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener)
}
