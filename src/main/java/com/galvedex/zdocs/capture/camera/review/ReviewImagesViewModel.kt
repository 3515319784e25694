/*
 * Backs the review-images screen by loading a captured image as an adjustable bitmap and by
 * deleting a captured image's files. Each call runs on the schedulers passed to RxViewModel
 * through defaultThreads and registers its subscription. Results reach the screen through
 * LiveData: adjustableImage receives the loaded bitmap, and imageRemoved receives the image once
 * both deletions finish. Errors are only logged, so observers get no update when a call fails.
 */
package com.galvedex.zdocs.capture.camera.review

import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.service.StorageService
import com.galvedex.zdocs.capture.utils.toBitmap
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class ReviewImagesViewModel @Inject constructor(
  private val storageService: StorageService,
  private val uriUtils: UriUtils,
  @IOScheduler ioScheduler: Scheduler,
  @UIScheduler uiScheduler: Scheduler
) : RxViewModel(ioScheduler, uiScheduler) {

  val imageRemoved = VolatileLiveData<CapturedImage>()

  val adjustableImage = MutableLiveData<AdjustableImage>()

  fun createAdjustableImage(image: CapturedImage) {
    // An image without an originalUri is ignored, so no bitmap is loaded and adjustableImage does
    // not change.
    image.originalUri?.let { imageUri ->
      register(
          Single.fromCallable { imageUri.toBitmap(uriUtils) }
              .defaultThreads()
              .subscribeBy(
                  onSuccess = { adjustableImage.value = AdjustableImage(it, Source.REVIEW, image.rotation, image) },
                  onError = { Timber.e(it, "Failed to load bitmap from uri") })
      )
    }
  }

  fun removeImage(capturedImage: CapturedImage) {
    register(
        storageService.deleteFile(capturedImage.uri)
            .andThen(storageService.deleteFile(capturedImage.originalUri))
            .defaultThreads()
            .subscribeBy(
                onComplete = { imageRemoved.value = capturedImage },
                onError = { Timber.e(it, "Failed to remove images from the local storage") })
    )
  }
}
