/*
 * Backs the camera screen: it turns preview frames into a detected document edge path, maps device
 * orientation to a view rotation, and turns either a captured bitmap or a gallery Uri into an
 * AdjustableImage tagged with its Source. Results reach the view only through the VolatileLiveData
 * fields. takePicture sets loading, and the bitmap overload of createAdjustableImage clears it, so
 * the two bracket a capture. Rx subscriptions pass through register from RxViewModel, which is
 * built with the injected IO and UI schedulers.
 */
package com.galvedex.zdocs.capture.camera

import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import com.otaliastudios.cameraview.frame.Frame
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.processing.PreviewFrameProcessor
import com.galvedex.zdocs.capture.exceptions.NoEdgeDetectedException
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.utils.toBitmap
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.I18n
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class CameraViewModel @Inject constructor(
    private val previewFrameProcessor: PreviewFrameProcessor,
    private val uriUtils: UriUtils,
    private val i18n: I18n,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler
) : RxViewModel(ioScheduler, uiScheduler) {

    val loading = VolatileLiveData<Boolean>()
    val errorMessage = VolatileLiveData<String>()
    val rotation = VolatileLiveData<Int>()
    val edgePath = VolatileLiveData<Path?>()
    val adjustableImage = VolatileLiveData<AdjustableImage>()

    /**
     * Any failure clears the overlay by posting null. NoEdgeDetectedException is the expected
     * no-document case and is not logged. postValue lets results arrive from a thread other than
     * the main one.
     */
    fun detectEdges(frame: Frame, viewWidth: Int) {
        register(
            previewFrameProcessor.findEdgePath(
                frame.getData(),
                frame.size.width to frame.size.height,
                viewWidth,
                frame.time
            ).subscribeBy(
                onError = { throwable ->
                    throwable.takeIf { it !is NoEdgeDetectedException }?.let {
                        Timber.e(throwable)
                    }
                    edgePath.postValue(null)
                },
                onSuccess = { path -> edgePath.postValue(path) }
            )
        )
    }

    fun updateOrientationView(orientation: Int) {
        rotation.value = getRotation(orientation)
    }

    /**
     * Used for camera captures; clearing loading here ends the state set by takePicture.
     */
    fun createAdjustableImage(bitmap: Bitmap) {
        adjustableImage.value = AdjustableImage(bitmap, Source.CAMERA)
        loading.value = false
    }

    /**
     * Loads the bitmap from the Uri and creates a default AdjustableImage using this bitmap
     */
    fun createAdjustableImage(uri: Uri) {
        // fromCallable defers the bitmap decode until subscription, so it runs on whatever
        // scheduler defaultThreads applies. On failure only errorMessage is set and loading is
        // left unchanged. On success the Uri's file name becomes the default name.
        register(
            Single.fromCallable { uri.toBitmap(uriUtils) }
                .defaultThreads()
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable, "Failed to load bitmap from uri")
                        errorMessage.value =
                            i18n.getString(R.string.zdocs_capture_load_image_error)
                    },
                    onSuccess = { bitmap ->
                        adjustableImage.value =
                            AdjustableImage(
                                bitmap,
                                Source.GALLERY,
                                defaultName = uriUtils.getFileName(uri)
                            )
                    }
                )
        )
    }

    /**
     * Reason codes other than the two mapped below fall back to the unknown-error message.
     */
    fun showCameraError(reasonCode: Int) {
        errorMessage.value = i18n.getString(getCameraErrorMessage(reasonCode))
    }

    fun takePicture() {
        loading.value = true
    }

    private fun getCameraErrorMessage(reasonCode: Int) = when (reasonCode) {
        // Picture capture failed
        4 -> R.string.zdocs_capture_camera_error_picture_failed
        // No camera available
        6 -> R.string.zdocs_capture_camera_error_no_camera
        else -> R.string.zdocs_capture_camera_error_unknown
    }

    /**
     * Maps a device orientation in degrees to a view rotation: 0 stays 0, 90 and -270 give -90,
     * 180 and -180 give 180, and any other value, such as 270 or -90, gives 90.
     */
    private fun getRotation(rotation: Int) = when (rotation) {
        0 -> 0
        90 -> -90
        180, -180 -> 180
        -270 -> -90
        else -> 90
    }
}
