/*
 * Parses JSON into a caller-supplied reflective Type and returns null for null, empty or
 * unparsable input instead of throwing.
 */
package com.galvedex.satellite.util

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {

    fun jsonToObject(json: String?, type: Type): Any? =
        kotlin.runCatching {
            if (json.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson<Any>(json, type)
            }
        }.getOrDefault(null)
}
