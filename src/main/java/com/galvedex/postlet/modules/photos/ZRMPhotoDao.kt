package com.galvedex.postlet.modules.photos

import androidx.lifecycle.LiveData

interface ZRMPhotoDao {
    /**
     * @return [ZRMPhoto]
     */
    fun getAllPhotos(listingId: String): List<ZRMPhoto>

    /**
     * @return [ZRMPhoto]
     */
    fun getPhotosList(listingId: String): List<ZRMPhoto>

    /**
     * @return [ZRMPhoto]
     */
    fun getPhotosLiveData(listingId: String): LiveData<List<ZRMPhoto>>

    fun getPhotosForListingCount(listingId: String): Int

    /**
     * @return First [ZRMPhoto] of the listing
     */
    fun getFirstPhoto(listingId: String): ZRMPhoto?

    /**
     * @return List of dirty Photos
     */
    fun dirtyPhotos(): List<ZRMPhoto>

    /**
     * @return List of deleted Photos
     */
    fun deletedPhotos(): List<ZRMPhoto>

    /**
     * @return List of dirty Photos for the listing
     */
    fun dirtyPhotosForListing(listingId: String): LiveData<List<ZRMPhoto>>

    fun getAddPhotoType(listingId: String): List<ZRMPhoto>

    /**
     * Inserts an entity list into the table.
     *
     * @param entities List of entities to insert
     */
    fun insert(entities: List<ZRMPhoto>)

    /**
     * Inserts one entity into the table.
     *
     * @param zrmPhoto Entity to insert
     */
    fun insert(zrmPhoto: ZRMPhoto): Long

    /**
     * Updates entities from the table.
     *
     * @param entities Entities to update
     */
    fun update(entities: List<ZRMPhoto>)

    /**
     * Updates an entity from the table.
     *
     * @param entities Entity to update
     */
    fun update(entities: ZRMPhoto)

    /**
     * Deletes entity list from the table.
     *
     * @param entities Entities to delete
     */
    fun delete(entities: List<ZRMPhoto>)

    /**
     * Deletes entity from the table
     *
     * @param zrmPhoto Entity to delete
     */
    fun delete(zrmPhoto: ZRMPhoto)

    /**
     * Delete all entities from the table
     */
    fun deleteAll()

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
        // holds the incoming ones.
        val updateList = remainingList.filter { originalList.contains(it) }
        val insetList = incomingListWithoutAdd.minus(deleteList)
        insert(deleteList)
        delete(updateList)
        update(insetList)
    }
}
