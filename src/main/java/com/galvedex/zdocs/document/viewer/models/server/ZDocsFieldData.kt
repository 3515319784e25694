/*
 * Holds one form field as Moshi reads it from JSON: where it sits on a page, how its text is
 * styled, its value, flags and an optional signature.
 */
package com.galvedex.zdocs.document.viewer.models.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment

/**
 * The generated adapter fills missing keys from the constructor defaults, so only fieldId and
 * fieldType must appear. The "transparent" and "required" keys map to isTransparent and
 * isRequired.
 */
@JsonClass(generateAdapter = true)
class ZDocsFieldData(
    val fieldId: String,
    val x: Float = 0f,
    val y: Float = 0f,
    val height: Float = 0f,
    val width: Float = 0f,
    val textFont: FontType = FontType.default(),
    val pageNumber: Int = 0,
    val fieldType: FieldType,
    val fontSize: Int = 16,
    val value: String? = null,
    val verticalAlign: VerticalAlignment = VerticalAlignment.default(),
    val horizontalAlign: HorizontalAlignment = HorizontalAlignment.default(),
    @Json(name = "transparent") val isTransparent: Boolean = false,
    @Json(name = "required") val isRequired: Boolean = false,
    val textStyle: TextStyle = TextStyle.default(),
    val textColor: TextColor = TextColor.default(),
    val signature: ZDocsFieldSignature? = null
)
