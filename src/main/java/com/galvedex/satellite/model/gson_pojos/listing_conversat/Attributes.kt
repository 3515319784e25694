/*
 * Gson model grouping pets, past jobs, desired property types and string answers such as income,
 * credit, move-in timeframe and lease length.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attributes {
    /**
     * Absent keys leave properties null, so lists are null rather than empty and need a null check
     * before iterating.
     */
    @SerializedName("pets")
    @Expose
    var pets: List<Pet>? = null

    @SerializedName("desiredPropertyTypes")
    @Expose
    var desiredPropertyTypes: List<String>? = null

    @SerializedName("pastJobs")
    @Expose
    var pastJobs: List<PastJob>? = null

    @SerializedName("smoker")
    @Expose
    var isSmoker: String? = null

    @SerializedName("reasonForMoving")
    @Expose
    var reasonForMoving: String? = null

    /**
     * Counts such as occupants and lease length are held as String, so any numeric use must parse
     * them first.
     */
    @SerializedName("numOccupants")
    @Expose
    var numOccupants: String? = null

    @SerializedName("credit")
    @Expose
    var credit: String? = null

    @SerializedName("employer")
    @Expose
    var employer: String? = null

    @SerializedName("jobTitle")
    @Expose
    var jobTitle: String? = null

    @SerializedName("income")
    @Expose
    var income: String? = null

    @SerializedName("moveInTimeframe")
    @Expose
    var moveInTimeframe: String? = null

    @SerializedName("desiredParking")
    @Expose
    var desiredParking: String? = null

    @SerializedName("leaseLengthMonths")
    @Expose
    var leaseLengthMonths: String? = null
}
