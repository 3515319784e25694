/*
 * Thin ViewModel wrapper that forwards each photo query, insert and delete for a listing straight
 * to the shared photosTable DAO, so screens never reach the database directly.
 */
package com.galvedex.postlet.modules.photos

import android.app.Application
import androidx.lifecycle.LiveData
import com.galvedex.postlet.controller.BaseViewModel

class PhotosViewModel(application: Application) : BaseViewModel(application) {

    fun getAllPhotos(listingId: String) = photosTable.getAllPhotos(listingId)

    fun getPhotosLiveData(listingId: String) = photosTable.getPhotosLiveData(listingId)

    fun getPhotosDirtyData(listingId: String) = photosTable.dirtyPhotosForListing(listingId)

    fun insertPhoto(photo: ZRMPhoto) = photosTable.insert(photo)

    fun delete(postletPhoto: ZRMPhoto) = photosTable.delete(postletPhoto)

}
