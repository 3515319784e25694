/*
 * Converts stored values to and from richer types: dates to and from epoch-millisecond Longs, and
 * each model enum to and from its constant name. Every method returns null for null input, and
 * JvmStatic exposes them as static methods to Java callers.
 */
package com.galvedex.zdocs.document.viewer.utils.database

import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment
import java.util.Date

/**
 * Utility class for converting between a database and a primitive value
 */
internal object Converters {
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Stores the constant name, not the ordinal, so reordering constants keeps stored values
     * readable, but renaming a constant does not.
     */
    @JvmStatic
    fun fieldTypeToString(fieldType: FieldType?): String? = fieldType?.name

    /**
     * valueOf throws IllegalArgumentException for a string that matches no constant, so stored
     * names must match current constant names exactly; each from-String method below behaves the
     * same.
     */
    @JvmStatic
    fun fromFieldTypeString(value: String?): FieldType? = value?.let { FieldType.valueOf(it) }

    @JvmStatic
    fun fontTypeToString(fontType: FontType?): String? = fontType?.name

    @JvmStatic
    fun fromFontTypeString(value: String?): FontType? = value?.let { FontType.valueOf(it) }

    @JvmStatic
    fun textStyleToString(textStyle: TextStyle?): String? = textStyle?.name

    @JvmStatic
    fun fromTextStyleString(value: String?): TextStyle? = value?.let { TextStyle.valueOf(it) }

    @JvmStatic
    fun textColorToString(textColor: TextColor?): String? = textColor?.name

    @JvmStatic
    fun fromTextColorString(value: String?): TextColor? = value?.let { TextColor.valueOf(it) }

    @JvmStatic
    fun verticalAlignmentToString(verticalAlignment: VerticalAlignment?): String? = verticalAlignment?.name

    @JvmStatic
    fun fromVerticalAlignmentString(value: String?): VerticalAlignment? = value?.let { VerticalAlignment.valueOf(it) }
    @JvmStatic
    fun horizontalAlignmentToString(horizontalAlignment: HorizontalAlignment?): String? = horizontalAlignment?.name

    @JvmStatic
    fun fromHorizontalAlignmentString(value: String?): HorizontalAlignment? = value?.let { HorizontalAlignment.valueOf(it) }
}
