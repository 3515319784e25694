/*
 * Shows a dialog that uploads captured document URIs through the zDocs SDK and then records them
 * against a property. In onCreate the arguments are read, the view-model observers are registered,
 * and an upload token is requested. When the token arrives, initiateZDocsSDKUpload starts the
 * upload, with a merge step when there is more than one file. A successful file's message token
 * goes to storeDocuments, and the lease id that comes back through the view model ends the flow.
 * Every outcome dismisses the dialog, sets isDialogDismissed and notifies the optional
 * UploadedFilesListener.
 */
package com.galvedex.postlet.leases.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentUploadBinding
import com.galvedex.postlet.leases.model.DocumentRequest
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.setNavigationResult
import com.galvedex.postlet.modules.base.BaseDialogFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.postlet.util.Util
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.UploadTokenProvider
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener

class UploadFragment : BaseDialogFragment() {
    private var _binding: FragmentUploadBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why updateProgressBar goes through _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var propertyUnitAddress: String
    private lateinit var propertyId: String
    /**
     * Assigned only by the token observer and read by the SDK's token provider, so the upload must
     * not start before the token has arrived.
     */
    private lateinit var zDocsToken: String
    private var capturedDocuments: ArrayList<Uri>? = null
    private val viewModel by viewModels<LeasesViewModel>()
    private val analyticViewModel by activityViewModels<LeasesAnalyticViewModel>()
    private var listener: UploadedFilesListener? = null
    /**
     * Set by each of the three ending paths; the SDK failure callbacks check it so that a late
     * error does not notify the listener a second time.
     */
    private var isDialogDismissed = false
    /**
     * Zero means no existing lease; storeMessageToken then sends null as the lease id.
     */
    private var leaseId = 0L

