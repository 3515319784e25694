/*
 * Lists upload progress items from the activity-scoped UploadViewModel in a RecyclerView and shows
 * an empty view when there are none. Every list the view model emits replaces the adapter's
 * contents and toggles which of the two views is visible. A retry callback from an item sends that
 * item's file URIs back to the view model to upload again. The done menu action tells the host
 * activity, if it implements UploadFinishedHandler, that uploading is finished. View lookups use
 * requireView, so these paths only work while the fragment's view exists.
 */
package com.galvedex.zdocs.upload.ui.progress

import android.content.Context
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.galvedex.zdocs.common.utils.hide
import com.galvedex.zdocs.common.utils.show
import com.galvedex.zdocs.common.view.BaseFragment
import com.galvedex.zdocs.upload.R
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.ui.UploadFinishedHandler
import com.galvedex.zdocs.upload.ui.UploadViewModel

import javax.inject.Inject

class UploadProgressFragment : BaseFragment(R.layout.zdocs_fragment_upload_progress),
    UploadProgressListAdapter.UploadProgressItemListener {
    @Inject
    lateinit var adapter: UploadProgressListAdapter

    /**
     * Scoped to the activity, so this fragment sees the same upload state as anything else in that
     * activity using the same view model.
     */
    private val viewModel: UploadViewModel by activityViewModels { viewModelFactory }

    private var uploadFinishedHandler: UploadFinishedHandler? = null

    override val menuRes = R.menu.zdocs_upload_menu
    /**
     * Looked up on each access; this throws IllegalStateException if read before the view is
     * created or after it is destroyed.
     */
    override val toolbar: Toolbar
        get() = requireView().findViewById<MaterialToolbar>(R.id.upload_toolbar)

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.uploadProgress.observe(lifecycleOwner) { progressUpdates ->
            showUploadProgress(progressUpdates)
        }
    }

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.progress_recycler_view).apply {
            // With the item animator removed, frequent progress updates redraw rows in place
            // without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@UploadProgressFragment.context)
            adapter = this@UploadProgressFragment.adapter
        }
    }

    /**
     * Returns true for the done action even when no handler is attached, so the event is consumed
     * either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_done_uploading -> {
            uploadFinishedHandler?.uploadFinished()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showUploadProgress(progressUpdates: List<UploadProgress>) {
        adapter.submitList(progressUpdates)
        // An empty list shows the empty view and hides the list; a non-empty one does the reverse.
        if (progressUpdates.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.empty_view).hide()
            requireView().findViewById<RecyclerView>(R.id.progress_recycler_view).show()
        } else {
            requireView().findViewById<TextView>(R.id.empty_view).show()
            requireView().findViewById<RecyclerView>(R.id.progress_recycler_view).hide()
        }
    }

    override fun onRetryUpload(progress: UploadProgress) {
        val fileUri = progress.fileUri
        // The URI collection is spread into varargs; for example, two URIs become
        // uploadByConfiguration(uri1, uri2).
        viewModel.uploadByConfiguration(*fileUri.toTypedArray())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The handler stays null when the host does not implement UploadFinishedHandler, so the
        // done action then does nothing.
        if (context is UploadFinishedHandler) {
            uploadFinishedHandler = context
        }
    }
}
