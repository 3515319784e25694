/*
 * Lets the user add documents to a lease, either by capturing them with zDocs or by picking a
 * file, then hands the chosen URIs to an upload dialog and moves on once the upload finishes.
 * onCreate copies the navigation arguments into the lease fields, and onViewCreated sets the
 * instruction text from a feature flag and wires the upload button to a bottom sheet with camera
 * and folder options. Results from both options arrive in onActivityResult, which routes them to
 * startUploadFiles. That method shows UploadFragment with this fragment as its listener, and
 * onUploadCompleted then navigates to the uploaded files list.
 */
package com.galvedex.postlet.leases.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.getFileName
import com.galvedex.postlet.leases.isLeasesSupportedMimeType
import com.galvedex.postlet.leases.databinding.FragmentAddDocumentsBinding
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.ui.review.LeaseReviewFragmentArgs
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.util.getTextString
import com.galvedex.postlet.util.showMaterialDialog
import com.galvedex.postlet.util.Util
import com.galvedex.zdocs.capture.ZDocsCapture

class AddDocumentsFragment : BaseFragment(), UploadedFilesListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentAddDocumentsBinding? = null
    private val binding get() = _binding!!

    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

    /**
     * These lateinit fields are set in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var propertyUnitAddress: String
    private lateinit var propertyId: String
    /**
     * Stays 0 until onCreate overwrites it from the arguments.
     */
    private var leaseId: Long = 0L
    private lateinit var leaseType: LeaseType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside apply the bare names resolve to the argument object's properties, so the
        // qualified this is needed to assign the fragment's own fields.
        LeaseReviewFragmentArgs.fromBundle(requireArguments()).apply {
            this@AddDocumentsFragment.propertyUnitAddress = propertyUnitAddress
            this@AddDocumentsFragment.propertyId = propertyId
            this@AddDocumentsFragment.leaseId = leaseId
            this@AddDocumentsFragment.leaseType = leaseType
        }

        // An empty propertyId is only logged; the screen still loads and later passes the empty
        // value to the upload and navigation calls.
        if (propertyId.isEmpty()) Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FullStoryTool.addDefaultClass(view)
        // The SignedLease flag picks one of two title and description pairs; the layout is
        // otherwise unchanged.
        when (AppConfigManager.hasFeature(Feature.SignedLease)) {
            true -> {
                binding.tvUploadInstructionTitle.text = getString(
                    R.string.upload_lease_supporting_documents,
                )
                binding.tvUploadInstructionDesc.text = getString(
                    R.string.you_can_add_up_10_documents,
                )
            }

            false -> {
                binding.tvUploadInstructionTitle.text = getString(
                    R.string.upload_instruction_title,
                )
                binding.tvUploadInstructionDesc.text = getString(
                    R.string.upload_the_documents_you_want_signed,
                )
            }
        }
        binding.btnUpload.setOnClickListener {
            showZDocsCaptureUploadBottomSheet(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept alive while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // The zDocs check runs before the file picker check, so a request code that zDocs claims
        // is never treated as a file picker result. The cast throws if the registered feature is
        // not a ZDocsCapture.
        val zDocsCapture = zDocs.feature("zDocsCapture") as ZDocsCapture
        when {
            zDocsCapture.handlesRequestCode(
                requestCode = requestCode,
            ) -> {
                // A null intent, as when capture is backed out of, does nothing and shows no
                // message; resultCode is not examined.
                resultData?.let {
                    when {
                        zDocsCapture.extractUris(
                            intent = it,
                        ).isNotEmpty() -> {
                            // The URIs are extracted a second time here and passed on as the
                            // upload list.
                            startUploadFiles(zDocsCapture.extractUris(it) as ArrayList<Uri>)
                        }
                        else -> {
                            // A result with no captured URIs is logged and reported to the user
                            // with the generic error text.
                            Util.log_e(
                                Util.getLogTagWithMethod(),
                                "ZDocs captured images are empty",
                            )
                            showSnackBar(
                                getString(
                                    R.string.something_went_wrong,
                                ),
                            )
                        }
                    }
                }
            }

            // Only the single URI in the intent's data is read; an empty result leaves nothing to
            // upload.
            requestCode == REQUEST_CODE_CHOOSE_FILES -> {
                val fileUri = resultData?.data
                fileUri?.let {
                    if (isLeasesSupportedMimeType(requireContext(), it)) {
                        val fileName = getFileName(requireContext(), it)
                        // When a display name is found, the user confirms in a dialog and the
                        // upload starts only on OK. If no name is found, the upload starts without
                        // asking.
                        if (fileName.isNotEmpty()) {
                            showMaterialDialog(
                                requireContext(),
                                title = getString(R.string.upload_dialog_title),
                                message = requireContext().getTextString(
                                    R.string.upload_dialog_desc,
                                    fileName,
                                ),
                                neutralButtonText = getString(com.galvedex.postlet.R.string.cancel),
                                positiveButtonText = getString(com.galvedex.postlet.R.string.ok),
                                positiveAction = {
                                    startUploadFiles(arrayListOf(fileUri))
                                },
                            )
                        } else {
                            startUploadFiles(arrayListOf(fileUri))
                        }
                    } else {
                        // The picker accepts any type, so unsupported types are rejected here
                        // after selection.
                        showSnackBar(getString(R.string.file_type_not_supported))
                    }
                }
            }
            else -> {
                // Any other request code is passed to the base class untouched.
                super.onActivityResult(requestCode, resultCode, resultData)
            }
        }
    }

    override fun onUploadCancelled() {
        // Cancelling only logs and leaves the screen as it is.
        Util.log_v(Util.getLogTagWithMethod(), "upload cancelled")
    }

    override fun onUploadFailed(errorMessage: String?) {
        // Null or blank messages fail silently, with no snackbar.
        if (!errorMessage.isNullOrBlank()) {
            showSnackBar(errorMessage)
        }
    }

    /**
     * The analytics event is sent even when the fragment is no longer shown. Navigation uses the
     * lease id reported by the upload, not the field read from the arguments.
     */
    override fun onUploadCompleted(leaseId: Long) {
        analyticViewModel.sendEvent(LeasesAnalyticsUserAction.FilesUploaded, GALeases())
        // Skips navigation while the fragment is hidden, being removed or detached, where a
        // navigate call could act on the wrong screen.
        if (isVisible && !isRemoving && !isDetached) {
            navigateToUploadedFilesListFragment(leaseId)
        }
    }

    private fun showZDocsCaptureUploadBottomSheet(context: Context) {
        val bottomSheetDialog = BottomSheetDialog(context)
        // Inflated with no parent because the dialog supplies the container in setContentView.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.zdocs_upload_bottom_sheet,
            null,
        )
        bottomSheetDialog.setContentView(contentView)

        with(bottomSheetDialog) {
            // Dismisses the sheet before launching capture with this fragment, so the capture
            // result returns to onActivityResult here.
            contentView.findViewById<ConstraintLayout>(R.id.layoutCamera).setOnClickListener {
                dismiss()
                (zDocs.feature("zDocsCapture") as ZDocsCapture).launch(this@AddDocumentsFragment)
                analyticViewModel.sendEvent(LeasesAnalyticsUserAction.UploadWithCamera, GALeases())
            }
            // The folder option opens the system picker, whose result comes back under
            // REQUEST_CODE_CHOOSE_FILES.
            contentView.findViewById<ConstraintLayout>(R.id.layoutFolder).setOnClickListener {
                dismiss()
                openFilePicker()
                analyticViewModel.sendEvent(LeasesAnalyticsUserAction.UploadWithFiles, GALeases())
            }
        }

        bottomSheetDialog.show()
    }

    private fun openFilePicker() {
        val fileIntent = Intent()
        fileIntent.action = Intent.ACTION_GET_CONTENT
        fileIntent.type = "*/*"
        startActivityForResult(fileIntent, REQUEST_CODE_CHOOSE_FILES)
    }

    @VisibleForTesting
    fun startUploadFiles(capturedDocuments: ArrayList<Uri>) {
        // The same fileSourceTypeId value is sent whether the URIs came from the camera or the
        // folder path.
        analyticViewModel.sendEvent(
            LeasesAnalyticsUserAction.FileUploadInitiated,
            GALeases(fileSourceTypeId = 1L),
        )
        // Shown on the activity's fragment manager with a fixed string tag. Registering this
        // fragment as listener is what makes the onUpload callbacks above fire.
        UploadFragment.newInstance(propertyUnitAddress, propertyId, leaseId, capturedDocuments)
            .apply {
                setUploadedFilesListener(this@AddDocumentsFragment)
            }
            .show(requireActivity().supportFragmentManager, "javaClass")
    }

    private fun navigateToUploadedFilesListFragment(leaseId: Long) {
        // Repeats the lifecycle guard so the method is also safe to reach from other callers.
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                AddDocumentsFragmentDirections.actionAddDocumentsFragmentToUploadedFilesListFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    leaseType = leaseType,
                ),
            )
        }
    }

    companion object {
        /**
         * Must differ from any request code that zDocsCapture handles, since that check wins in
         * onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE_FILES = 1001
    }
}
