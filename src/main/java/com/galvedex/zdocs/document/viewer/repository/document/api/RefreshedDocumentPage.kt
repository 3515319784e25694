package com.galvedex.zdocs.document.viewer.repository.document.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import java.util.Date

/**
 * Api model representing a refreshed page image url.
 */
@Parcelize
data class RefreshedDocumentPage(
    val id: String,
    val pageNumber: Int,
    val url: String,
    val expiresAt: Date
) : Parcelable
