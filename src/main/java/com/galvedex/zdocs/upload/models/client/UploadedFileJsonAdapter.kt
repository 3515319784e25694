/*
 * Converts UploadedFile to and from a JSON object holding fileName, errorMessage, isRetriable and
 * messageToken, and sourceUri never appears in the JSON. fromJson skips unknown keys and clears
 * one mask bit for each optional key it reads. It then calls the cached defaults constructor, so
 * any optional field it did not see takes its declared default. fileName is required, so a missing
 * or null fileName stops parsing with an error.
 */
package com.galvedex.zdocs.upload.models.client

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UploadedFile].
 */
class UploadedFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadedFile>() {
    /**
     * Positions 0 to 3 are the selectName results that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "errorMessage",
        "isRetriable", "messageToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fileName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isRetriable")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UploadedFile").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadedFile {
        var fileName: String? = null
        var errorMessage: String? = null
        var messageToken: String?
        var isRetriable: Boolean? = false
        // Bit n stands for constructor parameter n: bit 1 is errorMessage, bit 2 isRetriable, bit
        // 3 sourceUri and bit 4 messageToken. Bit 0 is never cleared because fileName has no
        // default. For example, {"fileName":"a.pdf","isRetriable":false} leaves the mask at
        // 0xfffffffb, so errorMessage, sourceUri and messageToken take their null defaults while
        // isRetriable stays false.
        var mask0 = -1
        messageToken = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                            "fileName", reader)
                }
                1 -> {
                    // An explicit null is accepted here and still clears the bit, which gives the
                    // same null as the default.
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // The local's initial false is ignored while bit 2 stays set, so an absent key
                // gives the declared default of true.
                2 -> {
                    isRetriable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRetriable",
                            "isRetriable", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    messageToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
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
            UploadedFile::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Uri::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // sourceUri is always passed as null with bit 3 left set, so its default of null applies.
        // The final null fills the marker parameter.
        return localConstructor.newInstance(
                fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                errorMessage,
                isRetriable,
                null,
                messageToken,
                mask0,
                null
        )
    }

    /**
     * sourceUri is not written, which matches fromJson never reading it.
     */
    override fun toJson(writer: JsonWriter, `value`: UploadedFile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("isRetriable")
        booleanAdapter.toJson(writer, value.isRetriable)
        writer.name("messageToken")
        nullableStringAdapter.toJson(writer, value.messageToken)
        writer.endObject()
    }

    /**
     * This is looked up once on the first fromJson call and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<UploadedFile>? = null
}
