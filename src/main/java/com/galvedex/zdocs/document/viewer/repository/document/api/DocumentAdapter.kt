/*
 * Turns server-side ZDocs document models into client Document models, and page-image responses
 * into RefreshedDocumentPage values. Each document takes its revision id and number from
 * latestRevision(), and each of its pages is mapped against that same revision and then sorted by
 * page number. A page receives the revision's fieldData entries whose pageNumber matches its own.
 * Each field's read-only and required flags are looked up by fieldId in the revision's field ACL.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.utils.moshi.adapters.NullPatchableFactory
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocumentPage
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldData
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataAcl
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataRevisions
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldSignature
import com.galvedex.zdocs.document.viewer.models.server.ZDocsPageImage
import com.galvedex.zdocs.document.viewer.utils.isReadOnly
import com.galvedex.zdocs.document.viewer.utils.isRequired

fun List<ZDocsDocument>.asDocuments(): List<Document> {
    return map { it.asDocument() }
}

/**
 * Every page receives the same latestRevision() object, so all fields of one Document come from
 * one revision. Pages are sorted after mapping, so server order does not matter.
 */
private fun ZDocsDocument.asDocument(): Document {
    return Document(
        id = this.id,
        name = this.name,
        revisionId = this.latestRevision().id,
        revisionNumber = this.latestRevision().revision,
        pages = this.pages().map { it.asDocumentPage(this.latestRevision()) }
            .sortedBy(DocumentPage::pageNumber)
    )
}

/**
 * Fields are matched to pages by pageNumber alone. A field with pageNumber 3 lands only on the
 * page numbered 3, and a field whose number matches no page is dropped. Fields keep their
 * fieldData order.
 */
@Suppress("MaxLineLength")
private fun ZDocsDocumentPage.asDocumentPage(revisionData: ZDocsFieldDataRevisions): DocumentPage {
    return DocumentPage(
        id = this.id,
        documentId = this.documentId,
        width = this.width,
        height = this.height,
        pageNumber = this.pageNumber,
        url = this.pageImage().url,
        fields = revisionData.fieldData.asSequence()
            .filter { field -> field.pageNumber == this.pageNumber }
            .map { field -> field.asField(revisionData.documentId, revisionData.fieldDataAcl()) }
            .toList()
    )
}

/**
 * The signature is mapped only when the server sent one; otherwise it stays null.
 */
private fun ZDocsFieldData.asField(documentId: String, fieldDataAcl: ZDocsFieldDataAcl): DocumentField {
    return DocumentField(
        fieldId = this.fieldId,
        documentId = documentId,
        x = this.x,
        y = this.y,
        width = this.width,
        height = this.height,
        textFont = this.textFont,
        pageNumber = this.pageNumber,
        fieldType = this.fieldType,
        fontSize = this.fontSize,
        verticalAlign = this.verticalAlign,
        horizontalAlign = this.horizontalAlign,
        isTransparent = this.isTransparent,
        isReadOnly = fieldDataAcl.isReadOnly(this.fieldId),
        isRequired = fieldDataAcl.isRequired(moshi(), this.fieldId),
        textStyle = this.textStyle,
        textColor = this.textColor,
        value = this.value,
        signature = this.signature?.asSignature()
    )
}

private fun ZDocsFieldSignature.asSignature(): FieldSignature {
    return FieldSignature(
        signerName = this.signerName,
        signerInitials = this.signerInitials,
        userId = this.userId,
        signedDate = this.signedDate,
        signatureId = this.signatureId
    )
}

/**
 * Copies only the id, page number, URL and expiry, which is what NetworkPageImageRefresher stores
 * and returns.
 */
fun ZDocsPageImage.asRefreshedDocumentPage(): RefreshedDocumentPage {
    return RefreshedDocumentPage(
        id = this.id,
        pageNumber = this.pageNumber,
        url = this.url,
        expiresAt = this.expiresAt
    )
}

/**
 * A new Moshi with NullPatchableFactory is built on each call, which means once for every field
 * converted.
 */
private fun moshi(): Moshi = Moshi.Builder().add(NullPatchableFactory).build()
