/*
 * Uploads picked files and publishes their progress, a running count of unfinished work and a
 * final result as LiveData. uploadByConfiguration trims the pick and sends it either to a per-file
 * upload or to a single upload-and-merge through UploadRepository. The two listener objects turn
 * repository byte counts into percentages in UploadProgressLiveData. Each batch adds to
 * inProgressCountLiveData when subscribed and removes the same amount as results or errors arrive.
 * finishedUploading reads that count to decide whether the progress list can be turned into an
 * UploadResult yet.
 */
package com.galvedex.zdocs.upload.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.utils.combinedFileNames
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile
import com.galvedex.zdocs.upload.service.UploadRepository
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.galvedex.zdocs.upload.utils.asResult
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * View model that contains uploading logic and communication between ui events and user actions
 */
internal class UploadViewModel @Inject constructor(
    private val uploadProgressLiveData: UploadProgressLiveData,
    private val uploadConfiguration: UploadConfiguration,
    private val repository: UploadRepository,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler,
    private val uriUtils: UriUtils
) : RxViewModel(ioScheduler, uiScheduler) {

    /**
     * Holds the option chosen by the user; completions are passed to it only while it is non-null.
     */
    private val uploadOptionLiveData = VolatileLiveData<UploadOption>()

    /**
     * Starts at 0 and holds the sum of pending entries across all running batches, so overlapping
     * picks add up instead of overwriting each other.
     */
    private val inProgressCountLiveData = MutableLiveData(0)

    private val uploadResultLiveData = VolatileLiveData<UploadResult>()

    private val listener = object : UploadProgressListener {
        override fun onUploadStarted(fileUri: Uri) {
            uploadProgressLiveData.postUpdate(UploadProgress.State.IN_PROGRESS, 0.0, fileUri)
        }

        // Percent is bytesWritten * 100 / contentLength in doubles, so 512 of 2048 bytes gives
        // 25.0; null is passed instead of a state.
        override fun onProgressUpdate(fileUri: Uri, bytesWritten: Long, contentLength: Long) {
            uploadProgressLiveData.postUpdate(
                null,
                bytesWritten.toDouble() * 100 / contentLength.toDouble(),
                fileUri
            )
        }
    }

    /**
     * Calls the interface's own implementations first, then posts the same percentage to every URI
     * of the merge, so all its pages show one shared value.
     */
    private val mergeListener = object : MergeProgressListener {
        override fun onUploadStarted(fileUris: List<Uri>) {
            super.onUploadStarted(fileUris)
            uploadProgressLiveData.postUpdate(UploadProgress.State.IN_PROGRESS, 0.0, *fileUris.toTypedArray())
        }

        override fun onProgressUpdate(fileUris: List<Uri>, bytesWritten: Long, contentLength: Long) {
            super.onProgressUpdate(fileUris, bytesWritten, contentLength)
            uploadProgressLiveData.postUpdate(
                null,
                bytesWritten.toDouble() * 100 / contentLength.toDouble(),
                *fileUris.toTypedArray()
            )
        }
    }

    /**
     * Read-only LiveData views; only this class changes the backing values.
     */
    val currentUploadOption: LiveData<UploadOption>
        get() = uploadOptionLiveData

    val uploadProgress: LiveData<List<UploadProgress>>
        get() = uploadProgressLiveData

    val inProgressUploadCount: LiveData<Int>
        get() = inProgressCountLiveData

    val uploadResult: LiveData<UploadResult>
        get() = uploadResultLiveData

    /**
     * Reads a null count as 0.
     */
    private val unfinishedUploadCount: Int
        get() = inProgressCountLiveData.value ?: 0

    /**
     * Uses setValue, so LiveData requires this call on the main thread.
     */
    fun chooseUploadOption(uploadOption: UploadOption) {
        uploadOptionLiveData.value = uploadOption
    }

    fun uploadByConfiguration(vararg pickedUris: Uri) {
        // At most maxPageCount files of one pick are uploaded; the rest are left out.
        if (pickedUris.size > uploadConfiguration.maxPageCount) {
            Timber.w("Only the first ${uploadConfiguration.maxPageCount} of ${pickedUris.size} files are uploaded")
        }
        // With maxPageCount 10 and 12 picked URIs, the first 10 go on and the warning above is
        // logged.
        val uris = pickedUris.take(uploadConfiguration.maxPageCount).toTypedArray()
        if (uploadConfiguration.startMergingAfterCapture) {
            uploadAndMerge(*uris)
        } else {
            upload(*uris)
        }
    }

    /**
     * Sends every URI as one list to the repository, which returns one MergeResult for the whole
     * merge.
     */
    private fun uploadAndMerge(vararg uris: Uri) {
        // Records what this batch added to the count so that either callback can subtract exactly
        // that amount. It is atomic because doOnSubscribe and the callbacks may run on different
        // threads.
        val pendingCount = AtomicInteger(0)
        val single = Single.just(uris.toList())
            .doOnSubscribe {
                // A merge counts as one entry however many pages it has, e.g. 3 URIs add 1. If
                // postPendingMerging returns false, 0 is added.
                pendingCount.set(if (uploadProgressLiveData.postPendingMerging(*uris)) 1 else 0)
                // postValue sets the sum later on the main thread, so it is based on the count
                // read at subscribe time.
                inProgressCountLiveData.postValue(
                    (inProgressCountLiveData.value ?: 0)
                        .plus(pendingCount.get())
                )
            }
            .flatMap { uploadingUris ->
                repository.uploadAndMerge(uploadingUris, mergeListener)
            }
            .defaultThreads()

        // Whether the merge succeeds or fails, the count drops by what was added on subscribe.
        register(
            single.subscribeBy(
                onError = {
                    Timber.e(it)
                    uploadProgressLiveData.update(UploadProgress.State.ERROR)
                    inProgressCountLiveData.value = unfinishedUploadCount.minus(pendingCount.get())
                },
                onSuccess = { mergeResult: MergeResult ->
                    uploadProgressLiveData.setResult(mergeResult, uris.combinedFileNames(uriUtils))
                    notifyUploadOptionMergeCompleted(mergeResult)
                    inProgressCountLiveData.value = unfinishedUploadCount.minus(pendingCount.get())
                }
            )
        )
    }

    /**
     * Example: pendingCount 3 and a result with 2 finished files. getAndAdd(-2) returns 3, so
     * min(2, 3) = 2 is subtracted and 1 remains. A next result with 2 files gets 1 back, subtracts
     * only 1 and leaves pendingCount at -1, which an error then treats as 0.
     */
    private fun upload(vararg uris: Uri) {
        val pendingCount = AtomicInteger(0)
        val flowable = Flowable.just(uris.toList())
            .doOnSubscribe {
                // Counts only the URIs that postPendingUpload accepted, e.g. 4 URIs with 3
                // accepted add 3.
                pendingCount.set(uris.map { uri -> uploadProgressLiveData.postPendingUpload(uri) }.count { it })
                inProgressCountLiveData.postValue(
                    (inProgressCountLiveData.value ?: 0)
                        .plus(pendingCount.get())
                )
            }
            .flatMap { uploadingUris ->
                repository.uploadFiles(uploadingUris, listener)
            }
            .defaultThreads()

        // The flowable emits several results. Each result lowers the count by its successful plus
        // failed files, but never below what this batch added. On error, only the part of this
        // batch still counted is subtracted.
        register(
            flowable.subscribeBy(
                onError = {
                    Timber.e(it)
                    uploadProgressLiveData.update(UploadProgress.State.ERROR)
                    inProgressCountLiveData.value = unfinishedUploadCount.minus(pendingCount.get().coerceAtLeast(0))
                },
                onNext = { uploadResult: UploadResult ->
                    uploadProgressLiveData.setResult(uploadResult)
                    notifyUploadOptionUploadCompleted(uploadResult)
                    val finished = uploadResult.successfulFiles.size + uploadResult.failedFiles.size
                    inProgressCountLiveData.value =
                        unfinishedUploadCount.minus(finished.coerceAtMost(pendingCount.getAndAdd(-finished).coerceAtLeast(0)))
                }
            )
        )
    }

    /**
     * While uploads are unfinished and forceLeave is false, only the callback runs, and nothing
     * happens if it is null. Otherwise the current progress entries are published as the result,
     * even if some are still running.
     */
    fun finishedUploading(forceLeave: Boolean = false, onUnfinishedUploads: (() -> Unit)? = null) {
        if (unfinishedUploadCount > 0 && !forceLeave) onUnfinishedUploads?.invoke()
        else uploadResultLiveData.value = uploadProgressLiveData.toUploadResult()
    }

    private fun notifyUploadOptionUploadCompleted(uploadResult: UploadResult) {
        // Successful files without a sourceUri are left out of the list given to the option.
        uploadOptionLiveData.value?.onUploadComplete(uploadResult.successfulFiles.mapNotNull { it.sourceUri })
    }

    private fun notifyUploadOptionMergeCompleted(mergeResult: MergeResult) {
        // Each merged file can have several source URIs; they are joined into one flat list.
        uploadOptionLiveData.value?.onUploadComplete(mergeResult.successfulFiles.mapNotNull { it.sourceUris }.flatten())
    }

    /**
     * An empty or null progress list gives an empty list before asResult.
     */
    private fun UploadProgressLiveData.toUploadResult(): UploadResult =
        this.value?.toList().orEmpty().map {
            UploadedFile(
                fileName = it.fileName,
                errorMessage = it.errorMessage,
                messageToken = it.messageToken,
                sourceUri = it.fileUri[0]
            )
        }.asResult()
}
