package com.galvedex.postlet.modules.photos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * photoType holds the PhotoType ordinal stored with each row: 0 ADD, 1 LOCAL, 3 UPLOADED, 4 DELETED.
 */
@Dao
interface ZRMPhotoDao {
    /**
     * @return [ZRMPhoto]
     */
    @Query("SELECT * FROM zrmphoto WHERE listingId = :listingId ORDER BY rank ASC, zrmPhotoId ASC")
    fun getAllPhotos(listingId: String): List<ZRMPhoto>

    /**
     * @return [ZRMPhoto]
     */
    @Query("SELECT * FROM zrmphoto WHERE listingId = :listingId AND photoType != 0 ORDER BY rank ASC, zrmPhotoId ASC")
    fun getPhotosList(listingId: String): List<ZRMPhoto>

    /**
     * @return [ZRMPhoto]
     */
    @Query("SELECT * FROM zrmphoto WHERE listingId = :listingId ORDER BY rank ASC, zrmPhotoId ASC")
    fun getPhotosLiveData(listingId: String): LiveData<List<ZRMPhoto>>

    @Query("SELECT COUNT(*) FROM zrmphoto WHERE listingId = :listingId AND photoType != 0")
    fun getPhotosForListingCount(listingId: String): Int

    /**
     * @return First [ZRMPhoto] of the listing
     */
    @Query("SELECT * FROM zrmphoto WHERE listingId = :listingId AND url IS NOT NULL ORDER BY rank ASC, zrmPhotoId ASC LIMIT 1")
    fun getFirstPhoto(listingId: String): ZRMPhoto?

    /**
     * @return List of dirty Photos
     */
    @Query("SELECT * FROM zrmphoto WHERE photoType = 1")
    fun dirtyPhotos(): List<ZRMPhoto>

    /**
     * @return List of deleted Photos
     */
    @Query("SELECT * FROM zrmphoto WHERE photoType = 4")
    fun deletedPhotos(): List<ZRMPhoto>

    /**
     * @return List of dirty Photos for the listing
     */
    @Query("SELECT * FROM zrmphoto WHERE listingId = :listingId AND photoType = 1")
    fun dirtyPhotosForListing(listingId: String): LiveData<List<ZRMPhoto>>

    @Query("SELECT * FROM zrmphoto WHERE listingId = :listingId AND photoType = 0")
    fun getAddPhotoType(listingId: String): List<ZRMPhoto>

    /**
     * Inserts an entity list into the table.
     *
     * @param entities List of entities to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<ZRMPhoto>)

    /**
     * Inserts one entity into the table.
     *
     * @param zrmPhoto Entity to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(zrmPhoto: ZRMPhoto): Long

    /**
     * Updates entities from the table.
     *
     * @param entities Entities to update
     */
    @Update
    fun update(entities: List<ZRMPhoto>)

    /**
     * Updates an entity from the table.
     *
     * @param entities Entity to update
     */
    @Update
    fun update(entities: ZRMPhoto)

    /**
     * Deletes entity list from the table.
     *
     * @param entities Entities to delete
     */
    @Delete
    fun delete(entities: List<ZRMPhoto>)

    /**
     * Deletes entity from the table
     *
     * @param zrmPhoto Entity to delete
     */
    @Delete
    fun delete(zrmPhoto: ZRMPhoto)

    /**
     * Delete all entities from the table
     */
    @Query("DELETE FROM zrmphoto")
    fun deleteAll()

    @Query("DELETE FROM zrmphoto WHERE listingId = :listingId")
    fun deleteByListingId(listingId: String)

    /**
     * Upsert logic for given list
     *
     * @param listingId, List<ZRMPhoto> for upsert to table: grouped by `zrmPhotoId`
     *
     */
    fun upsert(listingId: String, incomingList: List<ZRMPhoto>) {
        val originalList = getPhotosList(listingId).toMutableList()
        // Add-button placeholders made by getEmptyPhoto are dropped here, so upsert never writes
        // them to the table.
        val incomingListWithoutAdd = incomingList.filter {
            it.photoId != PhotoType.ADD.toString()
        }
        val compareList = incomingListWithoutAdd + (originalList)
        // Grouping by zrmPhotoId and then flattening keeps every element. Only the order changes:
        // within each id, incoming rows come before stored ones.
        val groupList = compareList.groupBy { it.zrmPhotoId }
        val remainingList = groupList.flatMap { (_, value) ->
            value
        }
        // contains uses equals, which ZRMPhoto does not override. Membership is therefore by
        // object instance, not by zrmPhotoId, so an incoming row matches only if it is the same
        // instance as a stored one.
        val deleteList = remainingList.filter { !originalList.contains(it) }
        // By the same instance rule, this holds the rows read from getPhotosList, and deleteList
        // holds the incoming ones. Photos still waiting to upload are not on the server yet, so they stay,
        // and so does a stored row whose zrmPhotoId an incoming row shares: the insert below rewrites it.
        val updateList = remainingList.filter { originalList.contains(it) && it.photoType != PhotoType.LOCAL.ordinal && groupList.getValue(it.zrmPhotoId).size == 1 }
        val insetList = incomingListWithoutAdd.minus(deleteList)
        insert(deleteList)
        delete(updateList)
        update(insetList)
    }
}
