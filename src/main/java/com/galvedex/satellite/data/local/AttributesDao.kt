/*
 * Room generates the code that reads one attributes row by inquiryId or inserts one and returns
 * its row id.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AttributesDao {
    /**
     * Returns null when no row matches; inserting a duplicate inquiryId throws under Room's
     * default abort strategy.
     */
    @Query("SELECT * from attributes WHERE inquiryId = :inquiryId")
    fun getAttributesByInquiryId(inquiryId: String): Attributes?
    @Insert
    fun insert(attributes: Attributes): Long
}
