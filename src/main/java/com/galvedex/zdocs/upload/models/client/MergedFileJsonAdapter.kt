/*
 * Reads and writes MergedFile as a JSON object keyed by fileName, errorMessage, messageToken and
 * isRetriable. fromJson accepts the keys in any order, skips unknown ones and clears a bit in mask
 * for each optional field it sees, then builds the object through the Kotlin defaults constructor
 * so absent fields get their declared defaults. toJson writes the four keys in a fixed order.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * Moshi-generated adapter for [MergedFile]. [MergedFile.sourceUris] is not
 * serialized and takes its default value when reading.
 */
class MergedFileJsonAdapter(moshi: Moshi) : JsonAdapter<MergedFile>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fileName",
        "errorMessage",
        "messageToken",
        "isRetriable",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRetriable")

    @Volatile
    private var constructorRef: Constructor<MergedFile>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MergedFile").append(')')
    }

    override fun fromJson(reader: JsonReader): MergedFile {
        var fileName: String? = null
        var errorMessage: String? = null
        var messageToken: String? = null
        // If isRetriable is absent, its mask bit stays set and the constructor applies the default
        // true, not this false.
        var isRetriable = false
        // All bits set means every defaulted parameter uses its default; bit n stands for
        // constructor parameter n.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    // -3 is ~2 and clears bit 1, so the value read, even a JSON null, replaces the
                    // default. For example, JSON with only fileName and isRetriable leaves mask at
                    // -17, so errorMessage, sourceUris and messageToken take their defaults.
                    mask = mask and -3
                }
                2 -> {
                    messageToken = nullableStringAdapter.fromJson(reader)
                    // -9 clears bit 3, which belongs to messageToken.
                    mask = mask and -9
                }
                3 -> {
                    isRetriable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRetriable", "isRetriable", reader)
                    // -17 clears bit 4, which belongs to isRetriable.
                    mask = mask and -17
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Concurrent first calls may each look up the constructor; each stores the same one.
        val localConstructor = constructorRef ?: MergedFile::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // sourceUris gets null here, but bit 2 is always set, so the default empty list is used;
        // the final null fills the marker parameter.
        return localConstructor.newInstance(
            fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
            errorMessage,
            null,
            messageToken,
            isRetriable,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MergedFile?) {
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("messageToken")
        nullableStringAdapter.toJson(writer, value.messageToken)
        writer.name("isRetriable")
        booleanAdapter.toJson(writer, value.isRetriable)
        writer.endObject()
    }
}
