/*
 * Turns 21 time-slot buttons, three for each day of the week, into JSON by reading each button's
 * tag. toJSON builds an object with a single "schedule" array holding seven day objects, Monday
 * first and Sunday last. Each day object has a "day" name plus "morning", "afternoon" and
 * "evening" keys holding the tags of that day's three buttons. Tags are read only when toJSON
 * runs, so the output reflects whatever tags are set at that moment.
 */
package com.galvedex.postlet.controller.editdetail

import android.widget.Button
import org.json.JSONArray
import org.json.JSONObject

/**
 * All parameters are Buttons, so the compiler cannot catch a misordered call; callers must pass
 * them Monday to Sunday, and morning, afternoon, evening within each day, or tags land under the
 * wrong slot.
 */
class TourSchedule (
    private val monmorn : Button,
    private val monnoon : Button,
    private val moneve : Button,
    private val tuemorn : Button,
    private val tuenoon : Button,
    private val tueeve : Button,
    private val wedmorn : Button,
    private val wednoon : Button,
    private val wedeve : Button,
    private val thumorn : Button,
    private val thunoon : Button,
    private val thueve : Button,
    private val frimorn : Button,
    private val frinoon : Button,
    private val frieve : Button,
    private val satmorn : Button,
    private val satnoon : Button,
    private val sateve : Button,
    private val sunmorn : Button,
    private val sunnoon : Button,
    private val suneve : Button
) {

    /**
     * The day constants become the "day" values and the time constants become the slot keys in the
     * JSON, so readers of this JSON depend on these exact strings.
     */
    companion object {
        const val MONDAY = "monday"
        const val TUESDAY = "tuesday"
        const val WEDNESDAY = "wednesday"
        const val THURSDAY = "thursday"
        const val FRIDAY = "friday"
        const val SATURDAY = "saturday"
        const val SUNDAY = "sunday"

        const val MORNING = "morning"
        const val AFTERNOON = "afternoon"
        const val EVENING = "evening"
    }

    /**
     * Builds a new object on every call and never changes the buttons, so calling it repeatedly is
     * harmless.
     */
    fun toJSON () : JSONObject {

        val theObj = JSONObject()
        // one entry per day, holding the button tags for each time slot
        val dayArray = JSONArray()

        // Monday
        val monObj = JSONObject()
        monObj.put("day",MONDAY)
        // With Android's JSONObject, putting a null tag removes the key, so an untagged button
        // leaves that slot out of the day object instead of writing null.
        monObj.put(MORNING,monmorn.tag)
        monObj.put(AFTERNOON,monnoon.tag)
        monObj.put(EVENING,moneve.tag)
        dayArray.put(monObj)


        // Tuesday
        val tueObj = JSONObject()
        tueObj.put("day", TUESDAY)
        tueObj.put(MORNING,tuemorn.tag)
        tueObj.put(AFTERNOON,tuenoon.tag)
        tueObj.put(EVENING,tueeve.tag)
        dayArray.put(tueObj)

        // Wednesday
        val wedObj = JSONObject()
        wedObj.put("day", WEDNESDAY)
        wedObj.put(MORNING,wedmorn.tag)
        wedObj.put(AFTERNOON,wednoon.tag)
        wedObj.put(EVENING,wedeve.tag)
        dayArray.put(wedObj)

        // Thursday
        val thurObj = JSONObject()
        thurObj.put("day", THURSDAY)
        thurObj.put(MORNING,thumorn.tag)
        thurObj.put(AFTERNOON,thunoon.tag)
        thurObj.put(EVENING,thueve.tag)
        dayArray.put(thurObj)

        // Friday
        val friObj = JSONObject()
        friObj.put("day", FRIDAY)
        friObj.put(MORNING,frimorn.tag)
        friObj.put(AFTERNOON,frinoon.tag)
        friObj.put(EVENING,frieve.tag)
        dayArray.put(friObj)

        // Saturday
        val satObj = JSONObject()
        satObj.put("day", SATURDAY)
        satObj.put(MORNING,satmorn.tag)
        satObj.put(AFTERNOON,satnoon.tag)
        satObj.put(EVENING,sateve.tag)
        dayArray.put(satObj)

        // Sunday
        val sunObj = JSONObject()
        sunObj.put("day", SUNDAY)
        sunObj.put(MORNING,sunmorn.tag)
        sunObj.put(AFTERNOON,sunnoon.tag)
        sunObj.put(EVENING,suneve.tag)
        dayArray.put(sunObj)

        // JSONArray keeps insertion order, so index 0 is Monday and index 6 is Sunday.
        theObj.put("schedule",dayArray)

        return theObj

    }

}