    companion object {
        const val ARGS_PROPERTY_UNIT_ADDRESS = "args_property_unit_address"
        const val ARGS_PROPERTY_ID = "args_property_id"
        const val ARGS_LEASE_ID = "args_property_lease_id"
        const val ARGS_CAPTURED_DOCUMENTS = "args_captured_documents"

        /**
         * Packs everything into the arguments bundle, which onCreate reads back; capturedDocuments
         * may be null, and the upload then never starts.
         */
        fun newInstance(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long,
            capturedDocuments: ArrayList<Uri>?
        ) = UploadFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_PROPERTY_UNIT_ADDRESS, propertyUnitAddress)
                putString(ARGS_PROPERTY_ID, propertyId)
                putLong(ARGS_LEASE_ID, leaseId)
                putParcelableArrayList(ARGS_CAPTURED_DOCUMENTS, capturedDocuments)
            }
        }
    }

    /*
     * Inflates the view for the fragment
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing strings fall back to "" and a missing lease id falls back to 0.
        requireArguments().apply {
            propertyUnitAddress = getString(ARGS_PROPERTY_UNIT_ADDRESS, "")
            propertyId = getString(ARGS_PROPERTY_ID, "")
            leaseId = getLong(ARGS_LEASE_ID, 0L)
            capturedDocuments = getParcelableArrayList(ARGS_CAPTURED_DOCUMENTS)
        }

        // The observers use the fragment itself as lifecycle owner, so they are attached from
        // onCreate rather than from the view's lifecycle.
        setupObservers()
        // With an empty propertyId nothing is requested and only a log entry is written, so the
        // dialog stays open until the user cancels.
        if (propertyId.isNotEmpty()) {
            viewModel.getZDocsUploadToken(propertyId, true)
        } else {
            Util.log_e(
                Util.getLogTagWithMethod(), "propertyId is empty"
            )
        }
        analyticViewModel.sendScreen(LeasesAnalyticsScreen.Upload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FullStoryTool.addDefaultClass(view)

        // Cancel is the user's only way out while an upload is pending.
        binding.btnCancel.setOnClickListener {
            onUploadCancelled()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /*
     *  Initialize the listener for uploaded files
     * */
    fun setUploadedFilesListener(listener: UploadedFilesListener) {
        this.listener = listener
    }

    /*
    *  Setup observers for the fragment
    * */
    private fun setupObservers() {
        // The emitted value is a string resource id, resolved here before it is shown.
        viewModel.shortMessageId.observe(this) {
            showSnackBar(getString(it))
        }
        // A null token object ends the flow as a failure, while a token object with a null token
        // string goes ahead using "".
        viewModel.zDocsLeasesUploadToken.observe(this) { token ->
            if (token != null) {
                zDocsToken = token.token ?: ""
                initiateZDocsSDKUpload(capturedDocuments)
            } else {
                Util.log_e(
                    Util.getLogTagWithMethod(), "zDocsToken is null"
                )
                onUploadFail(getString(R.string.something_went_wrong))
            }
        }
        // Fires after storeDocuments; the new id is kept so that both the navigation result and
        // the listener receive it.
        viewModel.leaseId.observe(this) { newLeaseId ->
            newLeaseId?.let {
                leaseId = it
                setNavigationResult(leaseId)
                onUploadComplete()
            } ?: run {
                Util.log_e(
                    Util.getLogTagWithMethod(), "leaseId is null"
                )
                onUploadFail(getString(R.string.something_went_wrong))
            }
        }
    }

    /*
     * Initiate the upload process for the captured documents
     * */
    private fun initiateZDocsSDKUpload(captureData: ArrayList<Uri>?) {
        // Null or empty input does nothing, leaving the dialog open.
        if (!captureData.isNullOrEmpty()) {
            val capture = zDocs.feature("zDocsCapture") as ZDocsCapture
            val upload = zDocs.feature("zDocsUploader") as ZDocsUpload
            // The provider returns the same stored token whatever includeMerging is, and merging
            // after capture is enabled whenever there is more than one file.
            val config = UploadConfiguration(
                object : UploadTokenProvider{
                    override fun token(includeMerging: Boolean): String {
                        return zDocsToken;
                    }
                },
                null,
                maxConcurrentUploads = 5,
                uploadOption = listOf(capture.uploadCaptureOption()),
                startMergingAfterCapture = captureData.size != 1
            )

            // One file reports its result through onUploadComplete, while two or more are merged
            // and report through onMergeComplete, so each branch overrides a different callback.
            if(captureData.size < 2){
                upload.withConfiguration(config).uploadAndMerge(captureData, object :
                    MergeProgressListener {
                    override fun onUploadStarted(fileUris: List<Uri>) {
                        Util.log_d(Util.getLogTagWithMethod(), "upload started")
                    }

                    override fun onProgressUpdate(
                        fileUris: List<Uri>,
                        bytesWritten: Long,
                        contentLength: Long
                    ) {
                        updateProgressBar(bytesWritten, contentLength)
                    }

                    override fun onUploadComplete(fileUris: List<Uri>, result: UploadResult) {
                        Util.log_d(
                            Util.getLogTagWithMethod(),
                            "upload complete"
                        )
                        // Only the first successful file's message token is kept; if nothing
                        // succeeded, the first failed file's error message is passed on.
                        if (result.successfulFiles.isNotEmpty()) {
                            val successFileUri = result.successfulFiles[0].messageToken
                            storeMessageToken(successFileUri)
                        } else {
                            // Skips the failure callback when the dialog has already been closed
                            // by another path.
                            if (!isDialogDismissed) {
                                val failMsg: String? =
                                    result.failedFiles[0].errorMessage
                                onUploadFail(failMsg)
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        Util.log_e(
                            Util.getLogTagWithMethod(),
                            "zdocs error" + throwable.message
                        )
                        if (!isDialogDismissed) {
                            onUploadFail(throwable.message)
                        }
                    }
                })
            }else{
                upload.withConfiguration(config).uploadAndMerge(captureData, object :
                    MergeProgressListener {
                    override fun onUploadStarted(fileUris: List<Uri>) {
                        Util.log_d(Util.getLogTagWithMethod(), "upload started")
                    }

                    override fun onProgressUpdate(
                        fileUris: List<Uri>,
                        bytesWritten: Long,
                        contentLength: Long
                    ) {
                        updateProgressBar(bytesWritten, contentLength)
                    }

                    override fun onMergeComplete(fileUris: List<Uri>, result: MergeResult) {
                        Util.log_d(
                            Util.getLogTagWithMethod(),
                            "merge complete" + result.successfulFiles.firstOrNull()?.messageToken
                        )
                        // For example, merging three captures yields one merged file, and its
                        // message token is what gets stored.
                        if (result.successfulFiles.isNotEmpty()) {
                            val successFileUri = result.successfulFiles[0].messageToken
                            storeMessageToken(successFileUri)
                        } else {
                            if (!isDialogDismissed) {
                                val failMsg: String? = result.failedFiles[0].errorMessage
                                onUploadFail(failMsg)
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        Util.log_e(
                            Util.getLogTagWithMethod(),
                            "zdocs error" + throwable.message
                        )
                        if (!isDialogDismissed) {
                            onUploadFail(throwable.message)
                        }
                    }
                })
            }
        }
    }

    /**
     * A null or empty token stores nothing and calls no callback, so the dialog stays open.
     */
    private fun storeMessageToken(messageToken: String?) {
        if (!messageToken.isNullOrEmpty()) {
            viewModel.storeDocuments(
                DocumentRequest(
                    propertyId = propertyId,
                    leaseId = if (leaseId != 0L) leaseId else null,
                    messageTokens = listOf(messageToken)
                )
            )
        }
    }

    /*
 * Updates the progress bar with the upload progress
 * */

    private fun updateProgressBar(bytesWritten: Long, contentLength: Long) {
        // Computes the percentage in floating point before truncating, e.g. 512 of 2048 bytes
        // gives 0.25 × 100 = 25.
        val progress = ((bytesWritten.toDouble() / contentLength) * 100).toInt()
        Util.log_d(
            Util.getLogTagWithMethod(),
            "upload in progress $bytesWritten $contentLength $progress%"
        )
        // A zero result is never written, so the bar is not reset to empty.
        if (progress > 0) {
            // Uses the nullable binding because progress callbacks can arrive after the view is
            // gone.
            _binding?.progressBarfilesUpload?.progress = progress
        }
    }

    private fun onUploadComplete() {
        // dismissAllowingStateLoss lets the SDK or LiveData callbacks close the dialog even after
        // the fragment's state has been saved.
        dismissAllowingStateLoss()
        isDialogDismissed = true
        listener?.onUploadCompleted(leaseId)
    }

    /**
     * failMsg may be null, for example when a throwable has no message.
     */
    private fun onUploadFail(failMsg: String? = null) {
        dismissAllowingStateLoss()
        isDialogDismissed = true
        listener?.onUploadFailed(failMsg)
    }

    private fun onUploadCancelled() {
        dismissAllowingStateLoss()
        isDialogDismissed = true
        listener?.onUploadCancelled()
    }
}
