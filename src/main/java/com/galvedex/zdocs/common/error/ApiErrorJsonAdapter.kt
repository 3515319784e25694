/*
 * Reads and writes ApiError JSON objects with Moshi, delegating each field to an int or string
 * adapter obtained from the given Moshi instance. fromJson gathers fields into nullable locals in
 * whatever order they arrive, then builds the object, so an explicit null fails at once and an
 * absent key fails at the end; toJson writes the three fields in fixed order.
 */
package com.galvedex.zdocs.common.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ApiError]
 */
class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
  /**
   * selectName returns each name's index here, 0 for "status", 1 for "code", 2 for "detail", which
   * the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "detail")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ApiError").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiError {
    var status: Int? = null
    var code: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values, so extra server fields do not
      // break parsing; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> code = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> detail = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("detail", "detail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, e.g. {"status":404,"code":"x"}
    // parses through then throws for "detail".
    return ApiError(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.endObject()
  }
}
