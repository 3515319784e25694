/*
 * Runs a document-capture camera screen. It checks for the camera permission, binds a CameraView
 * to the view lifecycle, sends each preview frame to CameraViewModel for edge detection, and turns
 * shutter shots or gallery picks into an AdjustableImage. The UI follows LiveData from two view
 * models: the per-fragment CameraViewModel (edge path, icon rotation, errors, loading, adjustable
 * image) and the activity-scoped CaptureViewModel (captured images, flash). Each adjustable image
 * is handed to CaptureViewModel before the screen navigates to the adjust step. OpenCV is
 * initialized again on every resume.
 */
package com.galvedex.zdocs.capture.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.utils.rotate
import com.galvedex.zdocs.capture.widget.PathView
import com.galvedex.zdocs.common.utils.doOnBackPressed
import com.galvedex.zdocs.common.utils.hide
import com.galvedex.zdocs.common.utils.show
import com.galvedex.zdocs.common.view.BaseFragment
import javax.inject.Inject
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader

class CameraFragment : BaseFragment(R.layout.zdocs_fragment_camera) {

    /**
     * Used twice: by the review button, and by the back press when this screen was opened from
     * review.
     */
    @Inject lateinit var reviewAction: NavDirections

    /**
     * Scoped to the activity, so the captured images and flash state outlive this fragment, unlike
     * viewModel below.
     */
    internal val captureViewModel: CaptureViewModel by activityViewModels { viewModelFactory }
    internal val viewModel: CameraViewModel by viewModels { viewModelFactory }

    private val args: CameraFragmentArgs by navArgs()
    /**
     * Lazy because requireContext() throws before the fragment is attached. It is first needed in
     * onResume.
     */
    private val loaderCallback by lazy {
        object : BaseLoaderCallback(requireContext()) {}
    }

