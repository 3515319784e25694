/*
 * Converts ZDocsUserClaims.Document to and from a JSON object with the keys "id", "mode" and
 * "groups" using Moshi. fromJson reads the keys in any order into locals and rejects explicit
 * nulls. It records in a bit mask whether "groups" was seen, then builds the object through a
 * reflected constructor that takes that mask. toJson writes all three keys in a fixed order and
 * refuses a null value.
 */
package com.galvedex.zdocs.document.signer.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZDocsUserClaims_DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocsUserClaims.Document>() {
    /**
     * selectName returns the index in this list (0 for id, 1 for mode, 2 for groups), or -1 for
     * any other key, which is skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mode", "groups")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfDocumentGroupAdapter: JsonAdapter<List<ZDocsUserClaims.DocumentGroup>> = moshi.adapter(Types.newParameterizedType(List::class.java, ZDocsUserClaims.DocumentGroup::class.java), emptySet(), "groups")
    @Volatile
    private var constructorRef: Constructor<ZDocsUserClaims.Document>? = null

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("ZDocsUserClaims.Document").append(')') }

    override fun fromJson(reader: JsonReader): ZDocsUserClaims.Document {
        var id: String? = null
        var groups: List<ZDocsUserClaims.DocumentGroup>? = null
        reader.beginObject()
        var mask0 = -1
        // Starts as null, because id is still null here, so a missing "mode" key reaches
        // missingProperty below.
        var mode = id
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    mode = stringAdapter.fromJson(reader)
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "mode", reader)
                    }
                }
                2 -> {
                    groups = listOfDocumentGroupAdapter.fromJson(reader)
                    if (groups == null) {
                        throw Util.unexpectedNull("groups", "groups", reader)
                    }
                    // Clearing bit 2 makes the constructor use the parsed list. When "groups" is
                    // absent the mask stays -1 and that parameter takes its default; when it is
                    // present the mask becomes -5.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

            }
        }
        reader.endObject()
        // Looks up the constructor with the extra int mask and marker parameters, which is the
        // form that applies defaults per bit.
        val localConstructor = constructorRef ?: ZDocsUserClaims.Document::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // A missing "id" or "mode" fails here, after the whole object has been consumed; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                groups,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected; a nullable Document has to go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ZDocsUserClaims.Document?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("mode")
        stringAdapter.toJson(writer, value_.mode)
        writer.name("groups")
        listOfDocumentGroupAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }
}
