package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface InquiryDao {
    /**
     * A stored inquiry with the same inquiryId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inquiry: Inquiry): Long

    /**
     * The inquiry of a conversation, or null when none is stored.
     */
    @Query("SELECT * FROM inquiry WHERE conversationId = :conversationId LIMIT 1")
    fun getInquiry(conversationId: String): Inquiry?
}
