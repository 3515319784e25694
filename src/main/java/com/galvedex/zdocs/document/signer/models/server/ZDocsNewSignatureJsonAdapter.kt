/*
 * Converts ZDocsNewSignature to and from a JSON object with the optional string keys signerName
 * and signerInitials. fromJson reads both keys in any order through one shared nullable string
 * adapter and keeps a bitmask of which keys appeared. It then calls the Kotlin defaults
 * constructor, which it looks up once and caches, so that absent keys take their declared
 * defaults.
 */
package com.galvedex.zdocs.document.signer.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ZDocsNewSignatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZDocsNewSignature>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signerName", "signerInitials")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "signerName")

    @Volatile
    private var constructorRef: Constructor<ZDocsNewSignature>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ZDocsNewSignature").append(')') }

    override fun fromJson(reader: JsonReader): ZDocsNewSignature {
        var signerName: String? = null
        var signerInitials: String? = null
        // Every bit starts set, which means use the default. For input holding only
        // signerInitials, bit 1 is cleared, mask0 ends as 0xfffffffd, and signerName takes its
        // default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null but still clears bit 0, so the value
                    // counts as supplied.
                    signerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    signerInitials = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are consumed so that reading can continue past
                    // them.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<ZDocsNewSignature> = this.constructorRef
            ?: ZDocsNewSignature::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // No property is required, so an empty object {} leaves mask0 at -1 and both fields take
        // their defaults.
        return localConstructor.newInstance(
            signerName,
            signerInitials,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZDocsNewSignature?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signerName")
        nullableStringAdapter.toJson(writer, value_.signerName)
        writer.name("signerInitials")
        // Moshi's JsonWriter drops a name whose value is null unless serializeNulls is on, so null
        // properties may be left out of the output.
        nullableStringAdapter.toJson(writer, value_.signerInitials)
        writer.endObject()
    }
}
