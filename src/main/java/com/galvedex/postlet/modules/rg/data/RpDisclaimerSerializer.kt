/*
 * Tells DataStore how to turn RpDisclaimer into bytes and back. Reading parses the proto from the
 * stream, and writing serializes the proto directly.
 */
package com.galvedex.postlet.modules.rg.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

object RpDisclaimerSerializer : Serializer<RpDisclaimer> {

    /**
     * Used when the file does not exist yet.
     */
    override val defaultValue: RpDisclaimer
        get() = RpDisclaimer.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): RpDisclaimer {
        try {
            return RpDisclaimer.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException lets DataStore treat the file as
            // corrupt instead of failing with a raw protobuf error.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(
        t: RpDisclaimer,
        output: OutputStream) = t.writeTo(output)

}
