package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface AppCacheDao {
    /**
     * The single row (recId 1), or null before the pop-up was first marked shown.
     */
    @Query("SELECT * FROM appcache WHERE recId = 1")
    fun getUserDat(): AppCache?

    /**
     * This update the variable to true once it is displayed the pop up so that it doesnot display again and agian
     */
    @Query("INSERT OR REPLACE INTO appcache (notesPopUpShown, recId) VALUES(1,1)")
    fun markNotesPopUoShown()
}
