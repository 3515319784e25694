/*
 * Converts UploadResult to and from a JSON object with the keys "successfulFiles" and
 * "failedFiles", reading and writing each through one shared List<UploadedFile> adapter taken from
 * the Moshi instance. fromJson records in a bitmask which keys it saw and passes that mask to the
 * defaults constructor, so absent keys fall to that constructor's default handling. toJson writes
 * both keys in a fixed order and rejects a null value.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UploadResult].
 */
class UploadResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadResult>() {
    /**
     * The order matters because selectName returns 0 for successfulFiles and 1 for failedFiles,
     * which are the branches matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("successfulFiles",
        "failedFiles")

    private val listOfUploadedFileAdapter: JsonAdapter<List<UploadedFile>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UploadedFile::class.java),
            emptySet(), "successfulFiles")

    /**
     * A capacity of 34 is exactly the length of "GeneratedJsonAdapter(UploadResult)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UploadResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadResult {
        var successfulFiles: List<UploadedFile>? = null
        var failedFiles: List<UploadedFile>? = null
        // Every bit starts set, meaning "use the default", and each key that is read clears its
        // own bit. For example, if only "failedFiles" is present the mask becomes 0xfffffffd, so
        // bit 0 stays set and successfulFiles is left to the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws an unexpected-null error instead of falling
                    // back to the default.
                    successfulFiles =
                        listOfUploadedFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successfulFiles",
                            "successfulFiles", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    failedFiles =
                        listOfUploadedFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failedFiles",
                            "failedFiles", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
            UploadResult::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments must follow the getDeclaredConstructor signature above, and the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
                successfulFiles,
                failedFiles,
                mask0,
                null
            )
    }

    override fun toJson(writer: JsonWriter, `value`: UploadResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("successfulFiles")
        listOfUploadedFileAdapter.toJson(writer, value.successfulFiles)
        writer.name("failedFiles")
        listOfUploadedFileAdapter.toJson(writer, value.failedFiles)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<UploadResult>? = null
}
