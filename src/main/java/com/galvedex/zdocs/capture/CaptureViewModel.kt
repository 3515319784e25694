/*
 * Holds capture-screen state as LiveData and owns the list of captured images. addImage and
 * removeImage rebuild that list through a map keyed by image id, so ids stay unique.
 * completeCapture gathers the non-null image URIs and posts them to capturedImageUris, which
 * CaptureActivity observes to return its result. clearCaptureCache deletes stored files and resets
 * the name generator.
 */
package com.galvedex.zdocs.capture

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.service.StorageService
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import io.reactivex.Scheduler
import javax.inject.Inject

class CaptureViewModel @Inject constructor(
    private val imageNameGenerator: ImageNameGenerator,
    private val storageService: StorageService,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler
): RxViewModel(ioScheduler, uiScheduler) {
    val adjustableImage = MutableLiveData<AdjustableImage>()
    val currentImage = MutableLiveData<CapturedImage>()
    val capturedImages = MutableLiveData(emptyList<CapturedImage>())
    val capturedImageUris = MutableLiveData<List<Uri>>()
    val flashOn = MutableLiveData<Boolean>()

    fun addImage(image: CapturedImage) {
        // associateBy keeps insertion order, so adding an existing id replaces it in place; for
        // example, [a, b] plus a new b gives [a, new b].
        capturedImages.value = getImagesById().apply { put(image.id, image) }.values.toList()
    }

    fun removeImage(image: CapturedImage) {
        capturedImages.value = getImagesById().apply { remove(image.id) }.values.toList()
    }

    fun updateImages(images: List<CapturedImage>) {
        capturedImages.value = images
    }

    fun adjustImage(image: AdjustableImage) {
        adjustableImage.value = image
    }

    fun updateCurrentImage(id: String) {
        // Becomes null when no captured image has this id.
        currentImage.value = getImagesById()[id]
    }

    fun toggleFlash() {
        // A never-set value counts as off, so the first toggle turns the flash on.
        flashOn.value = !(flashOn.value ?: false)
    }

    fun completeCapture(): List<Uri>? {
        // postValue allows calls from a background thread; it returns and posts null if the image
        // list is null.
        return capturedImages.value?.mapNotNull{ it.uri }?.toList().also { capturedImageUris.postValue(it) }
    }

    fun clearCaptureCache() {
        storageService.deleteAllFiles()
        imageNameGenerator.clearNameSequence()
    }

    private fun getImagesById(): MutableMap<String, CapturedImage> {
        // Falls back to an empty map when no list is set, so adds still work.
        return capturedImages.value?.associateBy { it.id }?.toMutableMap() ?: mutableMapOf()
    }
}
