/*
 * Parcelable, Moshi-serialized merge request holding message tokens and an optional result name;
 * omitting the name stamps one from the current time on each construction.
 */
package com.galvedex.zdocs.upload.models.client

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.galvedex.zdocs.common.utils.longDigitNoSpaceFormat

import kotlinx.android.parcel.Parcelize

import java.util.Calendar

@Parcelize
@JsonClass(generateAdapter = true)
data class MergeConfig(
    val messageTokens: List<String> = listOf(),
    val mergedDocumentName: String? = "Merged-document-${Calendar.getInstance().time.longDigitNoSpaceFormat()}"
) : Parcelable
