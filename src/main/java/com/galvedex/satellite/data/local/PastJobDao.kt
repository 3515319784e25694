package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PastJobDao {

    /**
     * A record with the same inquiryId, renterProfileId and jobNumber overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rec: PastJob): Long

    @Query("SELECT * FROM PastJob  WHERE inquiryId=:inquiryId ORDER by jobNumber")
    fun getPastJobsByInquiryId(inquiryId: String): List<PastJob>
}
