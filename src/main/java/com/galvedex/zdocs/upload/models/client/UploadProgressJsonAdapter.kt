/*
 * Converts UploadProgress to and from a JSON object, using one typed Moshi adapter per property.
 * fromJson accepts fields in any order and records in a bitmask which optional ones appeared. It
 * then builds the object through the Kotlin default-argument constructor, found by reflection, so
 * absent fields get their declared defaults. toJson writes every property except fileUri, always
 * in the same order.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.zdocs.upload.models.client.UploadProgress.State
import java.lang.reflect.Constructor

class UploadProgressJsonAdapter(moshi: Moshi) : JsonAdapter<UploadProgress>() {
    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this order. fileUri is not listed, so its key is skipped as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fileName", "state", "progress", "messageToken", "errorMessage",
          "isRetriable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fileName")

    private val stateAdapter: JsonAdapter<State> = moshi.adapter(State::class.java, emptySet(),
        "state")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "progress")

    /**
     * Both messageToken and errorMessage use this adapter, and both accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "messageToken")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRetriable")

    @Volatile
    private var constructorRef: Constructor<UploadProgress>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UploadProgress").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadProgress {
        var fileName: String? = null
        var state: State? = null
        var progress: Double = 0.0
        var messageToken: String? = null
        var errorMessage: String? = null
        // This false only reaches the object if isRetriable was read. While its mask bit stays
        // set, the constructor uses the declared default of true.
        var isRetriable: Boolean = false
        // Each cleared bit marks a constructor parameter that was read; set bits use the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null here throws at once. A missing fileName key is only detected after
                  // the loop.
                  fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                      "fileName",
                      reader)
              }
              1 -> {
                  state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                      "state",
                      reader)
                  // Bit positions follow the constructor's parameter order: fileUri is 0, fileName
                  // 1, state 2, progress 3, and so on. For example, reading only fileName and
                  // state leaves mask0 = 0xfffffffb, so progress, both strings and isRetriable
                  // take their defaults.
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              2 -> {
                  progress = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                      "progress",
                      reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              3 -> {
                  messageToken = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              4 -> {
                  errorMessage = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              5 -> {
                  isRetriable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRetriable",
                      "isRetriable",
                      reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()
        val localConstructor: Constructor<UploadProgress> = this.constructorRef
            ?: UploadProgress::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                State::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // fileUri receives null while bit 0 stays set, so it becomes emptyList(). The trailing
        // null fills the default-constructor marker parameter.
        return localConstructor.newInstance(
            null,
            fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
            state,
            progress,
            messageToken,
            errorMessage,
            isRetriable,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: UploadProgress?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // fileUri is never written, so a JSON round trip always resets it to an empty list.
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("progress")
        doubleAdapter.toJson(writer, value.progress)
        writer.name("messageToken")
        nullableStringAdapter.toJson(writer, value.messageToken)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("isRetriable")
        booleanAdapter.toJson(writer, value.isRetriable)
        writer.endObject()
    }
}
