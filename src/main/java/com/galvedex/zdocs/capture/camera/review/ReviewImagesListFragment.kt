/*
 * Shows the captured images as a list the user can reorder by dragging, and offers delete and
 * adjust actions for an image through a bottom sheet. The list comes from the activity-scoped
 * capture view model, which other screens also use. Each update either redraws the adapter or,
 * when the list is empty, returns to the camera. Delete and adjust go through the fragment's own
 * view model, whose events are passed back into the capture view model. A drag changes only the
 * adapter while it runs, and the new order is written back once the drag ends.
 */
package com.galvedex.zdocs.capture.camera.review

import android.graphics.PorterDuff
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.foundation.ui.colorOnSurface
import com.galvedex.foundation.ui.primaryColor
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.common.utils.closeOnBackPressed
import com.galvedex.zdocs.common.utils.showFragment
import com.galvedex.zdocs.common.view.BaseFragment
import javax.inject.Inject

/**
 * Shows the list of images that have been captured. This screen also allows the user to adjust,
 * delete and re-order the list of images.
 */
class ReviewImagesListFragment : BaseFragment(R.layout.zdocs_fragment_review_pictures_list),
    ImageRecyclerViewAdapter.CardClickListener,
    Draggable,
    CaptureMenuBottomSheetDialogFragment
    .ReviewMoreActionListener {

    // Injected renderer of the list; it also holds the current item and the reordered images read
    // back after a drag.
    @Inject
    lateinit var adapter: ImageRecyclerViewAdapter

    @Inject
    lateinit var configuration: CaptureConfiguration

    override val menuRes = R.menu.zdocs_review_images_menu

    // Activity-scoped, so the captured images and the current or adjustable image are shared with
    // the camera and adjust screens.
    internal val captureViewModel: CaptureViewModel by activityViewModels { viewModelFactory }

    // Fragment-scoped; it only turns bottom-sheet actions into the events observed in
    // observeViewModel.
    private val viewModel: ReviewImagesViewModel by viewModels { viewModelFactory }

    override val toolbar: Toolbar
        get() = requireView().findViewById(R.id.review_toolbar)

    override fun setupViews() {
        closeOnBackPressed(toolbar)

        // With no item animator, items are not animated when the adapter changes during drags and
        // list updates.
        requireView().findViewById<RecyclerView>(R.id.review_recycler_view).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.review_recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.review_recycler_view).adapter = adapter

        // First access here builds the lazy helper, so drag handling is bound to this
        // RecyclerView.
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.review_recycler_view))

        // The button's label is set in reviewImages: upload for one image, merge and upload for
        // more.
        requireView().findViewById<Button>(R.id.zdocs_upload_merge_button).setOnClickListener {
            captureViewModel.completeCapture()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The camera is opened with Source.REVIEW. An empty list instead opens it with the
            // default arguments.
            item.itemId == R.id.action_capture -> {
                findNavController().navigate(
                    ReviewImagesListFragmentDirections.actionCamera(source = Source.REVIEW)
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // Every emission runs reviewImages, including the emission caused by a removal.
        captureViewModel.capturedImages.observe(lifecycleOwner, ::reviewImages)
        // A delete reaches the shared list only through this hop from the fragment view model.
        viewModel.imageRemoved.observe(lifecycleOwner) { captureViewModel.removeImage(it) }
        viewModel.adjustableImage.observe(lifecycleOwner, ::adjustImage)
    }

    override fun onImageClicked(capturedImage: CapturedImage) {
        // An image with no uri does nothing when clicked.
        capturedImage.uri?.let {
            findNavController().navigate(ReviewImagesListFragmentDirections.actionViewImage(it))
        }
    }

    override fun onMoreMenuClicked(captureImage: CapturedImage) {
        // The clicked image is not passed on; delete and adjust later act on
        // adapter.currentItem().
        childFragmentManager.showFragment(
            FRAGMENT_TAG_MENU_BOTTOM_SHEET
        ) {
            CaptureMenuBottomSheetDialogFragment().apply {
                // Delete and adjust choices from the sheet are routed back to onDeleteClicked and
                // onAdjustClicked.
                listener = this@ReviewImagesListFragment
            }
        }
    }

    private fun reviewImages(images: List<CapturedImage>) {
        when {
            images.isEmpty() -> findNavController().navigate(
                ReviewImagesListFragmentDirections.actionCamera()
            )
            else -> {
                adapter.setCaptures(images)
                // The count fills the title string, for example 3 images gives a title built from
                // 3.
                toolbar.title = getString(R.string.zdocs_action_review_x_documents, images.size)
                requireView().findViewById<Button>(R.id.zdocs_upload_merge_button).text = getString(
                    if (images.size < 2) {
                        R.string.zdocs_action_upload
                    } else {
                        R.string.zdocs_action_merge_upload
                    }
                )
            }
        }
    }

    private fun adjustImage(image: AdjustableImage) {
        // The image is stored in the shared view model before navigating.
        captureViewModel.adjustImage(image)
        findNavController().navigate(ReviewImagesListFragmentDirections.actionAdjustImage())
    }

    private val itemTouchHelper by lazy {
        // All four drag directions are allowed, and swipe flags are 0, so swiping never triggers.
        val simpleItemTouchCallback =
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or
                    ItemTouchHelper.DOWN or
                    ItemTouchHelper.START or
                    ItemTouchHelper.END, 0
            ) {
                // We only want the active item
                // to change when it is dropped
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Each step of a drag moves the item only in the adapter. The shared list is
                    // updated later, on idle.
                    adapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    when (actionState) {
                        // At drag start the row is dimmed to half alpha, marked selected and its
                        // indicator is tinted with the primary color.
                        ItemTouchHelper.ACTION_STATE_DRAG -> {
                            viewHolder?.itemView?.alpha = 0.5f

                            viewHolder?.itemView?.isSelected = true

                            context?.let { context ->
                                (viewHolder as ImageRecyclerViewAdapter.CaptureViewHolder?)?.dragIndicator?.setColorFilter(
                                    context.primaryColor(), PorterDuff.Mode.SRC_IN
                                )
                            }
                        }
                        // Idle also arrives when nothing was dragged, which sends the unchanged
                        // order.
                        ItemTouchHelper.ACTION_STATE_IDLE -> {
                            // Item has been moved, update the order
                            captureViewModel.updateImages(adapter.images)
                        }
                    }
                }

                // Runs after the drop and undoes the drag styling: full alpha, not selected, and
                // the indicator back to the on-surface color.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    viewHolder.itemView.alpha = 1f
                    viewHolder.itemView.isSelected = false
                    (viewHolder as ImageRecyclerViewAdapter.CaptureViewHolder).dragIndicator.isSelected = false
                    context?.let { context ->

                        viewHolder.dragIndicator?.setColorFilter(
                            context.colorOnSurface(), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }

        ItemTouchHelper(simpleItemTouchCallback)
    }

    // Returns the adapter's current item, which may be null.
    private fun getItem(): CapturedImage? = adapter.currentItem()

    // This will trigger ItemTouchHelper.onSelectedChanged
    override fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        // The view holder passed in is the one that gets dragged.
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun onDeleteClicked() {
        // When there is no current item, nothing is removed.
        getItem()?.let {
            viewModel.removeImage(it)
        }
    }

    override fun onAdjustClicked() {
        getItem()?.let {
            // The adjustable image reaches adjustImage through the adjustableImage observer, which
            // navigates to the adjust screen.
            viewModel.createAdjustableImage(it)
            captureViewModel.updateCurrentImage(it.id)
        }
    }

    companion object {
        /**
         * Tag used when showing the bottom sheet in the child fragment manager.
         */
        private const val FRAGMENT_TAG_MENU_BOTTOM_SHEET = "menuBottomSheetFragmentTag"
    }
}
