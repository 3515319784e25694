/*
 * Keeps the local photo table in step with the rental-manager API for each listing. It pulls a
 * listing's photo list from the server into photosTable, queues upload and delete jobs on the
 * shared JobManager, and pushes reordered ranks back to the server. Server calls go through
 * PostletNetworkStack on the calling thread, parse the JSON with Gson, and report their outcome as
 * a resource string instead of throwing. Deletion happens in two ways: syncDeletedPhotos and
 * deletePhotosJob mark or drop rows locally and queue PhotoDeleteService, while deletePhotos
 * removes each row only after the server answers.
 */
package com.galvedex.postlet.modules.photos

import android.content.res.Resources
import android.net.Uri
import android.util.Log

import com.birbit.android.jobqueue.JobManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.common.StandardResponse
import com.galvedex.postlet.jobs.response_types.photo_reorder.PhotoReorder
import com.galvedex.postlet.jobs.response_types.users_properties_details.UsersPropertiesDetails
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.Util.connected
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_d
import com.galvedex.postlet.util.Util.log_e

import java.io.IOException
import java.net.SocketException
import java.net.URLEncoder

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

object PhotosManager {
    val TAG = PhotosManager::class.java.simpleName
    /**
     * Taken from the application singleton when the object is first used, and every upload and
     * delete job in this file is queued here.
     */
    internal val jobManager: JobManager = PostletsApplication.getInstance().jobManager
    /**
     * Application resources, used to turn each result into the message string that is returned.
     */
    val resources: Resources =  PostletsApplication.getInstance().applicationContext.resources
    /**
     * Query-string prefix for the URL-encoded rank array that updateMove builds.
     */
    private const val RANK = "&ranks="

    @JvmStatic
    fun uploadDirtyPhotos() {
        // Reads the dirty rows and each photo's listing off the calling thread, then queues one
        // PhotoUploaderService job per photo. Photos with no listingId are skipped and never
        // queued.
        doAsync {
            val allDirty = photosTable.dirtyPhotos()
            for (photo in allDirty) {
                if(photo.listingId != null){
                    val listing = listingRepository.getListing(photo.listingId!!)
                    jobManager.addJobInBackground(PhotoUploaderService(listing, photo))
                }
            }
        }
    }

    /**
     * Queues an upload for one photo. The listing lookup runs in the background and the job is
     * added once that lookup completes. A photo with no listingId is ignored.
     */
    fun uploadPhoto(postletPhoto: ZRMPhoto) {
        if(postletPhoto.listingId == null)return

        try {
            doAsync {
                val listing = listingRepository.getListing(postletPhoto.listingId!!)
                onComplete {
                    jobManager.addJobInBackground(PhotoUploaderService(listing, postletPhoto))
                }
            }
        }
        catch (e: Exception){
            log_e(getLogTagWithMethod(), e.localizedMessage)
        }
    }

    private fun convertPhotoMapToList(postlet: ListingEntity, listingPhotos: List<LinkedTreeMap<*, *>>): List<ZRMPhoto> {
        val photos = ArrayList<ZRMPhoto>()
        for (listingPhoto in listingPhotos) {
            val photo = ZRMPhoto()
            // Gson parses untyped JSON numbers as Double inside a LinkedTreeMap, which is why rank
            // is cast and then converted with toInt. A missing id makes the String cast throw out
            // of this method.
            photo.id = listingPhoto["id"] as String
            photo.url = listingPhoto["url"] as String?
            photo.rank = (listingPhoto["rank"] as Double).toInt()
            // The local photoId is the URL's last path segment up to its first dot, so
            // .../photos/abc123.jpg gives abc123. A null url, or one with no path segment, throws
            // and goes to the catch.
            val photoId = try {
                Uri.parse(photo.url).lastPathSegment!!.split(".")[0]
            } catch (e: Exception) {
                // fall back to the server id; photos without one are skipped
                log_d(Util.getLogTagWithMethod(), "Error in parsing primary key")
                photo.id ?: continue
            }
            photo.photoId = photoId
            // Every converted photo takes its listing id from postlet, not from the server map.
            photo.listingId = postlet.listingId
            photos.add(photo)
        }
        return photos
    }

    fun upsert(postlet: ListingEntity, listingPhotos: List<LinkedTreeMap<*, *>>) {
        val photos = PhotosManager.convertPhotoMapToList(postlet, listingPhotos)
        photosTable.upsert(postlet.listingId, photos)
    }

    fun update(listingPhotos: List<ZRMPhoto>){
        // An empty list skips the table call entirely.
        if(!listingPhotos.isEmpty() )
            photosTable.update(listingPhotos)
    }

