package com.galvedex.satellite.data.local

import androidx.room.Entity

/**
 * Simplified data class to save pastJob data
 */
@Entity(
    tableName = "pastjob",
    primaryKeys = ["inquiryId", "renterProfileId", "jobNumber"]
)
/**
 * The composite key allows one row per jobNumber of each renter profile within an inquiry.
 */
data class PastJob(
    var inquiryId: String,
    var renterProfileId: Long = -1,
    var jobNumber : Long = -1L,
    var employer : String = "",
    var jobTitle : String = "",
    var startYyyyMmDd : Long? = null
)
