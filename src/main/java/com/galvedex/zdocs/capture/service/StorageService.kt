package com.galvedex.zdocs.capture.service

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A service to store the captured images in a storage
 */
interface StorageService {

    /**
     * Stores the given [bitmap] with the given [name] in the storage.
     * @return the [Uri] of the file it stored using the final chosen [name]
     */
    fun storeBitmap(name: String?, bitmap: Bitmap): Single<Uri>

    /**
     * Deletes the file represented by the passed [uri]
     */
    fun deleteFile(uri: Uri?): Completable

    /**
     * Deletes all files stored within the same folder by the [storeBitmap()] method.
     * It doesn't do anything if there is nothing in the storage
     */
    fun deleteAllFiles()
}
