/*
 * Room table row for one form field placed on a page of a document revision. It holds the field's
 * box position and size, its page, type and entered value, its text formatting and flags, and an
 * optional signature. Rows are keyed by the field id together with the revision id, and an
 * extension function joins that pair into one string key.
 */
package com.galvedex.zdocs.document.viewer.models.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded

/**
 * The composite key allows each field id once per revision: a second insert with the same id and
 * revision_id clashes, while the same id under another revision_id is a separate row. No foreign
 * key ties revision_id to document_revisions here.
 */
@Entity(
    tableName = "document_fields",
    primaryKeys = ["id", "revision_id"]
)
/**
 * All but id, revisionId and fieldType have defaults: geometry starts at zero, font size at 16 and
 * formatting at each type's default(), while value and signature stay null.
 */
data class DocumentFieldEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "revision_id")
    val revisionId: String,

    @ColumnInfo(name = "x")
    val x: Float = 0f,
    @ColumnInfo(name = "y")
    val y: Float = 0f,
    @ColumnInfo(name = "height")
    val height: Float = 0f,
    @ColumnInfo(name = "width")
    val width: Float = 0f,
    @ColumnInfo(name = "page_number")
    val pageNumber: Int = 0,
    @ColumnInfo(name = "field_type")
    val fieldType: FieldType,

    @ColumnInfo(name = "value")
    val value: String? = null,
    @ColumnInfo(name = "font_size")
    val fontSize: Int = 16,
    @ColumnInfo(name = "text_font")
    val textFont: FontType = FontType.default(),
    @ColumnInfo(name = "text_style")
    val textStyle: TextStyle = TextStyle.default(),
    @ColumnInfo(name = "text_color")
    val textColor: TextColor = TextColor.default(),
    @ColumnInfo(name = "vertical_align")
    val verticalAlign: VerticalAlignment = VerticalAlignment.default(),
    @ColumnInfo(name = "horizontal_align")
    val horizontalAlign: HorizontalAlignment = HorizontalAlignment.default(),
    @ColumnInfo(name = "is_transparent")
    val isTransparent: Boolean = false,
    @ColumnInfo(name = "is_read_only")
    val isReadOnly: Boolean = false,
    @ColumnInfo(name = "is_required")
    val isRequired: Boolean = false,
    @ColumnInfo(name = "signature")
    val signature: FieldSignatureEmbedded? = null
)

/** Unique identifier in the form of [DocumentFieldEntity.id]:[DocumentFieldEntity.revisionId]
 * @see [DocumentFieldEntity]
 */
fun DocumentFieldEntity.uniqueId(): String {
    // For id "f7" and revisionId "r2" this returns "f7:r2".
    return "${id}:${revisionId}"
}
