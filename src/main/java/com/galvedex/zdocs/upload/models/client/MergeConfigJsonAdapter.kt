/*
 * Reads and writes MergeConfig as a JSON object keyed messageTokens and mergedDocumentName.
 * fromJson decodes each known key with its child adapter and records which keys appeared in a bit
 * mask. It then builds the object through the synthetic default-argument constructor, found once
 * by reflection and cached, so absent keys take the Kotlin defaults.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MergeConfigJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MergeConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageTokens",
            "mergedDocumentName")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "messageTokens")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mergedDocumentName")

    @Volatile
    private var constructorRef: Constructor<MergeConfig>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MergeConfig").append(')') }

    override fun fromJson(reader: JsonReader): MergeConfig {
        // Each set bit means use the Kotlin default for that constructor parameter; starting at -1
        // marks every parameter as missing.
        var mask0 = -1
        var messageTokens: List<String>? = null
        var mergedDocumentName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageTokens = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("messageTokens", "messageTokens", reader)
                    // Clearing bit 0 marks messageTokens as supplied: -1 and 0xfffffffe gives -2.
                    // An explicit JSON null throws instead of falling back to the empty default.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    mergedDocumentName = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 keeps an explicit JSON null rather than the timestamped
                    // default; with only this key present the mask ends as -3.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the volatile field once into a local means concurrent first calls may each look
        // up the constructor, storing the same result.
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            val constructor = MergeConfig::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(messageTokens, mergedDocumentName, mask0, null)
        } else {
            localConstructorRef.newInstance(messageTokens, mergedDocumentName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MergeConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageTokens")
        listOfStringAdapter.toJson(writer, value.messageTokens)
        writer.name("mergedDocumentName")
        nullableStringAdapter.toJson(writer, value.mergedDocumentName)
        writer.endObject()
    }
}
