/*
 * Holds the state of an image-adjustment screen and turns a loaded image into a preview, a crop
 * quadrangle and, on confirmation, stored files. loadImage must run first because it sets
 * originalImage and capturedImage, which every later call reads. The preview is derived from
 * originalImage, and loadQuadrangle derives the quadrangle from that preview. cropImage warps and
 * rotates the preview, stores the original and cropped bitmaps, writes the results into the
 * CapturedImage record, then publishes it and sends navigation to REVIEW. Each Rx chain goes
 * through defaultThreads() and is kept with register().
 */
package com.galvedex.zdocs.capture.camera.adjust

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.model.ZPoint
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.capture.service.StorageService
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.capture.utils.blackAndWhite
import com.galvedex.zdocs.capture.utils.findEdges
import com.galvedex.zdocs.capture.utils.fixPerspective
import com.galvedex.zdocs.capture.utils.grayscale
import com.galvedex.zdocs.capture.utils.rotate
import com.galvedex.zdocs.capture.utils.toBitmap
import com.galvedex.zdocs.capture.utils.toMat
import com.galvedex.zdocs.capture.utils.toQuadrangle
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class AdjustImageViewModel @Inject constructor(
    private val imageNameGenerator: ImageNameGenerator,
    private val storageService: StorageService,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler
) : RxViewModel(ioScheduler, uiScheduler) {

    /**
     * Unprocessed bitmap from loadImage. The preview is built from it, and cropImage stores it as
     * the original file, falling back to the cropped bitmap when it is null.
     */
    private var originalImage: Bitmap? = null

    private val savedImageLiveData = MutableLiveData<CapturedImage>()
    /**
     * Record that cropImage, resetQuadrangle and toggleColorAndGrayscale change in place by
     * setting its fields, without assigning a new value.
     */
    private val capturedImage = MutableLiveData<CapturedImage>()

    private val initialRotationLiveData = VolatileLiveData<Int>()
    private val previewImageRotationLiveData = VolatileLiveData<Int>()

    private val previewLiveData = VolatileLiveData<Bitmap>()
    private val previewQuadrangleLiveData = MutableLiveData<Quadrangle>()
    private val navigationDirectionLiveData = VolatileLiveData<Source>()

    private val source = MutableLiveData<Source>()

    val savedImage: LiveData<CapturedImage> = savedImageLiveData
    val initialRotation: LiveData<Int> = initialRotationLiveData
    val previewImageRotation: LiveData<Int> = previewImageRotationLiveData
    val preview: LiveData<Bitmap> = previewLiveData
    val previewQuadrangle: LiveData<Quadrangle> = previewQuadrangleLiveData
    val navigationDirection: LiveData<Source> = navigationDirectionLiveData

    fun updateRotation(rotation: Int) {
        previewImageRotationLiveData.value = rotation
    }

    fun rotate() {
        // Adds 90 on each call with no wrap-around, and starts from 0 when nothing is set: 0, 90,
        // 180, 270, 360, and so on.
        previewImageRotationLiveData.value = (previewImageRotationLiveData.value ?: 0) + 90
    }

    /**
     * The order matters: originalImage must be set before updatePreview builds the preview, and
     * loadQuadrangle reads that preview.
     */
    fun loadImage(image: AdjustableImage) {
        val imageName = image.defaultName ?: imageNameGenerator.getDefaultName()

        initialRotationLiveData.value = image.rotation
        source.value = image.source
        capturedImage.value = image.capturedImage ?: createCapturedImage(imageName)
        originalImage = image.bitmap

        updatePreview()
        loadQuadrangle()
    }

    private fun loadQuadrangle() {
        return Single.fromCallable {
            previewLiveData.value
                    ?: throw IllegalStateException("Cannot load Quadrangle for a null bitmap")
        }
            .map { bitmap ->
                val capturedImg = capturedImage.value ?: throw Exception("Captured image not found")

                // A stored quadrangle is reused when shouldDraw() is true; otherwise edges are
                // detected on the preview. A null from either branch falls back to the inset
                // default.
                when {
                    capturedImg.quadrangle.shouldDraw() -> capturedImg.quadrangle
                    else -> bitmap.findEdges().toQuadrangle()
                } ?: defaultQuadrangle()
            }
            .defaultThreads()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { previewQuadrangleLiveData.value = it }
            ).register()
    }

    /**
     * Crops with the given quadrangle, then stores the original and the cropped bitmaps in
     * sequence. The record's URIs, quadrangle and rotation are set only after both stores succeed,
     * and a failure is only logged. On success the record is published, navigation goes to REVIEW,
     * and the name sequence advances only for CAMERA sources. A null quadrangle reaches
     * fixPerspective as null and is saved as an empty Quadrangle().
     */
    fun cropImage(quadrangle: Quadrangle?) {
        return Single.fromCallable {
            previewLiveData.value?.getCapturedBitmap(quadrangle)
                    ?: throw IllegalStateException("Preview bitmap is null")
        }
            .flatMapCompletable { capturedBitmap ->
                storageService.storeBitmap(imageNameGenerator.getOriginalFileName(capturedImage.value?.name), originalImage ?: capturedBitmap)
                    .flatMapCompletable { originalUri ->
                        storageService.storeBitmap(imageNameGenerator.getFileName(capturedImage.value?.name), capturedBitmap).flatMapCompletable { uri ->
                            capturedImage.value?.originalUri = originalUri
                            capturedImage.value?.uri = uri
                            capturedImage.value?.quadrangle = quadrangle ?: Quadrangle()
                            // This rotation is already applied to the saved bitmap by
                            // getCapturedBitmap.
                            capturedImage.value?.rotation = previewImageRotationLiveData.value ?: 0
                            Completable.complete()
                        }
                    }
            }
            .defaultThreads()
            .subscribeBy(
                onError = { Timber.e(it, "Failed to save bitmap to local storage") },
                onComplete = {
                    capturedImage.value?.let { savedImageLiveData.value = it }
                    navigationDirectionLiveData.value = Source.REVIEW

                    if (source.value == Source.CAMERA) imageNameGenerator.incrementNameSequence()
                }
            ).register()
    }

    /**
     * Sends navigation back to the stored source, and does nothing if no source was set.
     */
    fun cancelAdjustment() {
        source.value?.let {
            when (it) {
                Source.REVIEW -> {
                    capturedImage.value?.quadrangle?.toMatOfPoint()
                }
                else -> Unit
            }
            navigationDirectionLiveData.value = it
        }
    }

    /**
     * Clears the stored quadrangle and recomputes the preview quadrangle.
     */
    fun resetQuadrangle() {
        capturedImage.value?.quadrangle = Quadrangle()
        loadQuadrangle()
    }

    /**
     * Flips the flag and rebuilds the preview; the quadrangle is not recomputed. When
     * capturedImage is null, the safe calls make this a no-op.
     */
    fun toggleColorAndGrayscale() {
        val currentValue = capturedImage.value?.grayscale
        capturedImage.value?.grayscale = currentValue?.not() ?: false
        updatePreview()
    }

    // Inset rectangle over the preview, used when no edges are detected
    private fun defaultQuadrangle(): Quadrangle {
        // For a 1000x800 preview the corners are (100,80), (900,80), (900,720) and (100,720). With
        // no preview an empty Quadrangle() is returned.
        return previewLiveData.value?.let {
            Quadrangle(
                topLeftPoint = ZPoint(
                    it.width * PADDING_RATE,
                    it.height * PADDING_RATE
                ),
                topRightPoint = ZPoint(
                    it.width * (1 - PADDING_RATE),
                    it.height * PADDING_RATE
                ),
                bottomRightPoint = ZPoint(
                    it.width * (1 - PADDING_RATE),
                    it.height * (1 - PADDING_RATE)
                ),
                bottomLeftPoint = ZPoint(
                    it.width * PADDING_RATE,
                    it.height * (1 - PADDING_RATE)
                ))
        } ?: Quadrangle()
    }

    /**
     * The quadrangle is applied to this bitmap's own pixels, so its points must be in preview
     * coordinates. Perspective is fixed before the rotation in degrees from the preview rotation.
     */
    private fun Bitmap.getCapturedBitmap(quadrangle: Quadrangle?): Bitmap {
        val deviceAngleRotation = previewImageRotationLiveData.value ?: 0

        return toMat()
            .fixPerspective(quadrangle?.toMatOfPoint())
            .toBitmap()
            .rotate(deviceAngleRotation.toFloat())
    }

    /**
     * When the result is null, the previous preview stays in place.
     */
    private fun updatePreview() {
        val bitmap = when {
            capturedImage.value?.grayscale == true -> getGrayscaleImage()
            else -> originalImage
        }

        bitmap?.let { previewLiveData.value = it }
    }

    private fun createCapturedImage(name: String): CapturedImage {
        return CapturedImage(
            id = UUID.randomUUID().toString(),
            name = name
        )
    }

    /**
     * Runs grayscale and then blackAndWhite, so the grayscale preview is also thresholded. Returns
     * null when there is no original.
     */
    private fun getGrayscaleImage(): Bitmap? {
        return originalImage?.let {
            it.toMat()?.grayscale()?.blackAndWhite()?.toBitmap()
        }
    }

    companion object {
        /**
         * Fraction of the width and height inset on each side by the default quadrangle.
         */
        private const val PADDING_RATE = 0.1
    }
}