    /**
     * Fetches the listing's property details and stores its photos. Returns an empty string when
     * the server sends no photos, or when the local count matches the server count after the
     * upsert. Returns sync_done when the counts differ and the response's toString when the server
     * reports failure. Otherwise it returns an error or no-connectivity message.
     */
    fun syncWithServer(postlet: ListingEntity): String {

        if(!connected()){
            return resources.getString(R.string.network_activity_no_connectivity)
        }

        var propertiesPhotoListUrl = "https://" + AppConfigManager.environmentType.apiHost + "/rental-manager-api/api/v1/users/properties/details?propertyId=" + postlet.listingId
        log_d(getLogTagWithMethod(), propertiesPhotoListUrl)
        try {
            val httpConn = PostletNetworkStack()
            val listingJson = httpConn.makeApiCall(propertiesPhotoListUrl, HashMap<String, String>(), PhotosManager.TAG)
            log_d(getLogTagWithMethod(), listingJson)
            // Gson returns null for an empty body, and that case is reported as a generic error.
            val photoList = Gson().fromJson(listingJson, UsersPropertiesDetails::class.java) ?: return resources.getString(R.string.something_went_wrong)
            if(photoList.success == false || photoList.httpStatus != 200){
                log_e(getLogTagWithMethod(), photoList.toString())
                return photoList.toString()
            }
            photoList.let {
                // A null photo list is treated as an error rather than an empty sync, so nothing
                // is upserted.
                if(it.response.propertyPhotos == null)return resources.getString(R.string.something_went_wrong)
                val listingPhotos = it.response.propertyPhotos
                upsert(postlet, listingPhotos)
                if(it.response.propertyPhotos.size > 0) {
                    // Example: the server returns 5 photos and the table holds 5 for the listing
                    // after the upsert, so the method returns an empty string. If the table holds
                    // 6, control falls through to sync_done.
                    val photoCount = photosTable.getPhotosForListingCount(postlet.listingId)
                    if(it.response.propertyPhotos.size == photoCount)
                        return ""
                } else {
                    return ""
                }
            }
        }
        catch (e: SocketException){
            log_e(getLogTagWithMethod(), "Error synchronizing photos")
            return resources.getString(R.string.something_went_wrong)
        } catch (e: IOException){
            log_e(getLogTagWithMethod(), "Error synchronizing photos")
            return resources.getString(R.string.something_went_wrong)
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), "Error synchronizing photos")
            return resources.getString(R.string.something_went_wrong)
        }
        return resources.getString(R.string.sync_done)
    }

    fun deletePhotos(photoList: List<ZRMPhoto>): String {

        if(!Util.connected()) return resources.getString(R.string.photos_no_internet)

        // Iterates over a copy, so the loop does not depend on later changes to the caller's list.
        val toDelete = photoList.toMutableList()

        for (photo in toDelete) {
            try {
                // The local row is removed only after the server confirms the deletion, or says it
                // has no such photo. A thrown exception or another unsuccessful response returns at
                // once and leaves later photos unprocessed.
                val deletePhotoUrl = "https://" + AppConfigManager.environmentType.apiHost + "/rental-manager-api/api/v1/users/properties/photos/delete?photoId=" + photo.id
                log_d(getLogTagWithMethod(), deletePhotoUrl)
                val httpConn = PostletNetworkStack()
                val responseJson = httpConn.makeApiCall(deletePhotoUrl, HashMap<String, String>())
                log_d(getLogTagWithMethod(), responseJson)
                val deletePhoto = Gson().fromJson(responseJson, StandardResponse::class.java) ?: return resources.getString(R.string.something_went_wrong)
                if( !deletePhoto.isSuccess || deletePhoto.httpStatus != 200) {
                    // A photo the server does not hold (a new one not yet uploaded, or one already
                    // gone) is still removed locally.
                    if (deletePhoto.httpStatus == 400 && deletePhoto.error?.message?.startsWith("No manual photo") == true) {
                        photosTable.delete(photo)
                        continue
                    }
                    log_e(getLogTagWithMethod(), deletePhoto.toString())
                    return resources.getString(R.string.something_went_wrong)
                }
                photosTable.delete(photo)
            } catch (e: Exception) {
                log_e(getLogTagWithMethod(), Log.getStackTraceString(e))
                return resources.getString(R.string.something_went_wrong)
            }
        }
        return resources.getString(R.string.deleted)
    }

    @JvmStatic
    fun syncDeletedPhotos(){
       // The deleted rows are read in the background and handed to deletePhotosJob once the read
       // completes.
       doAsync {
           val deletedPhotos = photosTable.deletedPhotos()
           onComplete {
               deletePhotosJob(deletedPhotos)
           }
       }
    }

    /**
     * Local-only photos (photoType LOCAL) are dropped from the table at once, while the rest are
     * marked DELETED and kept. The whole list, both kinds, then goes to a single
     * PhotoDeleteService job. An empty list queues nothing.
     */
    fun deletePhotosJob(deletedPhotos: List<ZRMPhoto>){

        //no deleted photos
        if(deletedPhotos.isEmpty()){
            return
        }

        doAsync {
          // The job receives this same list, including the LOCAL rows just deleted from the table.
          val photosMutableList = deletedPhotos.toMutableList()
          for(photo in photosMutableList){
              if(photo.photoType == PhotoType.LOCAL.ordinal) {
                  photosTable.delete(photo)
              }

            else {
                photo.photoType = PhotoType.DELETED.ordinal
                photosTable.update(photo)
            }
          }


            onComplete {
                jobManager.addJobInBackground(PhotoDeleteService(photosMutableList))
            }
        }
    }

    /**
     * Recomputes ranks from the displayed order and sends them to the server only if some photo's
     * rank differs from its saved rank. Returns a message describing the outcome. Reordering is
     * refused when offline, and the table itself is never written here.
     */
    fun updateMove(updatedList : List<ZRMPhoto>, listingId : String) : String{

        if(!Util.connected()) return resources.getString(R.string.photos_no_offline_move_support)

        val _updatedList = updatedList.toMutableList()
        //reset ranks, skipping the first item
        val reorderedList = ArrayList<ZRMPhoto>()
        var rank = 1
        // Index 0 is skipped and the remaining photos get ranks 1, 2, 3 in list order, so [x, a,
        // b] yields a=1 and b=2. These are the same objects held in updatedList, so their rank
        // fields change in place.
        for(i in 1 until _updatedList.size){

            if(_updatedList.size >= i){
                val photo = _updatedList.get(i)
                photo.rank = rank
                reorderedList.add(photo)
                rank++
            }
        }

        // The first reordered entry always has rank 1 here, so it is dropped exactly when
        // PhotoType.ADD's ordinal equals 1. The ranks of the entries that remain are not shifted.
        if(reorderedList[0].rank == PhotoType.ADD.ordinal)reorderedList.removeAt(0)

        //check if rank updated
        val currentSavedPhotos = photosTable.getPhotosList(listingId).toMutableList()

        // Saved and reordered photos are grouped by photoId. A group counts as a change only when
        // it has exactly two entries with different ranks, such as saved rank 3 against new rank
        // 2. A photo found in only one list forms a group of one and is ignored.
        val differences = (currentSavedPhotos + reorderedList)
                .groupBy({
                    it.photoId
                }, {
                    it
                })
                .filter({
                    it.value.size == 2 && it.value.get(0).rank != it.value.get(1).rank
                })

        val changes = ArrayList<ZRMPhoto>()
        for (entry in differences) {
            changes.addAll(entry.value)
        }
        // The changes list is used only for this emptiness check. The request below sends every
        // reordered photo, not just the changed ones.
        if (changes.isEmpty()) {
            return resources.getString(R.string.no_change_in_photos_order)
        }

        // Builds the JSON array by hand, for example [{"id":"p1","rank":1},{"id":"p2","rank":2}],
        // then trims the trailing comma left by the last entry.
        var listingPhotosArray = ""
        for (photo in reorderedList) {
            val listingPhoto = "{\"" + "id" + "\":" + "\"" + photo.id + "\"" + ",\"rank\":" + photo.rank + "},"
            listingPhotosArray += listingPhoto
        }
        listingPhotosArray = listingPhotosArray.substring(0, listingPhotosArray.length - 1)
        log_d(Util.getLogTagWithMethod(), listingPhotosArray)

        listingPhotosArray = "[" + listingPhotosArray + "]"
        // The array is URL-encoded as UTF-8 so it can travel as the ranks query parameter.
        listingPhotosArray = URLEncoder.encode(listingPhotosArray, "UTF-8")

        try{
            val propertiesPhotoReOrderUrl = "https://" + AppConfigManager.environmentType.apiHost + "/rental-manager-api/api/v1/users/properties/photos/rank?propertyId=" + listingId + RANK + listingPhotosArray
            log_d(Util.getLogTagWithMethod(), propertiesPhotoReOrderUrl)

            val httpConn = PostletNetworkStack()
            val photoReOrderingJson = httpConn.makeApiCall(propertiesPhotoReOrderUrl, HashMap<String, String>())
            log_d(Util.getLogTagWithMethod(), photoReOrderingJson)

            val photoReOrderings = Gson().fromJson(photoReOrderingJson, PhotoReorder::class.java) ?: return resources.getString(R.string.something_went_wrong)
            // An explicit success of false, or any status other than 200, counts as failure. A
            // null success with status 200 passes.
            photoReOrderings.let {
                if (it.success == false || photoReOrderings.httpStatus != 200) {
                    log_e(Util.getLogTagWithMethod(), photoReOrderings.toString())
                    return resources.getString(R.string.something_went_wrong)
                }
            }
        }
        catch (e: SocketException){
            log_e(getLogTagWithMethod(), e.message)
            return resources.getString(R.string.something_went_wrong)
        } catch (e: IOException){
            log_e(getLogTagWithMethod(), e.message)
            return resources.getString(R.string.something_went_wrong)
        } catch (e: Exception){
            log_e(getLogTagWithMethod(), e.message)
            return resources.getString(R.string.something_went_wrong)
        }
        return resources.getString(R.string.moved)
    }
}
