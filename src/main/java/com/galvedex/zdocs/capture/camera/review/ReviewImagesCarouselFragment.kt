/*
 * Shows the captured images in a paging carousel where the user can cancel, complete the capture,
 * add, edit or remove the current image. The activity-scoped CaptureViewModel owns the image list
 * and the current image: its list is pushed into the adapter, and its current image picks the
 * page. Removing and editing first go through the fragment's own ReviewImagesViewModel, whose
 * observed results are then passed back to CaptureViewModel or lead to navigation. When the list
 * becomes empty the fragment returns to the camera.
 */
package com.galvedex.zdocs.capture.camera.review

import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.widget.ProgressViewPager
import com.galvedex.zdocs.common.utils.toggleVisibility
import com.galvedex.zdocs.common.view.BaseFragment
import javax.inject.Inject

class ReviewImagesCarouselFragment : BaseFragment(
    R.layout.zdocs_fragment_review_pictures_carousel
), ImagePagerAdapter.ImageClickListener {
    @Inject
    lateinit var adapter: ImagePagerAdapter

    @Inject
    lateinit var configuration: CaptureConfiguration

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and see
     * the same captured images and current image.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment. Remove and edit requests come back through its imageRemoved and
     * adjustableImage observers rather than as direct return values.
     */
    private val viewModel: ReviewImagesViewModel by viewModels { viewModelFactory }

    override fun setupViews() {
        requireView().findViewById<Button>(R.id.cancel_button).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<Button>(R.id.complete_button).setOnClickListener {
            captureViewModel.completeCapture()
        }

        requireView().findViewById<ImageButton>(R.id.add_button).apply {
            // The add button appears only when the configuration allows multiple documents.
            toggleVisibility(isVisible = configuration.allowMultipleDocument)

            setOnClickListener {
                addImage()
            }
        }

        requireView().findViewById<ImageButton>(R.id.edit_button).setOnClickListener {
            editImage()
        }

        requireView().findViewById<ImageButton>(R.id.remove_button).setOnClickListener {
            removeImage()
        }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // Each new list replaces the adapter contents. An empty list sends the user away from this
        // screen.
        captureViewModel.capturedImages.observe(lifecycleOwner) { reviewImages(it) }
        captureViewModel.currentImage.observe(lifecycleOwner) { image -> image.selectPage() }

        // Removal loop: the local view model emits the image, the shared view model removes it,
        // and the changed capturedImages then re-runs reviewImages.
        viewModel.imageRemoved.observe(lifecycleOwner) { image -> captureViewModel.removeImage(image) }
        viewModel.adjustableImage.observe(lifecycleOwner) { image -> image.adjustImage() }
    }

    override fun onImageClicked(capturedImage: CapturedImage) {
        // The clicked image becomes the current image even when it has no URI. Only images with a
        // URI open the viewer.
        captureViewModel.updateCurrentImage(id = capturedImage.id)
        capturedImage.uri?.let { uri ->
            findNavController().navigate(
                ReviewImagesCarouselFragmentDirections.actionViewImage(imageUri = uri)
            )
        }
    }

    private fun reviewImages(images: List<CapturedImage>) {
        if (images.isEmpty()) {
            // With no images left, for example after the last one is removed, the camera opens
            // with default arguments (showGallery false, Source.EMPTY).
            findNavController().navigate(ReviewImagesCarouselFragmentDirections.actionCamera())
        } else {
            adapter.images = images
            // The adapter is set again so the pager rebuilds its pages from the new list.
            requireView().findViewById<ProgressViewPager>(R.id.preview_pager).setAdapter(adapter)
        }
    }

    private fun removeImage() {
        viewModel.removeImage(capturedImage = getItem())
    }

    private fun addImage() {
        getItem().let { image ->
            captureViewModel.updateCurrentImage(image.id)
            // The page on screen becomes the current image, then the camera opens with
            // Source.REVIEW instead of the default source.
            findNavController().navigate(
                ReviewImagesCarouselFragmentDirections.actionCamera(
                    source = Source.REVIEW
                )
            )
        }
    }

    private fun editImage() {
        getItem().let { image ->
            viewModel.createAdjustableImage(image = image)
            captureViewModel.updateCurrentImage(image.id)
        }
    }

    private fun AdjustableImage.adjustImage() {
        // The image is stored in the shared view model before navigating, because the adjust
        // action carries no arguments.
        captureViewModel.adjustImage(image = this)
        findNavController().navigate(ReviewImagesCarouselFragmentDirections.actionAdjustImage())
    }

    private fun CapturedImage.selectPage() {
        adapter.let {
            // If getIndex returns -1, the last page is chosen. For example, with 4 images page 3
            // is selected.
            val index = it.getIndex(image = this)
            // Images not found in the adapter select the last page
            requireView().findViewById<ProgressViewPager>(R.id.preview_pager)
                .selectPage(page = if (index == -1) it.images.size - 1 else index)
        }
    }

    /**
     * Resolves the image from the pager's current position, so it always refers to the page on
     * screen.
     */
    private fun getItem() = adapter.getItem(
        requireView().findViewById<ProgressViewPager>(R.id.preview_pager).getCurrentPosition()
    )
}
