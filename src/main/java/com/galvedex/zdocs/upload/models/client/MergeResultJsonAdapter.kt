/*
 * Reads and writes MergeResult as a JSON object with successfulFiles and failedFiles, both decoded
 * through one shared list-of-MergedFile adapter. fromJson clears a mask bit per key seen and skips
 * unknown keys. It then builds the object through the synthetic default-argument constructor,
 * looked up once by reflection and cached, so a missing list becomes empty.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MergeResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MergeResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("successfulFiles",
            "failedFiles")

    private val listOfMergedFileAdapter: JsonAdapter<List<MergedFile>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MergedFile::class.java),
            emptySet(), "successfulFiles")

    /**
     * Holds the reflected constructor after the first decode; volatile so other threads see it
     * once published.
     */
    @Volatile
    private var constructorRef: Constructor<MergeResult>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MergeResult").append(')') }

    override fun fromJson(reader: JsonReader): MergeResult {
        var mask0 = -1
        var successfulFiles: List<MergedFile>? = null
        var failedFiles: List<MergedFile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Either list given as JSON null throws; only an absent key yields the
                    // empty-list default.
                    successfulFiles = listOfMergedFileAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("successfulFiles", "successfulFiles", reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    failedFiles = listOfMergedFileAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("failedFiles", "failedFiles", reader)
                    // With only failedFiles present the mask is -1 and 0xfffffffd = -3, so bit 0
                    // stays set and successfulFiles defaults to an empty list.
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
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            val constructor = MergeResult::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(successfulFiles, failedFiles, mask0, null)
        } else {
            localConstructorRef.newInstance(successfulFiles, failedFiles, mask0, null)
        }
    }

    /**
     * Null input throws instead of writing JSON null; both keys are always written,
     * successfulFiles first.
     */
    override fun toJson(writer: JsonWriter, value: MergeResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("successfulFiles")
        listOfMergedFileAdapter.toJson(writer, value.successfulFiles)
        writer.name("failedFiles")
        listOfMergedFileAdapter.toJson(writer, value.failedFiles)
        writer.endObject()
    }
}
