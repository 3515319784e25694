/*
 * Groups an upload's files into succeeded and failed lists, both empty by default; the class can
 * be parcelled or converted to JSON.
 */
package com.galvedex.zdocs.upload.models.client

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UploadResult(
    val successfulFiles: List<UploadedFile> = emptyList(),
    val failedFiles: List<UploadedFile> = emptyList(),
) : Parcelable
