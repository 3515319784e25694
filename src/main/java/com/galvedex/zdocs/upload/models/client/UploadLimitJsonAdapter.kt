/*
 * Converts UploadLimit to and from a JSON object holding only maxSingleFileUploadSize. fromJson
 * skips unknown keys, rejects a missing or null size, and builds the instance through the Kotlin
 * defaults constructor, so fetchedTime is set at parse time. toJson writes just that one key.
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
 * Moshi-generated adapter for [UploadLimit]. Only the API-supplied field is
 * serialized; [UploadLimit.fetchedTime] is [Transient] and takes its default
 * value on every deserialized instance.
 */
class UploadLimitJsonAdapter(moshi: Moshi) : JsonAdapter<UploadLimit>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "maxSingleFileUploadSize",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "maxSingleFileUploadSize")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<UploadLimit>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UploadLimit").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadLimit {
        var maxSingleFileUploadSize: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                0 -> maxSingleFileUploadSize = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maxSingleFileUploadSize",
                        "maxSingleFileUploadSize",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Synthetic defaults constructor: the two Long parameters, an Int mask, and the marker
        // type.
        val localConstructor = constructorRef ?: UploadLimit::class.java
            .getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The 0L is ignored because mask -1 keeps fetchedTime's bit set, so its default
        // System.currentTimeMillis() runs, and isObsolete counts its 24 hours from the moment of
        // parsing.
        return localConstructor.newInstance(
            maxSingleFileUploadSize
                ?: throw Util.missingProperty(
                    "maxSingleFileUploadSize",
                    "maxSingleFileUploadSize",
                    reader,
                ),
            0L,
            -1,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadLimit?) {
        // Throws for a null value rather than writing JSON null.
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("maxSingleFileUploadSize")
        longAdapter.toJson(writer, value.maxSingleFileUploadSize)
        writer.endObject()
    }
}
