package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * A text field shown when a field view is built without one (e.g. in a layout preview).
 */
fun DocumentField.CREATOR.layoutPreviewField(): DocumentField = DocumentField(
    fieldId = "preview",
    documentId = "preview",
    width = 200f,
    height = 40f,
    fieldType = FieldType.TEXT,
    value = "Text"
)
