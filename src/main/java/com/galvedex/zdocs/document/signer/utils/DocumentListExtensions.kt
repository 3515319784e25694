package com.galvedex.zdocs.document.signer.utils

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

// Return a list with all the required fields from the documents. Removes all readonly fields and sorts
// by top to bottom.
fun List<MutableDocument>.requiredSortedFields() = this.fields()
    .filter { it.isRequired }
    .sortTopToBottom()

// Return a list with required blank fields from the documents.
fun List<MutableDocument>.requiredBlankFields() = requiredSortedFields()
    .filter { it.displayValue.isNullOrBlank() }

// Returns a list of all the fields from all the documents and pages. Removes the readonly fields.
fun List<MutableDocument>.fields(): List<MutableDocumentField> = this
    .flatMap { document -> document.pages }
    .flatMap { page -> page.fields }
    .filter { !it.isReadOnly }
    .toList()


// Returns the first blank required field from the document list.
fun List<MutableDocument>.firstBlankRequiredField() = this
    .requiredBlankFields()
    .sortTopToBottom()
    .firstOrNull()

// Returns the index of the of the first blank required field from the document list.
fun List<MutableDocument>.firstBlankRequiredFieldIndex() = this
    .requiredSortedFields()
    .sortTopToBottom()
    .indexOfFirst { it.displayValue.isNullOrBlank() }
