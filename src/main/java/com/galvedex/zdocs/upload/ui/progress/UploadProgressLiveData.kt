/*
 * Tracks upload progress per upload in a map keyed by the combined file name of its URIs, and
 * publishes the map's values as this LiveData's list. Pending calls reset an entry to NOT_STARTED
 * at 0, update calls adjust state and progress together, and result calls set SUCCESS or ERROR on
 * entries that already exist. Each public method is synchronized and changes the map before it
 * publishes. The set variants publish at once through setValue, which LiveData only allows on the
 * main thread. The post variants publish through postValue, which works from any thread.
 */
package com.galvedex.zdocs.upload.ui.progress

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.combinedFileNames
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.models.client.UploadResult
import javax.inject.Inject

class UploadProgressLiveData @Inject constructor(
    private val uriUtils: UriUtils
) : MutableLiveData<List<UploadProgress>>() {

    /**
     * Backing map that holds the current entries; every method reaches it through
     * uploadProgressMap.
     */
    private val _uploadProgressMap = mutableMapOf<String, UploadProgress>()

    // Restores the map from the current value if it is empty
    private val uploadProgressMap: MutableMap<String, UploadProgress>
        get() {
            // If the backing map is empty but the published list is not, the map is rebuilt from
            // that list, keyed by each item's fileName.
            val items = value
            if (_uploadProgressMap.isEmpty() && !items.isNullOrEmpty()) {
                _uploadProgressMap.clear()
                _uploadProgressMap.putAll(items.associateBy { it.fileName })
            }
            return _uploadProgressMap
        }

    /**
     * Snapshot copy of the values, so the published list does not change when the map is changed
     * later.
     */
    private val uploadProgressItems: List<UploadProgress>
        get() = uploadProgressMap.values.toList()

    /**
     * Returns true only when no entry for these URIs existed before; an existing entry is still
     * reset to NOT_STARTED.
     */
    @Synchronized fun setPendingUpload(vararg fileUri: Uri): Boolean {
        return addPendingUpload(*fileUri).also {
            value = uploadProgressItems
        }
    }

    @Synchronized fun postPendingUpload(fileUri: Uri): Boolean {
        return addPendingUpload(fileUri).also {
            postValue(uploadProgressItems)
        }
    }

    @Synchronized fun postPendingMerging(vararg fileUri: Uri): Boolean {
        return addPendingUpload(*fileUri).also {
            postValue(uploadProgressItems)
        }
    }

    /**
     * When fileUris is empty, every entry is changed; otherwise only the entry for their combined
     * name is changed.
     */
    @Synchronized fun update(newState: UploadProgress.State? = null, newProgress: Double? = null, vararg fileUris: Uri) {
        addUpdate(newState, newProgress, *fileUris)
        value = uploadProgressItems
    }

    @Synchronized fun postUpdate(newState: UploadProgress.State? = null, newProgress: Double? = null, vararg fileUris: Uri) {
        addUpdate(newState, newProgress, *fileUris)
        postValue(uploadProgressItems)
    }

    @Synchronized fun setResult(uploadResult: UploadResult) {
        applyResult(uploadResult)
        value = uploadProgressItems
    }

    @Synchronized fun setResult(uploadResult: MergeResult, uploadName: String) {
        applyResult(uploadResult, uploadName)
        value = uploadProgressItems
    }

    @Synchronized fun postResult(uploadResult: UploadResult) {
        applyResult(uploadResult)
        postValue(uploadProgressItems)
    }

    /**
     * The existence check must run before updateProgressItem, which creates the entry when it is
     * missing.
     */
    private fun addPendingUpload(vararg fileUris: Uri): Boolean {
        val uploadName = fileUris.combinedFileNames(uriUtils)
        val exists = uploadProgressMap.containsKey(uploadName)
        updateProgressItem(UploadProgress.State.NOT_STARTED, 0.0, *fileUris)
        return !exists
    }

    private fun addUpdate(newState: UploadProgress.State? = null, newProgress: Double? = null, vararg fileUris: Uri) {
        if (fileUris.isEmpty()) {
            updateAllProgressItems(newState, newProgress)
        } else {
            updateProgressItem(newState, newProgress, *fileUris)
        }
    }

    /**
     * Result entries are matched on their fileName. A name with no entry in the map is skipped and
     * no entry is created.
     */
    private fun applyResult(uploadResult: UploadResult) {
        uploadResult.successfulFiles.forEach {
            uploadProgressMap[it.fileName]?.copy(
                state = UploadProgress.State.SUCCESS,
                messageToken = it.messageToken
            )?.also { item ->
                uploadProgressMap[item.fileName] = item
            }
        }

        uploadResult.failedFiles.forEach {
            uploadProgressMap[it.fileName]?.copy(
                state = UploadProgress.State.ERROR,
                errorMessage = it.errorMessage,
                isRetriable = it.isRetriable
            )?.also { item ->
                uploadProgressMap[item.fileName] = item
            }
        }
    }

    /**
     * Every success and failure is written to the single uploadName entry, so with several results
     * the last failure wins.
     */
    private fun applyResult(uploadResult: MergeResult, uploadName: String) {
        uploadResult.successfulFiles.forEach {
            uploadProgressMap[uploadName]?.copy(
                state = UploadProgress.State.SUCCESS,
                messageToken = it.messageToken
            )?.also { item ->
                uploadProgressMap[item.fileName] = item
            }
        }

        uploadResult.failedFiles.forEach {
            uploadProgressMap[uploadName]?.copy(
                state = UploadProgress.State.ERROR,
                errorMessage = it.errorMessage,
                isRetriable = it.isRetriable
            )?.also { item ->
                uploadProgressMap[item.fileName] = item
            }
        }
    }

    private fun updateAllProgressItems(
        newState: UploadProgress.State?,
        newProgress: Double?
    ) {
        // The values are copied first and then written back, so the map is not changed while it is
        // being iterated.
        uploadProgressItems.map {
            update(
                it,
                newState,
                newProgress
            )
        }.forEach {
            uploadProgressMap[it.fileName] = it
        }
    }

    private fun updateProgressItem(newState: UploadProgress.State?, newProgress: Double?, vararg fileUris: Uri) {
        val uploadName = fileUris.combinedFileNames(uriUtils)
        // A missing entry is created from the URIs and their combined name before the new state is
        // applied.
        val uploadProgress = uploadProgressMap[uploadName] ?: UploadProgress(fileUris.toList(), uploadName)
        uploadProgressMap[uploadName] = update(uploadProgress, newState, newProgress)
    }

    private fun update(
        progress: UploadProgress,
        newState: UploadProgress.State?,
        newProgress: Double?
    ): UploadProgress {
        // A null newProgress falls back to the item's stored progress. Example: newState ERROR
        // with no progress gives state ERROR, and getProgress turns the progress into 100.0.
        val state = getState(newState, newProgress ?: progress.progress) ?: progress.state
        val progressState = getProgress(newState ?: progress.state, newProgress ?: progress.progress)
        return progress.copy(state = state, progress = progressState)
    }

    private fun getState(state: UploadProgress.State?, progress: Double): UploadProgress.State? {
        // An explicit state always wins. Without one, progress of 100 or more gives PROCESSING,
        // and null keeps the caller's current state.
        return state ?: if (progress >= 100) {
            UploadProgress.State.PROCESSING
        } else {
            null
        }
    }

    private fun getProgress(state: UploadProgress.State, progress: Double): Double {
        // Finished and processing states pin the progress at 100.0 and NOT_STARTED pins it at 0.0.
        // Only the other states keep the given value.
        return when (state) {
            UploadProgress.State.PROCESSING,
            UploadProgress.State.ERROR,
            UploadProgress.State.SUCCESS -> 100.0
            UploadProgress.State.NOT_STARTED -> 0.0
            else -> progress
        }
    }
}
