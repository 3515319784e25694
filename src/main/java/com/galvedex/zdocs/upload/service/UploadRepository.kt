package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * There are three upload shapes: one file as a Single, many files as a Flowable of results, or
 * many files merged in list order into one MergeResult. Listeners are optional.
 */
interface UploadRepository {
  /**
   * Upload a single file to ZDocs
   */
  fun uploadFile(fileUri: Uri, listener: UploadProgressListener? = null): Single<UploadResult>

  /**
   * Upload multiple files to ZDocs
   */
  fun uploadFiles(fileUris: List<Uri>, listener: UploadProgressListener? = null): Flowable<UploadResult>

  /**
   * Upload a set of files to ZDocs and have them merged in order
   */
  fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener? = null): Single<MergeResult>
}
