/*
 * Encodes NullPatchable so a field can be left out, sent as an explicit null, or sent as a value;
 * decoding wraps whatever the element adapter returns.
 */
package com.galvedex.zdocs.common.utils.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.galvedex.zdocs.common.utils.moshi.NullPatchable
import com.galvedex.zdocs.common.utils.skipValue

class NullPatchableAdapter<T>(private val elementAdapter: JsonAdapter<T>) :
    JsonAdapter<NullPatchable<T>>() {

    override fun fromJson(reader: JsonReader): NullPatchable<T> {
        // A null element result becomes NullPatchable() with sendValue false, never an explicit
        // null.
        return elementAdapter.fromJson(reader)
            ?.let { NullPatchable(it) }
            ?: NullPatchable()
    }

    override fun toJson(writer: JsonWriter, value: NullPatchable<T>?) {
        // A null wrapper or sendValue false skips, even when value holds data.
        if (value?.sendValue != true) {
            writer.skipValue()
        } else if (value.value == null) {
            writer.forceNullValue()
        } else {
            elementAdapter.toJson(writer, value.value)
        }
    }

    /**
     * Forces serializeNulls on so the null is written, then restores the caller's setting.
     */
    private fun JsonWriter.withNullsSerialized(write: JsonWriter.() -> Unit) {
        val wasSerializeNulls = serializeNulls
        serializeNulls = true
        write()
        serializeNulls = wasSerializeNulls
    }

    private fun JsonWriter.forceNullValue() = withNullsSerialized { nullValue() }
}
