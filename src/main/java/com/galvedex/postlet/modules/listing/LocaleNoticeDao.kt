/*
 * Room access to stored locale notices, keyed by id.
 */
package com.galvedex.postlet.modules.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocaleNoticeDao {
    @Query("SELECT * FROM ppm_locale_notice WHERE LocaleNoticeId =:id ")
    fun getLocaleNotice(id: String): LocaleNoticeEntity

    @Insert
    fun insert(entity: LocaleNoticeEntity)

    @Update
    fun update(entity: LocaleNoticeEntity)
}
