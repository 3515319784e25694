/*
 * Room DAO that reads and writes settings rows keyed by userToken, either as one-off reads or as
 * an observed LiveData.
 */
package com.galvedex.postlet.modules.settings

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates the implementation.
 */
@Dao
interface SettingsDao {
    /**
     * Blocking lookup by token.
     */
    @Query("SELECT * FROM settings WHERE userToken=:userToken")
    fun getSettings(userToken: String): SettingsEntity

    /**
     * On a key conflict, the existing row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: SettingsEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(settings: SettingsEntity)

    /**
     * Emits null when no row exists, and emits again when the table changes.
     */
    @Query("SELECT * FROM settings WHERE userToken=:userToken")
    fun getSettingsLiveData(userToken: String): LiveData<SettingsEntity?>
}
