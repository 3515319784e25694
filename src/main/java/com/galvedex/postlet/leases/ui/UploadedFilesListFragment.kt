/*
 * Lists the documents already uploaded for a lease and lets the user add more by camera capture or
 * a file picker, then move on in the lease wizard. onCreate reads the lease, property and flow
 * mode from the navigation arguments. onViewCreated wires the views, starts the fetch and shows a
 * shimmer until the view model's uploadedFileDetails LiveData delivers a list. Picked or captured
 * files come back through onActivityResult and go to an UploadFragment dialog, whose listener
 * callbacks refresh the list once an upload completes. The up button, the back key and the
 * edit-mode save each call setNavigationResult(leaseId) before popping back to
 * leaseReviewFragment.
 */
package com.galvedex.postlet.leases.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.R as LeasesR
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentUploadedFilesListBinding
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.getFileName
import com.galvedex.postlet.leases.isLeasesSupportedMimeType
import com.galvedex.postlet.leases.setNavigationResult
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.util.getTextString
import com.galvedex.postlet.util.showMaterialDialog
import com.galvedex.postlet.util.Util
import com.galvedex.zdocs.capture.ZDocsCapture

/**
 * Implements UploadedFilesListener so that each UploadFragment it opens can report cancel, failure
 * and completion back here.
 */
class UploadedFilesListFragment : BaseFragment(), UploadedFilesListener {
	private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

	/**
	 * Scoped to this fragment and built by a factory from the repository singleton, unlike
	 * analyticViewModel, which is shared at activity scope.
	 */
	private val uploadFilesListViewModel: UploadFilesListViewModel by viewModels {
		UploadFilesListViewModel.create(LeaseReviewRepositoryService.instance, DispatcherProviderImpl())
	}
	/**
	 * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if used
	 * outside that span.
	 */
	private var _binding: FragmentUploadedFilesListBinding? = null
	private var leaseType: LeaseType? = null
	private lateinit var uploadedFilesListAdapter: UploadedFilesListAdapter
	private var wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE

