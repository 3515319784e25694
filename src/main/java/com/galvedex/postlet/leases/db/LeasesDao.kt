/*
 * Room access to leases_table: it fetches one property's self-uploaded leases, inserts a lease
 * that replaces any row with the same lease_id, and updates a row by its key.
 */
package com.galvedex.postlet.leases.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LeasesDao {
    /**
     * IS 1 matches rows stored as true, so null and false rows are excluded.
     */
    @Query("SELECT * FROM leases_table WHERE is_self_upload IS 1 AND property = :propertyId")
    suspend fun getSelfUploadLeases(propertyId: String): List<LeasesEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLease(leasesEntity: LeasesEntity)

    @Update
    suspend fun updateLease(leasesEntity: LeasesEntity)
}
