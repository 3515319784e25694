package com.galvedex.zdocs.document.signer.models.host

import android.os.Parcelable

import com.galvedex.zdocs.document.signer.DocumentSignerStatus

import kotlinx.android.parcel.Parcelize

/**
 * Document signer result model class, containing the observed document ids, the last status of the document signer
 * and in case of error, the encountered error
 *
 * @property status Document signer status result
 * @property documentIds Observed document ids
 * @property error Observed error
 */
@Parcelize
data class DocumentSignerResult(
    val status: DocumentSignerStatus,
    val documentIds: List<String>,
    val error: Throwable? = null
) : Parcelable
