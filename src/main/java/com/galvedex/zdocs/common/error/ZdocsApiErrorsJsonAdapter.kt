/*
 * Reads and writes the errors wrapper with Moshi, handing the array to a List<ApiError> adapter
 * that Moshi resolves and that parses each element as ApiError. Only the "errors" key is read and
 * others are skipped. A null or absent list throws rather than yielding an empty wrapper.
 */
package com.galvedex.zdocs.common.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ZdocsApiErrors]
 */
class ZdocsApiErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<ZdocsApiErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * The parameterized List type makes Moshi build a list adapter, so any malformed element makes
   * the whole parse throw.
   */
  private val listOfApiErrorAdapter: JsonAdapter<List<ApiError>> =
          moshi.adapter<List<ApiError>>(Types.newParameterizedType(List::class.java, ApiError::class.java), emptySet(),
              "errors")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ZdocsApiErrors").append(')')
  }

  override fun fromJson(reader: JsonReader): ZdocsApiErrors {
    var errors: List<ApiError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = listOfApiErrorAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted, e.g. {"errors":[]} gives an empty list while {} throws a
    // missing-property error.
    return ZdocsApiErrors( errors = errors ?: throw Util.missingProperty("errors", "errors", reader))
  }

  override fun toJson(writer: JsonWriter, value: ZdocsApiErrors?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfApiErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
