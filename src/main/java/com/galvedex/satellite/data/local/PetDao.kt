/*
 * Room DAO whose insert returns the new row id for a Pet.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface PetDao {

    @Insert
    fun insert(rec: Pet) : Long

}
