/*
 * Room access to move-in cost rows: inserts, deletes by row, property or group, and reads by
 * property and rent terms, either once or as LiveData.
 */
package com.galvedex.postlet.modules.payments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MoveInCostsItemDao {
    @Query("SELECT * FROM MoveInCostsItemData")
    fun getMoveInCostsItemLiveData(): LiveData<List<MoveInCostsItem>>?

    @Insert
    fun insert(moveInCostsItem: MoveInCostsItem): Long?

    @Query("SELECT * FROM MoveInCostsItemData INNER JOIN TenantData ON MoveInCostsItemData.propertyID=TenantData.propertyID")
    fun getMoveInCostsItemJoinedLiveData(): LiveData<List<MoveInCostsItemTenant>>?

    @Query("SELECT * FROM MoveInCostsItemData WHERE rentTermsKey = :rentTermsKey AND propertyID = :propertyId ")
    fun getMoveInCosts(propertyId: String?, rentTermsKey: String?): MutableList<MoveInCostsItem>?

    @Delete
    fun delete(moveInCostsItem: MoveInCostsItem?)

    /**
     * Deletes every row for the property, whatever its dirtyRec value.
     */
    @Query("DELETE FROM MoveInCostsItemData WHERE propertyID = :propertyId")
    fun removeMoveInCosts(propertyId: String?)

    /**
     * Keeps rows with dirtyRec = 1, and also rows where dirtyRec is NULL, because NULL <> 1 is not
     * true in SQL. Only rows holding another non-null value, such as 0, are deleted.
     */
    @Query("DELETE FROM moveInCostsItem WHERE propertyId = :propertyId AND groupKey = :groupKey AND dirtyRec <> 1")
    fun removeGroupMoveInCosts(propertyId: String?, groupKey: String?)

    @Query("SELECT * FROM MoveInCostsItemData WHERE propertyID = :propertyId")
    fun getMoveInCostsItemLiveData(propertyId: String?): LiveData<List<MoveInCostsItem>>?
}
