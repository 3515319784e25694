/*
 * Pairs a document's id with its name; equality and copies use both values.
 */
package com.galvedex.zdocs.document.viewer.models.database.entity

data class DocumentEntity(
    val id: String,
    val name: String,
)
