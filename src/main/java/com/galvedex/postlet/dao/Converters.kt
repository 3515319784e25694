/*
 * Converts property amenity data between JSON text and Kotlin lists or maps, parsing with org.json
 * and serializing with Gson, and keeps no state between calls.
 */
package com.galvedex.postlet.dao

import com.google.gson.Gson
import com.galvedex.postlet.jobs.response_types.get_all_listing.PropertyAmenity
import org.json.JSONArray
import org.json.JSONException

object Converters {

    @JvmStatic
    fun fromJSONtoPropertyAmenitList(value: String?): ArrayList<String> {
        val gigs = ArrayList<String>()
        try {
            val jA = JSONArray(value)
            if (jA.length() < 1) return gigs
            for (i in 0 until jA.length()) {
                val gig = jA.getJSONObject(i)
                // Each array element must be an object with an "amenity" string. On a
                // JSONException, the amenities read before the bad element are returned and the
                // rest are dropped.
                gigs.add(gig.getString("amenity"))
            }
        } catch (e: JSONException) {
        }
        return gigs
    }

    @JvmStatic
    fun toPropertyAmenitListJSON(list: HashMap<String, String>?): String {
        val json = Gson().toJson(list)
        return json
    }

    @JvmStatic
    fun toPropertyAmenitListJSON(list: List<String>?): String {
        val json = Gson().toJson(list)
        return json
    }

    @JvmStatic
    fun toPropertyAmenitListJSON1(list: List<PropertyAmenity>?): String? {
        try {
            val json = Gson().toJson(list)
            return json
        } catch (ex: Exception) {

        }
        // Reached only when Gson throws, so callers must handle a null result.
        return null
    }
}