    override fun setupViews() {
        requireView().findViewById<Button>(R.id.review_button).setOnClickListener(
            Navigation.createNavigateOnClickListener(reviewAction)
        )
        // Goes through the activity's back handling, so when doOnBackPressed is registered in
        // onViewCreated, cancel also returns to review.
        requireView().findViewById<Button>(R.id.cancel_button).setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<ImageButton>(R.id.gallery_button).setOnClickListener { showGallery() }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        captureViewModel.capturedImages.observe(lifecycleOwner, Observer(::updateReviewButton))
        captureViewModel.flashOn.observe(lifecycleOwner, Observer(::updateFlashState))
        viewModel.edgePath.observe(lifecycleOwner, Observer { requireView().findViewById<PathView>(R.id.edge_tracer).setPath(it) })
        viewModel.rotation.observe(lifecycleOwner, Observer(::animateRotationToIcons))
        viewModel.adjustableImage.observe(lifecycleOwner, Observer(::adjustImage))
        viewModel.errorMessage.observe(lifecycleOwner, Observer(::displayErrorMessage))
        viewModel.loading.observe(lifecycleOwner, Observer(::loading))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker opens straight away when the arguments ask for it. Camera setup below still
        // runs underneath it.
        if (args.showGallery) showGallery()
        // When arriving from review, back navigates to review rather than simply leaving this
        // screen.
        if (args.source == Source.REVIEW) doOnBackPressed { findNavController().navigate(reviewAction) }

        // On a device with no camera, nothing below runs. The shutter and flash buttons get no
        // listeners, but the gallery button from setupViews still works.
        if (CameraUtils.hasCameras(requireContext())) {
            if (!hasPermissions()) {
                // The outcome arrives in onRequestPermissionsResult, which calls loadCamera on
                // success.
                requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE)
            } else {
                loadCamera()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fall back to the OpenCV Manager when the bundled library can't be loaded
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync("4.1.0", requireContext(), loaderCallback)
        } else {
            // When the bundled library loads, the callback is told of success directly, so both
            // branches end in onManagerConnected.
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, neither loads the camera nor
        // leaves the screen.
        if (grantResults.isEmpty()) return

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first result is read, which matches PERMISSIONS_REQUIRED holding a single
            // permission. A denial leaves the screen.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadCamera()
            } else {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun hasPermissions() =
        PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(requireContext(), it) ==
                    PackageManager.PERMISSION_GRANTED
        }

    /**
     * For example, 3 images show the button with the count 3 filled into the string. An empty list
     * hides it.
     */
    private fun updateReviewButton(capturedImages: List<CapturedImage>) {
        val imageCount = capturedImages.size
        if (imageCount != 0) {
            requireView().findViewById<Button>(R.id.review_button).show()
            requireView().findViewById<Button>(R.id.review_button).text =
                requireContext().getString(R.string.zdocs_action_review_x_documents, imageCount)
        } else {
            requireView().findViewById<Button>(R.id.review_button).hide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no data or URI is ignored.
        if (requestCode == IMAGE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                viewModel.createAdjustableImage(it)
            }
        }
    }

    private fun loadCamera() {
        // Tied to viewLifecycleOwner so the camera opens and closes with the fragment's view
        // rather than with the fragment itself.
        requireView().findViewById<CameraView>(R.id.camera_preview).setLifecycleOwner(viewLifecycleOwner)

        requireView().findViewById<ImageView>(R.id.capture_button).setOnClickListener {
            // The CameraView call delivers the image later through onPictureTaken. The view model
            // is told separately that a shot started.
            requireView().findViewById<CameraView>(R.id.camera_preview).takePicture()
            viewModel.takePicture()
        }

        requireView().findViewById<CameraView>(R.id.camera_preview).apply {
            // Runs for every preview frame and passes the current preview width along with the
            // frame.
            addFrameProcessor { frame ->
                viewModel.detectEdges(frame, requireView().findViewById<CameraView>(R.id.camera_preview).width)
            }
            addCameraListener(object : CameraListener() {
                override fun onCameraOpened(options: CameraOptions) {
                    // The flash button is wired only once the camera has opened, so taps before
                    // then do nothing.
                    requireView().findViewById<ImageButton>(R.id.flash_button).setOnClickListener {
                        captureViewModel.toggleFlash()
                    }
                    // Marks the preview as ready. CAMERA_READY_TAG is public, so code outside this
                    // fragment can compare against it.
                    requireView().findViewById<CameraView>(R.id.camera_preview).tag = CAMERA_READY_TAG
                }

                override fun onCameraError(exception: CameraException) {
                    // Unrecoverable errors leave the screen. Any other error is reported through
                    // the view model's error message.
                    if (exception.isUnrecoverable) {
                        requireActivity().onBackPressed()
                    } else {
                        viewModel.showCameraError(exception.reason)
                    }
                }

                override fun onOrientationChanged(orientation: Int) {
                    viewModel.updateOrientationView(orientation)
                }

                override fun onPictureTaken(result: PictureResult) {
                    result.toBitmap(object : BitmapCallback {
                        override fun onBitmapReady(bitmap: Bitmap?) {
                            if (bitmap != null) {
                                // A rotation of 0 gets a 90-degree turn, while any other value,
                                // say 90, keeps the bitmap as is. A null bitmap is dropped.
                                val rotatedBitmap = if (result.rotation == 0) bitmap.rotate(90f) else bitmap
                                viewModel.createAdjustableImage(rotatedBitmap)
                            }
                        }
                    })
                }
            })
        }
    }

    private fun adjustImage(adjustableImage: AdjustableImage) {
        // The image is stored in the shared view model before navigating, so the adjust screen can
        // read it from the same activity scope.
        captureViewModel.adjustImage(adjustableImage)
        findNavController().navigate(CameraFragmentDirections.actionAdjustImage())
    }

    private fun showGallery(): Intent {
        // GET_CONTENT with a wildcard image type plus EXTRA_MIME_TYPES limits the picker to the
        // four formats listed below. The choice returns through onActivityResult under
        // IMAGE_PICKER_REQUEST_CODE.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = IMAGE_TYPE
        intent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_MIME_TYPES)
        startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE)
        return intent
    }

    /**
     * Only the flash and gallery icons turn to follow the device orientation.
     */
    private fun animateRotationToIcons(angle: Int) {
        requireView().findViewById<ImageButton>(R.id.flash_button).animate().rotation(angle.toFloat()).start()
        requireView().findViewById<ImageButton>(R.id.gallery_button).animate().rotation(angle.toFloat()).start()
    }

    private fun updateFlashState(isFlashOn: Boolean) {
        if (isFlashOn) {
            // TORCH keeps the light on continuously, including while framing, rather than firing
            // only for the shot.
            requireView().findViewById<CameraView>(R.id.camera_preview).flash = Flash.TORCH
            requireView().findViewById<ImageButton>(R.id.flash_button).setImageResource(R.drawable.zdocs_ic_flash_on)
        } else {
            requireView().findViewById<CameraView>(R.id.camera_preview).flash = Flash.OFF
            requireView().findViewById<ImageButton>(R.id.flash_button).setImageResource(R.drawable.zdocs_ic_flash_off)
        }
    }

    private fun displayErrorMessage(errorMessage: String) {
        Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).show()
    }

    private fun loading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<ConstraintLayout>(R.id.loading).show()
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.loading).hide()
        }
    }

    companion object {
        const val CAMERA_READY_TAG = "CAMERA_READY"

        /**
         * The distinct request codes keep the gallery result (100) apart from the permission
         * result (10).
         */
        private const val IMAGE_PICKER_REQUEST_CODE = 100
        private const val IMAGE_TYPE = "image/*"
        private val IMAGE_MIME_TYPES = arrayOf("image/jpeg", "image/png", "image/webp", "image/gif")

        private const val PERMISSIONS_REQUEST_CODE = 10
        private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)
    }
}
