/*
 * Converts between stored draft records and client document models, in both directions. On read,
 * each stored document with its pages and latest draft becomes a MutableDocument, and the draft's
 * fields are attached to pages by matching page number. On write, a Document becomes one draft
 * entity plus field entities flattened from all its pages, each tagged with that draft's id.
 * Signatures are mapped by their own helper in each direction.
 */
package com.galvedex.zdocs.document.signer.repository.draft.database

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentPage
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity

/**
 * Read entry point; output keeps the input's order, one document per record.
 */
fun List<DocumentDraftWithPagesAndFields>.asDocuments(): List<MutableDocument> = map { it.asDocument() }

private fun DocumentDraftWithPagesAndFields.asDocument(): MutableDocument {
    // May be null when no draft exists; then revisionId is empty, revisionNumber is 0 and every
    // page gets an empty field list.
    val documentDraftWithFields = latestDraftWithFields

    return MutableDocument(
        id = documentEntity.id,
        revisionId = documentDraftWithFields?.draftEntity?.id ?: "",
        revisionNumber = documentDraftWithFields?.draftEntity?.revisionNumber ?: 0,
        name = documentEntity.name,
        pages = pageEntities.map { it.asDocumentPage(documentDraftWithFields) }.sortedBy { it.pageNumber }
    )
}

/**
 * Each page scans the whole draft field list, so fields on pages 1, 1, 2 give page 1 two fields
 * and page 2 one; a field whose pageNumber matches no page is dropped.
 */
private fun DocumentPageEntity.asDocumentPage(documentDraftWithFields: DocumentDraftWithFields?): MutableDocumentPage {

    return MutableDocumentPage(
        id = id,
        documentId = documentId,
        width = width,
        height = height,
        pageNumber = pageNumber,
        url = url,
        fields = documentDraftWithFields?.fieldEntities?.asSequence()?.let { fields ->
            fields.filter { it.pageNumber == pageNumber }.map { it.asDocumentField(documentDraftWithFields.draftEntity.documentId) }.toList()
        } ?: emptyList(),
    )
}

private fun DocumentDraftFieldEntity.asDocumentField(documentId: String): MutableDocumentField {

    return MutableDocumentField(
        fieldId = this.id,
        documentId = documentId,
        x = x,
        y = y,
        height = height,
        width = width,
        textFont = textFont,
        pageNumber = pageNumber,
        fieldType = fieldType,
        fontSize = fontSize,
        value = value,
        verticalAlign = verticalAlign,
        horizontalAlign = horizontalAlign,
        isTransparent = isTransparent,
        isReadOnly = isReadOnly,
        isRequired = isRequired,
        textStyle = textStyle,
        textColor = textColor,
        signature = signature?.asSignature()
    )
}

/**
 * The embedded id becomes signatureId; asFieldSignatureEmbedded maps it back.
 */
private fun FieldSignatureEmbedded.asSignature(): FieldSignature {
    return FieldSignature(
        signerName = signerName,
        signerInitials = signerInitials,
        userId = userId,
        signedDate = signedDate,
        signatureId = id
    )
}

/**
 * Write entry point, the inverse of asDocuments for drafts.
 */
fun List<Document>.asDocumentDraftsWithFields(): List<DocumentDraftWithFields> = map { document ->
    document.asDocumentDraftWithFields()
}

private fun Document.asDocumentDraftWithFields(): DocumentDraftWithFields {
    // Built first so the field entities reuse this instance's id, keeping fields and draft linked.
    val draftEntity = asDocumentDraftEntity()
    return DocumentDraftWithFields(
        draftEntity = draftEntity,
        fieldEntities = asDocumentDraftFieldEntities(draftEntity.id)
    )
}

/**
 * Only the document id and revision number are passed; any other constructor parameters keep their
 * defaults.
 */
fun Document.asDocumentDraftEntity(): DocumentDraftEntity {
    return DocumentDraftEntity(
        documentId = id,
        revisionNumber = revisionNumber,
    )
}

private fun Document.asDocumentDraftFieldEntities(draftId: String): List<DocumentDraftFieldEntity> {
    // Flattening drops page grouping; each field keeps its own pageNumber, which asDocumentPage
    // uses to regroup on read.
    return pages.flatMap { it.fields }.map { documentField ->
        documentField.asDocumentDraftFieldEntity(draftId)
    }
}

private fun DocumentField.asDocumentDraftFieldEntity(draftId: String): DocumentDraftFieldEntity {
    return DocumentDraftFieldEntity(
        id = fieldId,
        draftId = draftId,
        x = x,
        y = y,
        height = height,
        width = width,
        pageNumber = pageNumber,
        fieldType = fieldType,
        value = value,
        fontSize = fontSize,
        textFont = textFont,
        textStyle = textStyle,
        textColor = textColor,
        verticalAlign = verticalAlign,
        horizontalAlign = horizontalAlign,
        isTransparent = isTransparent,
        isReadOnly = isReadOnly,
        isRequired = isRequired,
        signature = signature?.asFieldSignatureEmbedded()
    )
}

/**
 * Inverse of asSignature: signatureId is stored as the embedded id.
 */
private fun FieldSignature.asFieldSignatureEmbedded(): FieldSignatureEmbedded {
    return FieldSignatureEmbedded(
        id = signatureId,
        signedDate = signedDate,
        signerInitials = signerInitials,
        signerName = signerName,
        userId = userId
    )
}
