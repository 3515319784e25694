/*
 * Kinds of document fields; TextContentPainter reformats DATE values before drawing.
 */
package com.galvedex.zdocs.document.viewer.models

enum class FieldType {
    SIGNATURE,
    INITIAL,
    TEXT,
    DATE,
    TIME,
    DATETIME,
    RADIO,
    CHECKBOX,
    DROPDOWN,
    STRIKE
}
