package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.Index

/**
 * Simplified data class to save pastJob data
 */
@Entity(
    tableName = "pastJobs",
    primaryKeys = ["inquiryId", "jobNumber"],
    indices = [Index(value = ["inquiryId", "jobNumber"], unique = true)]
)
/**
 * The composite key allows one row per jobNumber within an inquiry. The unique index repeats that
 * key.
 */
data class PastJob(
    var inquiryId: String,
    var renterProfileId: Long = -1,
    var jobNumber : Long = -1L,
    var employer : String = "",
    var jobTitle : String = "",
    var startYyyyMmDd : Long? = null
)
