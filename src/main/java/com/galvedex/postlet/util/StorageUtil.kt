/*
 * Helpers for device storage and assets: checking whether the Photos app is installed, checking
 * external storage state, creating a uniquely named JPEG file in the app's pictures directory, and
 * parsing a JSON asset with Gson. Failures are logged and returned as false or null instead of
 * thrown.
 */
package com.galvedex.postlet.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object StorageUtil {

  fun isGooglePhotosInstalled(packageManager: PackageManager): Boolean {
    return try {
      // getPackageInfo throws NameNotFoundException when the package is absent, which the catch
      // maps to false.
      val result: PackageInfo? = packageManager.getPackageInfo(GOOGLE_PHOTOS_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
      result != null
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

  fun isExternalStorageReadable(): Boolean {
    val state = Environment.getExternalStorageState()
    return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
  }

  /**
   * Returns a value computed once when the object was initialised, so it misses later mount
   * changes; unlike isExternalStorageReadable, it also rejects read-only media.
   */
  fun isExternalStorageAvailable() = isExternalStorageAvailable

  /** Create a file for saving an image */
  fun makePublicMediaFile(context: Context): File? {
    Util.log_d(Util.getLogTagWithMethod(), "makePublicMediaFile")

    // App-specific pictures directory on external storage.
    val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val fileNamePrefix = "JPEG_${timeStamp}_"
    try {
      // createTempFile inserts random digits between prefix and suffix, so calls within the same
      // second still get distinct names; a null directory falls back to the system temp directory.
      return File.createTempFile(
        fileNamePrefix, /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
      )
    } catch (e: IOException) {
      Util.log_e(Util.getLogTagWithMethod(), e.message)
      return null
    }
  }

  fun <T> parseJsonAsset(context: Context, fileName: String, type: Class<T>): T? {
    return try {
      val bufferReader = context.assets.open(fileName)
      val json = String(bufferReader.readBytes())
      bufferReader.close()
      val gson = Gson()
      // Any exception, including a missing asset or malformed JSON, yields null.
      gson.fromJson(json, type)
    } catch (ex: Exception) {
      Util.log_e(Util.getLogTagWithMethod(), "Unable to parse json")
      null
    }
  }

  const val GOOGLE_PHOTOS_PACKAGE_NAME = "com.google.android.apps.photos"
  private val isExternalStorageAvailable = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}
