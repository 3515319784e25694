/*
 * Builds the listing update body: two empty objects to fill, then one object nesting both.
 */
@file:JvmName("PDPFragmentKt")

package com.galvedex.postlet.modules.listing

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun apiUpdateInit(): Pair<JSONObject, JSONObject> {
    val propertyJsonObject = JSONObject()
    val floorPlanJsonObject = JSONObject()
    // The pair order is property, then floor plan, while combineParameters takes them in the
    // reverse order.
    return Pair(propertyJsonObject, floorPlanJsonObject)
}

/**
 * Combining property and floor plan into one json format.
 * */
@Throws(JSONException::class)
fun combineParameters(
    floorPlanJsonObject: JSONObject,
    propertyJsonObject: JSONObject,
): JSONObject {
    val finalObject = JSONObject()
    // The floor plan is wrapped in a one-element array, giving
    // {"floorPlans":[{...}],"property":{...}}.
    finalObject.put("floorPlans", JSONArray().apply {
        put(floorPlanJsonObject)
    })
    finalObject.put("property", propertyJsonObject)
    return finalObject
}
