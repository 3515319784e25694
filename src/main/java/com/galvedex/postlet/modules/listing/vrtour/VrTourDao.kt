/*
 * Room data access for cached VR tours keyed by vrModelId, with single and batch insert, update
 * and upsert, reads of all tours or one by id, and deletes of all rows or one row.
 */
package com.galvedex.postlet.modules.listing.vrtour

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface VrTourDao {

    /**
     * IGNORE keeps any existing row that has the same vrModelId untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vrTourEntity: VrTourEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vrTourEntity: VrTourEntity)

    /**
     * Inserts new ids and updates existing ones in one call.
     */
    @Upsert
    fun insert(vrTourEntity: List<VrTourEntity>)

    @Query("SELECT * FROM vr_tours_table")
    fun getAllVrTours(): List<VrTourEntity>

    /**
     * The return type is non-null even though no row may match.
     */
    @Query("SELECT * FROM vr_tours_table WHERE vrModelId = :vrModelId LIMIT 1")
    fun getVrTourById(vrModelId: String): VrTourEntity

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vrTourEntities: List<VrTourEntity>)

    @Query("DELETE FROM vr_tours_table")
    fun deleteAll()

    @Query("DELETE FROM vr_tours_table where vrModelId = :vrModelId")
    fun deleteByVrModelId(vrModelId: String)
}
