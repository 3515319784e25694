/*
 * Room access to ConversationCache rows: store a row and read back its application-sent flag.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationCacheDao {
    /**
     * REPLACE lets a repeat insert for the same id overwrite the flag, even setting it back to
     * false.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(conversationCache: ConversationCache)

    @Query("SELECT applicationSent FROM conversationcache where conversationId=:conversationId")
    fun isApplicationSent(conversationId: String): Boolean
}