	// This property is only valid between onCreateView and
	// onDestroyView.
	private val binding get() = _binding!!
	/**
	 * Stays 0 until onCreate copies it from the arguments.
	 */
	private var leaseId = 0L
	private lateinit var propertyUnitAddress: String
	private lateinit var propertyId: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = UploadedFilesListFragmentArgs.fromBundle(requireArguments())
		propertyUnitAddress = args.propertyUnitAddress
		propertyId = args.propertyId
		leaseId = args.leaseId
		wizardFlowMode = args.wizardFlowMode
		leaseType = args.leaseType
		// An empty propertyId is only logged here; startUploadFiles later refuses to upload and
		// shows an error instead.
		if (propertyId.isEmpty()) {
			Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
		}
		// Sets a result with the lease id right away, so one is already in place whichever way the
		// user leaves.
		setNavigationResult(leaseId)
		setHasOptionsMenu(true)
		analyticViewModel.sendScreen(LeasesAnalyticsScreen.UploadListDocuments)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			setNavigationResult(leaseId)
			// With inclusive set to false, leaseReviewFragment stays on the back stack and becomes
			// the visible destination.
			findNavController().popBackStack(R.id.leaseReviewFragment, false)
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentUploadedFilesListBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		FullStoryTool.addDefaultClass(view)
		// Observers are registered before the adapter exists; this works because LiveData
		// dispatches only once the view lifecycle is started, which is after onViewCreated
		// returns.
		setupObservers()
		view.apply {
			// The root view must be focusable and focused to receive the key events used by the
			// back-key listener.
			isFocusableInTouchMode = true
			requestFocus()
			setOnKeyListener { _, keyCode, event ->
				if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
					setNavigationResult(leaseId)
					findNavController().popBackStack(R.id.leaseReviewFragment, false)
					true
				} else {
					false
				}
			}
		}

		// Comparing with true sends both false and null down the else branch.
		if (AppConfigManager.hasFeature(Feature.SignedLease) == true) {
			binding.tvUploadInstructionTitle.text = getString(LeasesR.string.upload_lease_supporting_documents)
			binding.tvUploadInstructionDesc.text = getString(LeasesR.string.you_can_add_up_10_documents)
		} else {
			binding.tvUploadInstructionDesc.text = getString(LeasesR.string.upload_the_documents_you_want_signed)
			binding.tvUploadInstructionTitle.text = getString(LeasesR.string.upload_instruction_title)
		}
		if (wizardFlowMode == WizardFlowMode.EDIT) {
			binding.btnLeaseDocumentsSave.text = getString(LeasesR.string.lease_done)
		}
		(activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

		getUploadedFileDetails()
		with(binding.rvUploadedFilesList) {
			layoutManager = LinearLayoutManager(requireContext())
			// Starts empty; the uploadedFileDetails observer fills it.
			uploadedFilesListAdapter = UploadedFilesListAdapter(ArrayList())
			adapter = uploadedFilesListAdapter
		}
		binding.btnAddMoreDocuments.setOnClickListener {
			showZDocsCaptureUploadBottomSheet(requireContext())
		}
		binding.btnLeaseDocumentsSave.setOnClickListener {
			// In edit mode save just returns to review; in create mode the view model resolves the
			// first wizard step and answers through the destination LiveData.
			if (wizardFlowMode == WizardFlowMode.EDIT) {
				setNavigationResult(leaseId)
				findNavController().popBackStack(R.id.leaseReviewFragment, false)
			} else {
				uploadFilesListViewModel.getFirstNode(leaseId)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
		// Capture results are recognised by the capture feature's own request codes, checked
		// before the file-picker code.
		val zDocsCapture = zDocs.feature("zDocsCapture") as ZDocsCapture
		if (zDocsCapture.handlesRequestCode(requestCode)) {
			// resultCode is not checked; a null intent simply does nothing.
			resultData?.let { intent ->
				if (zDocsCapture.extractUris(intent).isNotEmpty()) {
					startUploadFiles(zDocsCapture.extractUris(intent) as ArrayList<Uri>)
				} else {
					Util.log_e(Util.getLogTagWithMethod(), "ZDocs captured images are empty")
					showSnackBar(getString(LeasesR.string.something_went_wrong))
				}
			}
		} else if (requestCode == REQUEST_CODE_CHOOSE_FILES) {
			// ACTION_GET_CONTENT returns a single item, read from the intent's data.
			resultData?.data?.let { uri ->
				if (isLeasesSupportedMimeType(requireContext(), uri)) {
					val fileName = getFileName(requireContext(), uri)
					// The confirmation dialog needs a resolved file name; without one the upload
					// starts straight away.
					if (fileName.isNotEmpty()) {
						showMaterialDialog(
							requireContext(),
							getString(LeasesR.string.upload_dialog_title), requireContext().getTextString(
								LeasesR.string.upload_dialog_desc, fileName
							), getString(R.string.cancel), getString(R.string.ok), positiveAction = {
								startUploadFiles(arrayListOf(uri))
							}
						)
					} else {
						// Handle the case where the file name is empty
						startUploadFiles(arrayListOf(uri))
					}
				} else {

					// Show a snackbar with an error message
					showSnackBar(getString(LeasesR.string.file_type_not_supported))
				}
			}
		} else {
			// Request codes this fragment does not own go to the base class.
			super.onActivityResult(requestCode, resultCode, resultData)
		}
	}

	private fun setupObservers() {
		// Any emission, empty or not, ends the loading state.
		uploadFilesListViewModel.uploadedFileDetails.observe(viewLifecycleOwner) { uploadedFileDetails ->
			hideShimmerLayout()
			uploadedFilesListAdapter.updateList(uploadedFileDetails)
			if (uploadedFileDetails.isNotEmpty()) {
				// With 10 or more documents, a snackbar is shown, an analytics event is sent and
				// the add-more button is swapped for the error text; for example, 10 items hide
				// the button and 9 keep it.
				if (uploadedFileDetails.count() >= 10) {
					analyticViewModel.sendEvent(LeasesAnalyticsUserAction.MaxDocumentUploaded, GALeases())
					showSnackBar(getString(LeasesR.string.maximum_lease_document_error_snackbar))
					showMaxDocumentErrorView()
				}
				// Save is enabled for any non-empty list; an empty list leaves its enabled state
				// unchanged and shows an error.
				binding.btnLeaseDocumentsSave.isEnabled = true
			} else {
				showSnackBar(getString(LeasesR.string.something_went_wrong))
			}
		}

		// Content is read through getContentIfNotHandled, so a null result shows nothing.
		uploadFilesListViewModel.shortMessageId.observe(viewLifecycleOwner) { event ->
			event.getContentIfNotHandled()?.let { messageId ->
				showSnackBar(getString(messageId))
			}
		}

		uploadFilesListViewModel.destination.observe(viewLifecycleOwner) { event ->
			when (val destination = event.getContentIfNotHandled()) {
				// A null result, such as an event already consumed, needs no navigation.
				null -> Unit

				is LeaseReviewStepDestination.Landlord -> findNavController().navigate(
					UploadedFilesListFragmentDirections.actionGlobalLandlordListFragment(
						propertyUnitAddress,
						propertyId,
						leaseId,
						wizardFlowMode
					)
				)

				is LeaseReviewStepDestination.Tenant -> findNavController().navigate(
					UploadedFilesListFragmentDirections.actionGlobalTenantsListFragment(
						propertyUnitAddress,
						propertyId,
						leaseId,
						wizardFlowMode
					)
				)

				is LeaseReviewStepDestination.Terms -> findNavController().navigate(
					UploadedFilesListFragmentDirections.actionGlobalLeaseTermsFragment(
						propertyUnitAddress,
						propertyId,
						leaseId,
						wizardFlowMode
					)
				)

				is LeaseReviewStepDestination.Review -> {
					// The result is replaced only when the destination carries a lease id;
					// otherwise the one set earlier stays.
					destination.leaseId?.let {
						setNavigationResult(it)
					}
					findNavController().popBackStack(R.id.leaseReviewFragment, false)
				}

				else -> {
					// Any other destination type is only logged, and the screen stays where it is.
					Util.log_e(Util.getLogTagWithMethod(), "$destination is not handled")
				}
			}
		}
	}

	/**
	 * Nothing shown here reverses this, so it holds until the view is recreated.
	 */
	private fun showMaxDocumentErrorView() {
		binding.btnAddMoreDocuments.visibility = View.GONE
		binding.tvErrorMaxDocument.visibility = View.VISIBLE
	}

	private fun showShimmerLayout() {
		binding.shimmerViewContainer.visibility = View.VISIBLE
		binding.uploadedFilesContainer.visibility = View.GONE
	}

	private fun hideShimmerLayout() {
		binding.shimmerViewContainer.visibility = View.GONE
		binding.uploadedFilesContainer.visibility = View.VISIBLE
	}

	/**
	 * The shimmer stays up until the observer receives the next list.
	 */
	private fun getUploadedFileDetails() {
		uploadFilesListViewModel.getUploadedFileDetails(leaseId)
		showShimmerLayout()
	}

	private fun showZDocsCaptureUploadBottomSheet(context: Context) {
		val bottomSheetDialog = BottomSheetDialog(context)
		// Inflated with a null root because the dialog supplies the container.
		val view = LayoutInflater.from(context).inflate(LeasesR.layout.zdocs_upload_bottom_sheet, null)
		bottomSheetDialog.setContentView(view)

		// Handle button clicks
		val btnUploadCamera = view.findViewById<ConstraintLayout>(LeasesR.id.layoutCamera)
		btnUploadCamera.setOnClickListener {
			bottomSheetDialog.dismiss()
			val zDocsCapture = zDocs.feature("zDocsCapture") as ZDocsCapture
			// Launched with this fragment, so the result returns to this fragment's
			// onActivityResult.
			zDocsCapture.launch(this)
			analyticViewModel.sendEvent(
				LeasesAnalyticsUserAction.ReUploadWithCamera,
				GALeases()
			)
		}

		val btnUploadFiles = view.findViewById<ConstraintLayout>(LeasesR.id.layoutFolder)
		btnUploadFiles.setOnClickListener {
			bottomSheetDialog.dismiss()
			openFilePicker()
			analyticViewModel.sendEvent(
				LeasesAnalyticsUserAction.ReUploadWithFiles,
				GALeases()
			)
		}

		bottomSheetDialog.show()
	}

	private fun openFilePicker() {
		val intent = Intent().apply {
			action = Intent.ACTION_GET_CONTENT
			// Any MIME type can be picked; filtering happens afterwards through
			// isLeasesSupportedMimeType.
			type = "*/*"
		}
		startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILES)
	}

	private fun startUploadFiles(capturedDocuments: ArrayList<Uri>) {
		// Both a propertyId and at least one file are required; otherwise a generic error snackbar
		// is shown.
		if (propertyId.isNotEmpty() && capturedDocuments.isNotEmpty()) {
			analyticViewModel.sendEvent(
				LeasesAnalyticsUserAction.FileReUploadInitiated,
				GALeases(pageNumber = 1)
			)
			UploadFragment.newInstance(
				propertyUnitAddress,
				propertyId,
				leaseId,
				capturedDocuments
			).apply {
				setUploadedFilesListener(this@UploadedFilesListFragment)
				// Shown on the activity's fragment manager under the literal tag "javaClass".
				this.show(this@UploadedFilesListFragment.requireActivity().supportFragmentManager, "javaClass")
			}
		} else {
			showSnackBar(getString(LeasesR.string.something_went_wrong))
		}
	}

	override fun onUploadCancelled() {
		Util.log_v(Util.getLogTagWithMethod(), "upload cancelled")
	}

	/**
	 * Null or blank messages are dropped, so no empty snackbar appears.
	 */
	override fun onUploadFailed(errorMessage: String?) {
		if (!errorMessage.isNullOrBlank()) {
			showSnackBar(errorMessage)
		}
	}

	override fun onUploadCompleted(leaseId: Long) {
		analyticViewModel.sendEvent(
			LeasesAnalyticsUserAction.FilesReUploaded,
			GALeases()
		)
		// The refresh touches the binding, so it runs only while this fragment is visible and
		// neither removing nor detached.
		if (this.isVisible && !this.isRemoving && !this.isDetached) {
			getUploadedFileDetails()
		}
	}

	companion object {
		/**
		 * Identifies the file-picker result in onActivityResult.
		 */
		private const val REQUEST_CODE_CHOOSE_FILES = 1002
	}
}
