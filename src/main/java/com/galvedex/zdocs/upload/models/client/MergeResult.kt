/*
 * Parcelable, Moshi-serialized outcome of a merge, splitting merged files into successful and
 * failed lists that default to empty.
 */
package com.galvedex.zdocs.upload.models.client

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MergeResult(
    val successfulFiles: List<MergedFile> = listOf(),
    val failedFiles: List<MergedFile> = listOf()
) : Parcelable
