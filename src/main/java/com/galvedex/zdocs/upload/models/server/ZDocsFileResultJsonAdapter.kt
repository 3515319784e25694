/*
 * Converts ZDocsFileResult to and from JSON, mapping "success" and "failed" to the two lists
 * through one List<ZDocFile> adapter. fromJson clears a mask bit for each list it reads, skips
 * unknown keys and rejects explicit nulls. It then builds the object through the reflective
 * defaults constructor, so any absent list becomes empty. toJson writes both keys every time.
 */
package com.galvedex.zdocs.upload.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ZDocsFileResultJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocsFileResult>() {

    @Volatile
    private var constructorRef: Constructor<ZDocsFileResult>? = null
    private val options = JsonReader.Options.of("success", "failed")
    /**
     * A single adapter serves both lists because they share the element type.
     */
    private val listOfZDocFileAdapter = moshi.adapter<List<ZDocFile>>(
        Types.newParameterizedType(List::class.java, ZDocFile::class.java),
        emptySet(), "successfulFiles"
    )

    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(")
            .append("ZDocsFileResult").append(')')
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ZDocsFileResult {
        var successfulFiles: List<ZDocFile>? = null
        var failedFiles: List<ZDocFile>? = null
        // Bit 0 stands for successfulFiles and bit 1 for failedFiles. For example, JSON with only
        // "failed" ends with mask -3, which leaves bit 0 set, so successfulFiles takes its
        // emptyList default.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null throws rather than falling back to
                    // the default list.
                    successfulFiles = listOfZDocFileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("successfulFiles", "success", reader)
                    // Update mask
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    failedFiles = listOfZDocFileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("failedFiles", "failed", reader)
                    // Update mask
                    mask = mask and 0b10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<ZDocsFileResult>? =
            constructorRef ?: ZDocsFileResult::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        // A null local is passed as is when its mask bit is still set, and the constructor
        // substitutes the default in its place.
        return localConstructor!!.newInstance(successfulFiles, failedFiles, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ZDocsFileResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        listOfZDocFileAdapter.toJson(writer, value.successfulFiles)
        writer.name("failed")
        listOfZDocFileAdapter.toJson(writer, value.failedFiles)
        writer.endObject()
    }

}
