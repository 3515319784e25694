/*
 * Converts document data between three layers: server models, Room-style database entities and
 * relations, and client models. Going from server to database, each ZDocsDocument becomes one
 * DocumentWithPagesAndFields that holds only its latest revision and that revision's field
 * entities. Going from database to client, each page receives the latest revision's fields whose
 * page number matches its own. Field read-only and required flags are resolved once, from the
 * revision's field-data ACL, during the server-to-entity step, and are then copied unchanged into
 * client fields. Pages are sorted by page number in both directions.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.utils.moshi.adapters.NullPatchableFactory
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import com.galvedex.zdocs.document.viewer.models.database.DocumentRevisionWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocumentPage
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldData
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataRevisions
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldSignature
import com.galvedex.zdocs.document.viewer.utils.isReadOnly
import com.galvedex.zdocs.document.viewer.utils.isRequired

fun List<DocumentWithPagesAndFields>.asDocuments() = map(DocumentWithPagesAndFields::asDocument)

/**
 * When there is no latest revision, revisionId falls back to "" and revisionNumber falls back to
 * 0. Pages are still mapped in that case, but each one has an empty field list.
 */
fun DocumentWithPagesAndFields.asDocument() = Document(
    id = documentEntity.id,
    name = documentEntity.name,
    revisionId = latestRevisionWithFields?.revisionEntity?.id ?: "",
    revisionNumber = latestRevisionWithFields?.revisionEntity?.revision ?: 0,
    pages = pageEntities
        .map { pageEntity -> pageEntity.asDocumentPage(latestRevisionWithFields) }
        .sortedBy(DocumentPage::pageNumber)
)

/**
 * Fields are grouped by page number. For example, a revision with fields on pages 1, 1 and 2 gives
 * page 1 two fields and page 2 one field. A null revision or a null field list gives emptyList().
 * Each field's documentId comes from the revision entity, not from the page.
 */
private fun DocumentPageEntity.asDocumentPage(revisionWithFields: DocumentRevisionWithFields?) =
    DocumentPage(
        id = id,
        documentId = documentId,
        width = width,
        height = height,
        pageNumber = pageNumber,
        url = url,
        fields = revisionWithFields?.let { revision ->
            revision.fieldEntities
                ?.asSequence()
                ?.filter { it.pageNumber == pageNumber }
                ?.map { field -> field.asDocumentField(revision.revisionEntity.documentId) }
                ?.toList()
        } ?: emptyList()
    )

/**
 * isReadOnly and isRequired are copied as stored, so they keep the values computed from the ACL
 * when the entity was built.
 */
private fun DocumentFieldEntity.asDocumentField(documentId: String) = DocumentField(
    fieldId = id,
    documentId = documentId,
    x = x,
    y = y,
    height = height,
    width = width,
    textFont = textFont,
    pageNumber = pageNumber,
    fieldType = fieldType,
    fontSize = fontSize,
    verticalAlign = verticalAlign,
    horizontalAlign = horizontalAlign,
    isTransparent = isTransparent,
    isReadOnly = isReadOnly,
    isRequired = isRequired,
    textStyle = textStyle,
    textColor = textColor,
    value = value,
    signature = signature?.asSignature()
)

private fun FieldSignatureEmbedded.asSignature() =
    FieldSignature(
        signerName = signerName,
        signerInitials = signerInitials,
        userId = userId,
        signedDate = signedDate,
        signatureId = id
    )

fun List<ZDocsDocument>.asDocumentsWithPagesAndFields() =
    map(ZDocsDocument::asDocumentWithPagesAndFields)

/**
 * revisionsWithFields always holds exactly one element, the latest revision. Any older revisions
 * of the server document are not carried into the database model.
 */
private fun ZDocsDocument.asDocumentWithPagesAndFields() =
    DocumentWithPagesAndFields(
        documentEntity = asDocumentEntity(),
        revisionsWithFields = listOf(asDocumentRevisionWithFields()),
        pageEntities = pages()
            .map(ZDocsDocumentPage::asDocumentPageEntity)
            .sortedBy(DocumentPageEntity::pageNumber)
    )

fun ZDocsDocument.asDocumentEntity() =
    DocumentEntity(
        id = id,
        name = name
    )

/**
 * Both url and expiresAt are taken from pageImage(), so the stored expiry belongs to the stored
 * image URL.
 */
fun ZDocsDocumentPage.asDocumentPageEntity() =
    DocumentPageEntity(
        id = id,
        documentId = documentId,
        width = width,
        height = height,
        pageNumber = pageNumber,
        url = pageImage().url,
        expiresAt = pageImage().expiresAt
    )

/**
 * latestRevision() is read once, so every field entity receives the same revisionId and is checked
 * against the same ACL.
 */
private fun ZDocsDocument.asDocumentRevisionWithFields(): DocumentRevisionWithFields {
    val revision = latestRevision()
    return DocumentRevisionWithFields(
        revisionEntity = revision.asDocumentRevisionEntity(),
        fieldEntities = revision.fieldData.map { field -> field.asDocumentFieldEntity(revision) }
    )
}

private fun ZDocsFieldDataRevisions.asDocumentRevisionEntity() =
    DocumentRevisionEntity(
        id = id,
        documentId = documentId,
        revision = revision
    )

/**
 * The entity id is the server fieldId, and revisionId links the field to its revision. The
 * read-only and required flags are both looked up by fieldId in the revision's ACL. The required
 * check also passes a Moshi instance that includes NullPatchableFactory.
 */
private fun ZDocsFieldData.asDocumentFieldEntity(revision: ZDocsFieldDataRevisions) =
    DocumentFieldEntity(
        id = fieldId,
        revisionId = revision.id,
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
        horizontalAlign = horizontalAlign,
        verticalAlign = verticalAlign,
        isTransparent = isTransparent,
        isReadOnly = revision.fieldDataAcl().isReadOnly(fieldId),
        isRequired = revision.fieldDataAcl().isRequired(moshi(), fieldId),
        signature = signature?.asFieldSignatureEmbedded()
    )

private fun ZDocsFieldSignature.asFieldSignatureEmbedded() =
    FieldSignatureEmbedded(
        id = signatureId,
        signerName = signerName,
        signerInitials = signerInitials,
        userId = userId,
        signedDate = signedDate
    )

/**
 * Moshi instance used to read the field data ACL when resolving required fields.
 */
private fun moshi() = Moshi.Builder().add(NullPatchableFactory).build()
