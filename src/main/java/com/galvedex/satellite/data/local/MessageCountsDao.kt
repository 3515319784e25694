/*
 * Stores a MessageCounts row, replacing any row already stored under the same countsId.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface MessageCountsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messageCounts : MessageCounts) : Long
}
