/*
 * Callbacks reporting an upload's end: completed with lease id, failed, or cancelled.
 */
package com.galvedex.postlet.leases.ui

interface UploadedFilesListener {
  fun onUploadCompleted(leaseId: Long)

  fun onUploadFailed(errorMessage: String?)

  fun onUploadCancelled()
}
