/*
 * Lets the user adjust an image's crop quadrangle, rotate it, switch between color and grayscale
 * and save the result. Button taps are forwarded to the fragment-scoped AdjustImageViewModel, and
 * the fragment renders what that view model publishes: the preview bitmap, the quadrangle,
 * rotations, navigation and saved images. The activity-scoped CaptureViewModel supplies the image
 * through adjustableImage, which is passed on to loadImage, and it receives the saved result
 * through addImage and updateCurrentImage. Rotations are applied to the preview view with a scale
 * so that a quarter-turned preview fits the screen width.
 */
package com.galvedex.zdocs.capture.camera.adjust

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.capture.widget.QuadrangleImageView
import com.galvedex.zdocs.common.utils.doOnBackPressed
import com.galvedex.zdocs.common.view.BaseFragment
import javax.inject.Inject

class AdjustImageFragment : BaseFragment(R.layout.zdocs_fragment_adjust_picture_edges) {

    /**
     * Used only when the view model asks to navigate with Source.REVIEW.
     */
    @Inject lateinit var reviewAction: NavDirections

    /**
     * Activity scope lets this instance be shared beyond this fragment, while viewModel below
     * lives and dies with the fragment.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels { viewModelFactory }
    private val viewModel: AdjustImageViewModel by viewModels { viewModelFactory }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        captureViewModel.adjustableImage.observe(lifecycleOwner) { image ->
            loadPreview(image)
        }
        viewModel.previewQuadrangle.observe(lifecycleOwner) { quadrilateral ->
            displayQuadrangle(quadrilateral)
        }
        viewModel.navigationDirection.observe(lifecycleOwner) { navigationDirection ->
            handleNavigationDirection(navigationDirection)
        }
        viewModel.preview.observe(lifecycleOwner) { previewBitmap ->
            updatePreview(previewBitmap)
        }
        viewModel.initialRotation.observe(lifecycleOwner) { initialRotation ->
            setInitialRotation(initialRotation)
        }
        viewModel.previewImageRotation.observe(lifecycleOwner) { previewImageRotation ->
            rotate(previewImageRotation)
        }
        viewModel.savedImage.observe(lifecycleOwner) { savedImage ->
            addSavedImage(savedImage)
        }
    }

    override fun setupViews(): Unit = with(requireView()) {
        findViewById<Button>(R.id.back_button).setOnClickListener { viewModel.cancelAdjustment() }
        findViewById<Button>(R.id.save_button).setOnClickListener {
            // Passes the quadrangle the preview view holds at the moment of the tap, not a value
            // cached in this fragment.
            viewModel.cropImage(findViewById<QuadrangleImageView>(R.id.preview).quadrangle)
        }
        findViewById<ImageButton>(R.id.reset_button).setOnClickListener { viewModel.resetQuadrangle() }
        findViewById<ImageButton>(R.id.toggle_color_and_grayscale_button).setOnClickListener {
            viewModel.toggleColorAndGrayscale()
        }
        findViewById<ImageButton>(R.id.rotate_button).setOnClickListener { viewModel.rotate() }

        // System back behaves exactly like the back button, so both paths go through
        // cancelAdjustment.
        doOnBackPressed { viewModel.cancelAdjustment() }
    }

    private fun updatePreview(previewBitmap: Bitmap) {
        requireView().findViewById<QuadrangleImageView>(R.id.preview).setImageBitmap(previewBitmap)
    }

    private fun displayQuadrangle(quadrilateral: Quadrangle) {
        requireView().findViewById<QuadrangleImageView>(R.id.preview).quadrangle = quadrilateral
    }

    private fun loadPreview(image: AdjustableImage) {
        // Camera images get a "retake" label and every other source gets "back"; both buttons call
        // cancelAdjustment.
        val buttonStringResource = when (image.source) {
            Source.CAMERA -> R.string.zdocs_action_retake
            else -> R.string.zdocs_action_back
        }

        with(requireView()) {
            findViewById<Button>(R.id.back_button).text = requireContext().getString(buttonStringResource)
        }

        // Runs after the label is set, so the view model starts loading with the button already
        // matching the source.
        viewModel.loadImage(image)
    }

    /**
     * Adds the image first, then selects it by id, so the id refers to an image already in the
     * list.
     */
    private fun addSavedImage(image: CapturedImage) {
        captureViewModel.addImage(image)
        captureViewModel.updateCurrentImage(image.id)
    }

    /**
     * An odd count of 90-degree steps means the preview lies sideways, so its height is scaled to
     * the display width. For example, 270/90 = 3 is odd, and a width of 1080 with a height of 1440
     * gives 0.75. 180/90 = 2 is even and keeps 1.0. -90/90 = -1 and -1 % 2 = -1, so negative
     * quarter turns also count as sideways.
     */
    private fun getScale(rotation: Int, height: Int): Float {
        val context = requireContext()
        val resources = context.resources
        val displayWidth = resources.displayMetrics.widthPixels
        return if (rotation / ROTATION_ANGLE % 2 != 0) {
            displayWidth.toFloat() / height
        } else {
            DEFAULT_SCALE_ROTATION
        }
    }

    /**
     * A gallery image returns to the camera with true as the action argument, and any source other
     * than REVIEW or GALLERY simply pops back.
     */
    private fun handleNavigationDirection(source: Source) {
        when (source) {
            Source.REVIEW -> findNavController().navigate(reviewAction)
            Source.GALLERY -> findNavController().navigate(
                AdjustImageFragmentDirections.actionBackToCamera(true)
            )
            else -> findNavController().navigateUp()
        }
    }

    private fun rotate(rotation: Int) {
        val height = requireView().findViewById<QuadrangleImageView>(R.id.preview).height
        val scale = getScale(rotation, height)
        val previewImage = requireView().findViewById<QuadrangleImageView>(R.id.preview)
        // Animates to the absolute rotation value it receives, not by an increment, using the
        // view's laid-out height.
        previewImage.animate()
            .rotation(rotation.toFloat())
            .scaleX(scale)
            .scaleY(scale)
            .start()
    }

    private fun setInitialRotation(rotation: Int) {
        val previewImage = requireView().findViewById<QuadrangleImageView>(R.id.preview)
        // The pre-draw callback waits until layout has happened, so measuredHeight is valid for
        // the scale.
        previewImage.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removes itself first, so the initial rotation is applied only once.
                    requireView().findViewById<QuadrangleImageView>(R.id.preview).viewTreeObserver
                        .removeOnPreDrawListener(this)
                    val scale = getScale(rotation, requireView().findViewById<QuadrangleImageView>(R.id.preview).measuredHeight)
                    // Sets the values directly with no animation, so the first frame is drawn
                    // already rotated.
                    requireView().findViewById<QuadrangleImageView>(R.id.preview).rotation = rotation.toFloat()
                    requireView().findViewById<QuadrangleImageView>(R.id.preview).scaleX = scale
                    requireView().findViewById<QuadrangleImageView>(R.id.preview).scaleY = scale
                    viewModel.updateRotation(rotation)
                    // Returning true lets the pending draw go ahead.
                    return true
                }
            }
        )
    }

    companion object {
        private const val ROTATION_ANGLE: Int = 90
        private const val DEFAULT_SCALE_ROTATION = 1.0f
    }
}
