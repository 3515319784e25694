package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface AppCacheDao {
    /**
     * Returns one row with no ordering; callers rely on the table holding one.
     */
    @Query("SELECT * FROM AppCache LIMIT 1")
    fun getUserDat(): AppCache

    /**
     * This update the variable to true once it is displayed the pop up so that it doesnot display again and agian
     */
    @Query("UPDATE AppCache SET notesPopUpShown = 1")
    fun markNotesPopUoShown()
}
