package com.galvedex.zdocs.common.utils

import com.squareup.moshi.JsonWriter
import java.io.IOException

// Writes a null with null serialization disabled, so the current name/value is omitted.
@Throws(IOException::class)
fun JsonWriter.skipValue() {
    val wasSerializingNulls = serializeNulls
    serializeNulls = false
    try {
        nullValue()
    } finally {
        // Restored in finally so the caller's setting survives a throwing write.
        serializeNulls = wasSerializingNulls
    }
}
