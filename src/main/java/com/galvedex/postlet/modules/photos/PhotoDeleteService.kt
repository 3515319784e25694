/*
 * Background job that deletes each given photo on the server, removes it from photosTable and then
 * resyncs every listing that lost a photo. onRun sends one delete call per photo, in list order,
 * and collects listing ids only for photos removed locally. All these jobs share group "1" and
 * need a network connection. Only a socket timeout makes the queue run the job again.
 */
package com.galvedex.postlet.modules.photos

import android.util.Log

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.jobs.response_types.common.StandardResponse
import com.galvedex.postlet.jobs.util.Priority
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.Util

import java.net.SocketTimeoutException

/**
 * Job that deletes photos on the server, removes them locally and resyncs the affected listings.
 */
class PhotoDeleteService(private val zrmPhotoList: List<ZRMPhoto>) : Job(Params(Priority.MID).groupBy("1").requireNetwork()) {

  override fun onAdded() {
    // No op
  }

  override fun onRun() {
    // Signed-out users cause no network calls, and the job ends without removing anything.
    if (!ZRMApplication.userSignedIn) return
    val listingIdsInPhotoList = mutableSetOf<String>()
    for (zrmPhoto: ZRMPhoto in zrmPhotoList) {
      val deletePhotoUrl = "https://" +
              AppConfigManager.getEnvironmentType().apiHost +
              "/rental-manager-api/api/v1/users/properties/photos/delete?photoId=${zrmPhoto.id}"
      Util.log_d(Util.getLogTagWithMethod(), deletePhotoUrl)
      val postletNetworkStack = PostletNetworkStack()
      val responseData = postletNetworkStack.makeApiCall(deletePhotoUrl, HashMap())
      Util.log_d(Util.getLogTagWithMethod(), responseData)
      // A null parse result ends the whole job at once, so later photos and all resyncs are
      // skipped, even for photos already deleted.
      val response = Gson().fromJson(responseData, StandardResponse::class.java) ?: return
      // Destructuring goes by position, taking StandardResponse's first, second and fourth
      // components.
      val (error, responseCode, _, isSuccess) = response
      if (!isSuccess) {
        // A photo that no longer exists on the server is still removed locally
        val statusCodeNoPhotoFound = responseCode == 400 && error?.message?.startsWith("No manual photo") == true
        if (statusCodeNoPhotoFound) {
          photosTable.delete(zrmPhoto)
          listingIdsInPhotoList.add(zrmPhoto.listingId!!)
        }
        // A failure skips only this photo; later photos and the listing resyncs still run.
        continue
      }
      photosTable.delete(zrmPhoto)
      listingIdsInPhotoList.add(zrmPhoto.listingId!!)
    }
    // A set means each listing syncs once: three deleted photos of listing A and one of listing B
    // give two syncs.
    for (listingId in listingIdsInPhotoList) {
      listingRepository.getListing(listingId)?.let {
        PhotosManager.syncWithServer(it)
      }
    }
  }

  override fun onCancel(cancelReason: Int, throwable: Throwable?) {
    // No op
  }

  override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
    val stackTrace = Log.getStackTraceString(throwable)
    Util.log_e(Util.getLogTagWithMethod(), stackTrace)
    // Other throwables are logged and never retried.
    return if (throwable is SocketTimeoutException) RetryConstraint(true) else RetryConstraint(false)
  }
}
