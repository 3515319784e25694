/*
 * Room access to per-user application settings rows keyed by userToken. Insert ignores a row whose
 * token already exists, so changing that row needs update.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ApplicationSettingsDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: ApplicationSettingsEntity)

    @Update
    fun update(entity: ApplicationSettingsEntity)

    /**
     * IN with one bound value acts like equality. The query returns null when no row has the
     * token.
     */
    @Query("SELECT * FROM `application_settings` WHERE `application_settings`.`userToken` IN (:userToken) LIMIT 1")
    fun getSettings(userToken: String): ApplicationSettingsEntity?

    @Query("SELECT * FROM `application_settings` WHERE `application_settings`.`userToken` IN (:userToken) LIMIT 1")
    fun getSettingsLiveData(userToken: String): LiveData<ApplicationSettingsEntity?>
}
