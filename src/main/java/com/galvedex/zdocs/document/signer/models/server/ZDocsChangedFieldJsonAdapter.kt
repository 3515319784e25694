/*
 * Converts ZDocsChangedField to and from a JSON object with the keys fieldId, value and signature,
 * using Moshi adapters taken from the supplied Moshi instance. fromJson reads the keys in any
 * order into local variables and records in a bitmask which optional properties were present. It
 * then builds the object through the Kotlin defaults constructor, so any absent property gets its
 * declared default. The reflective constructor is looked up on first use and cached in a field
 * shared by later calls, while toJson always writes all three keys.
 */
package com.galvedex.zdocs.document.signer.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.zdocs.common.utils.moshi.NullPatchable

import java.lang.reflect.Constructor

class ZDocsChangedFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZDocsChangedField>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is fieldId, 1 is value and
     * 2 is signature, while any other name selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldId",
        "value",
        "signature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "fieldId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val nullPatchableOfZDocsNewSignatureAdapter:
            JsonAdapter<NullPatchable<ZDocsNewSignature>> =
        moshi.adapter(Types.newParameterizedType(NullPatchable::class.java, ZDocsNewSignature::class.java),
            emptySet(), "signature")

    @Volatile
    private var constructorRef: Constructor<ZDocsChangedField>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ZDocsChangedField").append(')') }

    override fun fromJson(reader: JsonReader): ZDocsChangedField {
        var fieldId: String? = null
        var value: String? = null
        var signature: NullPatchable<ZDocsNewSignature>? = null
        // A set bit i tells the defaults constructor to use parameter i's default, so every bit
        // starts set. If only value appears, bit 1 is cleared and signature becomes
        // NullPatchable().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // fieldId is non-null, so an explicit JSON null throws here instead of being
                    // stored.
                    fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId",
                        "fieldId", reader)
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null for signature is rejected, and only an absent key
                    // leads to the default.
                    signature = nullPatchableOfZDocsNewSignatureAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("signature", "signature", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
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
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<ZDocsChangedField> = this.constructorRef
            ?: ZDocsChangedField::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, NullPatchable::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A missing fieldId is reported only after the whole object has been read, and the
        // trailing null fills the constructor's marker parameter.
        return localConstructor.newInstance(
            fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader),
            value,
            signature,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZDocsChangedField?) {
        // Callers that need a null written must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldId")
        stringAdapter.toJson(writer, value_.fieldId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("signature")
        nullPatchableOfZDocsNewSignatureAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }
}
