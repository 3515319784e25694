/*
 * Moshi adapter that reads and writes ZDocsFieldSignature as a JSON object with five optional
 * keys, four strings and one date. fromJson matches each key against the prebuilt options and
 * reads its value with the shared string or date adapter. For each key it sees, it clears one bit
 * of mask0, then hands the values and the mask to the Kotlin default-argument constructor, which
 * is looked up by reflection and cached. toJson writes the same five keys in a fixed order and
 * throws on a null value.
 */
package com.galvedex.zdocs.document.viewer.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class ZDocsFieldSignatureJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocsFieldSignature>() {
    /**
     * The index order here must match the when branches in fromJson: signerName is 0 and
     * signatureId is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "signerName", "signerInitials", "userId", "signedDate", "signatureId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "signerName")
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "signedDate")
    @Volatile
    private var constructorRef: Constructor<ZDocsFieldSignature>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ZDocsFieldSignature").append(')')
    }

    override fun fromJson(reader: JsonReader): ZDocsFieldSignature {
        var signerName: String? = null
        var signerInitials: String? = null
        var userId: String? = null
        var signedDate: Date? = null
        var signatureId: String? = null
        // All bits start set, which means every parameter takes its default, and each key found
        // clears its own bit. For JSON holding only signerName and signedDate, bits 0x01 and 0x08
        // are cleared, leaving 0xFFFFFFF6 (-10), so the other three fields use their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // declared default.
                    signerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    signerInitials = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    signedDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    signatureId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // The constructor is kept in the volatile field, so the reflective lookup is skipped once
        // a result is stored. Its trailing Int mask and marker parameters belong to the
        // compiler-generated default-argument constructor.
        val localConstructor: Constructor<ZDocsFieldSignature> = constructorRef ?:
                ZDocsFieldSignature::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Date::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        return localConstructor.newInstance(
            signerName,
            signerInitials,
            userId,
            signedDate,
            signatureId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ZDocsFieldSignature?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signerName")
        nullableStringAdapter.toJson(writer, value.signerName)
        writer.name("signerInitials")
        nullableStringAdapter.toJson(writer, value.signerInitials)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("signedDate")
        nullableDateAdapter.toJson(writer, value.signedDate)
        writer.name("signatureId")
        nullableStringAdapter.toJson(writer, value.signatureId)
        writer.endObject()
    }
}
