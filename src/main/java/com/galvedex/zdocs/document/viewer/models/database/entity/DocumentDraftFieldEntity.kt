/*
 * Describes one field placed on a draft page: its position, size, page, type, value, text
 * formatting, flags and an optional embedded signature. Each field is keyed by its own id and also
 * carries a draftId.
 */
package com.galvedex.zdocs.document.viewer.models.database.entity

import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded

/**
 * Only id, draftId and fieldType must be given. Every other property has a default: zero geometry
 * and page, no value, font size 16, each formatting type's default(), all flags false and no
 * signature.
 */
data class DocumentDraftFieldEntity(
    val id: String,
    val draftId: String,
    val x: Float = 0f,
    val y: Float = 0f,
    val height: Float = 0f,
    val width: Float = 0f,
    val pageNumber: Int = 0,
    val fieldType: FieldType,
    val value: String? = null,
    val fontSize: Int = 16,
    val textFont: FontType = FontType.default(),
    val textStyle: TextStyle = TextStyle.default(),
    val textColor: TextColor = TextColor.default(),
    val verticalAlign: VerticalAlignment = VerticalAlignment.default(),
    val horizontalAlign: HorizontalAlignment = HorizontalAlignment.default(),
    val isTransparent: Boolean = false,
    val isReadOnly: Boolean = false,
    val isRequired: Boolean = false,
    val signature: FieldSignatureEmbedded? = null,
)
