/*
 * Converts ZDocsUserClaims.Signer to and from a JSON object with four optional string keys using
 * Moshi. fromJson accepts null or a missing entry for each key and ignores unknown keys. It marks
 * each key it sees by clearing a bit in a mask, which is passed to a cached reflected constructor,
 * so only unseen keys fall back to their defaults. toJson writes all four keys in a fixed order.
 */
package com.galvedex.zdocs.document.signer.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZDocsUserClaims_SignerJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocsUserClaims.Signer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "initials", "emailAddress", "authMethod")
    /**
     * A single nullable adapter serves all four fields, so an explicit JSON null is accepted for
     * each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<ZDocsUserClaims.Signer>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ZDocsUserClaims.Signer").append(')') }

    override fun fromJson(reader: JsonReader): ZDocsUserClaims.Signer {
        var name: String? = null
        var initials: String? = null
        var emailAddress: String? = null
        var authMethod: String? = null
        // Bit i stands for the i-th constructor parameter, and a set bit makes that parameter take
        // its default. For example, with only "name" and "authMethod" present, bits 0 and 3 are
        // cleared and the mask ends as -10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default while a missing key keeps it.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    initials = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    authMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

            }
        }
        reader.endObject()
        // The constructor is found once by its parameter types and cached, so later calls skip the
        // reflection lookup.
        val localConstructor = constructorRef ?: ZDocsUserClaims.Signer::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                name,
                initials,
                emailAddress,
                authMethod,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected; a null signer can only be written by wrapping this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ZDocsUserClaims.Signer?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("initials")
        nullableStringAdapter.toJson(writer, value_.initials)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("authMethod")
        nullableStringAdapter.toJson(writer, value_.authMethod)
        writer.endObject()
    }
}
