/*
 * Gives Room access to the stored notifications. Both inserts and the update replace any row that
 * has the same primary key, and reads supply a paged list and a live count of unread rows.
 */
package com.galvedex.postlet.modules.notifications

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotificationDao {

    @Insert(onConflict = REPLACE)
    fun insert(entities: List<NotificationEntity>)

    @Insert(onConflict = REPLACE)
    fun insert(notification: NotificationEntity)

    @Delete
    fun delete(notification: NotificationEntity)

    @Query("select count(*) from NotificationEntity")
    fun getCount(): Int

    @Query("select * from NotificationEntity where notificationId = :notificationId")
    fun getNotification(notificationId: String): NotificationEntity

    /**
     * Counts the rows whose read flag is 0, meaning unread; the LiveData sends a new count
     * whenever the table changes.
     */
    @Query("select count(*) from NotificationEntity WHERE notificationEntityIsRead=0")
    fun getUnreadCount(): LiveData<Int>

    @Update(onConflict = REPLACE)
    fun update(entity: NotificationEntity)

    /**
     * Returns a factory rather than rows, so the paging library loads pages on demand, newest
     * first.
     */
    @Query("select * from NotificationEntity ORDER BY notificationEntityDateCreated DESC")
    fun getNotifications(): DataSource.Factory<Int, NotificationEntity>
}
