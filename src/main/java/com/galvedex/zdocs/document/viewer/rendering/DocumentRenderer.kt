/*
 * Contract for a component that shows documents inside a parent ViewGroup and reports position and
 * page changes through its two callback properties. PdfPosition pairs a progress value with an
 * optional field id and is Parcelable, so it can be written to a Parcel or Bundle.
 */
package com.galvedex.zdocs.document.viewer.rendering

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import com.galvedex.zdocs.document.viewer.models.client.Document
import kotlinx.android.parcel.Parcelize

interface DocumentRenderer {
    var onPdfPositionChanged: ((position: PdfPosition) -> Unit)?
    var onCurrentPageChanged: ((page: Int) -> Unit)?

    fun init(parent: ViewGroup)

    fun initDocuments(
        documents: List<Document>,
        pdfPosition: PdfPosition,
        onPDFCreated: () -> Unit,
    )

    fun updateDocuments(
        documents: List<Document>,
        pdfPosition: PdfPosition,
        onPDFRecreationStart: () -> Unit,
        onPDFRecreationComplete: () -> Unit,
    )

    @Suppress("unused")
    fun savePDFState(position: PdfPosition)
    fun zoomOnto(fieldId: String)

    @Parcelize
    data class PdfPosition(
        val progress: Float,
        val fieldId: String? = null,
    ) : Parcelable
}
