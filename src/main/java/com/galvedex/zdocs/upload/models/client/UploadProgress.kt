/*
 * Holds one file's client-side upload status: its state, progress, optional token and error text,
 * and whether a retry is allowed. It can be parcelled or converted to JSON.
 */
package com.galvedex.zdocs.upload.models.client

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UploadProgress(
    @Transient
    val fileUri: List<Uri> = emptyList(),
    val fileName: String,
    val state: State = State.NOT_STARTED,
    val progress: Double = 0.0,
    val messageToken: String? = null,
    val errorMessage: String? = null,
    val isRetriable: Boolean = true
) : Parcelable {
    enum class State {
        NOT_STARTED,
        IN_PROGRESS,
        PROCESSING,
        SUCCESS,
        ERROR,
    }
}
