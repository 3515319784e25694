/*
 * Saves bitmaps as full-quality JPEG files in an app-private directory and deletes them again. It
 * returns Rx types so callers choose the thread.
 */
package com.galvedex.zdocs.capture.service

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject

class LocalStorageService @Inject constructor(
    private val context: Context
) : StorageService {

    /**
     * Resolved on first use; getDir creates the directory when it does not yet exist.
     */
    private val directory by lazy {
        context.getDir(LOCAL_DIRECTORY, Context.MODE_PRIVATE)
    }

    /**
     * The bitmap is compressed wholly into memory and then written, replacing any file of the same
     * name. A given name is used as is, with no extension added.
     */
    override fun storeBitmap(name: String?, bitmap: Bitmap): Single<Uri> =
        Single.fromCallable { createFile(name) }
            .doOnSuccess { file ->
                val bitmapOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bitmapOutputStream)
                val byteArray = bitmapOutputStream.toByteArray()
                FileOutputStream(file).use {
                    it.write(byteArray)
                    it.flush()
                }
            }
            .map { file -> Uri.fromFile(file) }

    private fun createFile(name: String?): File =
        File(directory, createFileName(name))

    /**
     * A null URI or a failed delete both surface as errors from the Completable. toFile accepts
     * only file-scheme URIs.
     */
    override fun deleteFile(uri: Uri?): Completable =
        Single.fromCallable { uri?.toFile()?.delete() }
            .flatMapCompletable { deleteSuccess ->
                if (deleteSuccess == true) Completable.complete()
                else throw IllegalStateException("Failed to delete this file: $uri")
            }

    /**
     * Runs synchronously on the caller's thread. Recreating the directory leaves it empty but
     * present for later stores.
     */
    override fun deleteAllFiles() {
        directory.deleteRecursively()
        directory.mkdir()
    }

    companion object {
        private const val LOCAL_DIRECTORY = "zDocs"
        // What is the best format to use here?
        const val EXTENSION = ".jpg"

        private fun createFileName(proposedName: String?): String = proposedName
            ?: "${UUID.randomUUID()}$EXTENSION"
    }
}
