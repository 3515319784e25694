/*
 * Room stores one row per inquiry in the attributes table, keyed by inquiryId, with every other
 * value kept as nullable text.
 */
package com.galvedex.satellite.data.local

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "attributes"
)
/**
 * Only inquiryId must be supplied, since every other field defaults to an empty string.
 */
data class Attributes(
    @PrimaryKey
    @NonNull
    var inquiryId: String,
    var employer: String? = "",
    var jobTitle: String? = "",
    var credit: String? = "",
    var desiredParking: String? = "",
    var desiredPropertyTypes: String? = "",
    var moveInTimeframe: String? = "",
    var reasonForMoving: String? = "",
    var leaseLengthMonths: String? = "",
    var income: String? = "",
    var numOccupants: String? = "",
    var smoker: String? = ""
)
