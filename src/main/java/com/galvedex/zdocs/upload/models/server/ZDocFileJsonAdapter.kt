/*
 * Converts ZDocFile to and from JSON and maps the key "message" to errorMessage. fromJson accepts
 * keys in any order and skips unknown ones. It records which optional fields were present in a bit
 * mask, then builds the object through the class's defaults constructor by reflection, so absent
 * fields take their Kotlin defaults. toJson always writes all three keys, nulls included.
 */
package com.galvedex.zdocs.upload.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZDocFileJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocFile>() {

    /**
     * Caches the reflective constructor, marked Volatile so other threads see it; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ZDocFile>? = null
    private val options = JsonReader.Options.of("fileName", "message", "messageToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(")
            .append("ZDocFile")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ZDocFile {
        reader.beginObject()

        var fileName: String? = null
        var errorMessage: String? = null
        var messageToken: String? = null
        // A set bit i tells the constructor to use parameter i's default, and -1 starts with every
        // bit set. For example, JSON with only fileName and message clears bit 1 and gives -3,
        // leaving bit 2 set, so messageToken gets its default null.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    // Update mask
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    messageToken = nullableStringAdapter.fromJson(reader)
                    // Update mask
                    mask = mask and 0b100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The signature is the three properties in declaration order, then the mask int and the
        // marker, which is Kotlin's defaults-constructor shape.
        val localConstructor: Constructor<ZDocFile>? = constructorRef ?: ZDocFile::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Bit 0 is never cleared, but fileName has no default, so a missing key throws here
        // instead.
        return localConstructor!!.newInstance(
            fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
            errorMessage, messageToken, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ZDocFile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.errorMessage)

        writer.name("messageToken")
        nullableStringAdapter.toJson(writer, value.messageToken)
        writer.endObject()
    }
}
