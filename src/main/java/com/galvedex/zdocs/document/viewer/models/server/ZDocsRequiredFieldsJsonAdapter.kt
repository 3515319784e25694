/*
 * Moshi adapter for ZDocsRequiredFields, whose single key requiredFieldIds holds a JSON array of
 * strings. fromJson skips unknown keys and rejects an explicit null array. It records in bit 0 of
 * mask0 whether the key appeared, and the reflective default-argument constructor uses that bit to
 * choose between the list it read and the declared empty default. toJson always writes the one
 * key.
 */
package com.galvedex.zdocs.document.viewer.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ZDocsRequiredFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocsRequiredFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requiredFieldIds",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "requiredFieldIds",
    )

    @Volatile
    private var constructorRef: Constructor<ZDocsRequiredFields>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ZDocsRequiredFields").append(')')
    }

    override fun fromJson(reader: JsonReader): ZDocsRequiredFields {
        var requiredFieldIds: List<String>? = null
        // With no requiredFieldIds key, for example input {}, mask0 stays -1 and the constructor
        // substitutes emptyList().
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the signature adapter, a null here throws a JsonDataException that
                    // names the field and the reader path, because the property is non-nullable.
                    requiredFieldIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requiredFieldIds",
                        "requiredFieldIds",
                        reader,
                    )
                    // 0xfffffffe.toInt() is -2, which clears only bit 0 and marks requiredFieldIds
                    // as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter order is the list, then the mask, then the marker, which is passed as null
        // below.
        val localConstructor: Constructor<ZDocsRequiredFields> = constructorRef ?:
        ZDocsRequiredFields::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            /* requiredFieldIds = */ requiredFieldIds,
            /* mask0 = */ mask0,
            /* DefaultConstructorMarker = */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ZDocsRequiredFields?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requiredFieldIds")
        listOfStringAdapter.toJson(writer, value.requiredFieldIds)
        writer.endObject()
    }
}
