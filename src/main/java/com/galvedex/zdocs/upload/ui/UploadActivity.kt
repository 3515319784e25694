/*
 * Hosts the upload screen: the add button, or the only configured option, launches an upload
 * source, and its activity result is turned into URIs that are handed to the view model. The view
 * model's observed values drive the rest. A chosen option is launched, the in-progress count
 * switches back-press handling, and a finished UploadResult is returned to the caller as this
 * activity's result before it finishes.
 */
package com.galvedex.zdocs.upload.ui

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galvedex.zdocs.common.utils.showFragment
import com.galvedex.zdocs.common.view.BaseActivity
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.R
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

/**
 * Activity that handles the UI/UX surface for out of the box Upload functionality to
 * a [UploadViewModel].
 */
public class UploadActivity :
    BaseActivity(R.layout.zdocs_activity_upload), UploadOptionsBottomSheet.UploadOptionsListener, UploadFinishedHandler {
    companion object {
        /**
         * Extra key under which uploadingFinished stores the UploadResult in the returned Intent,
         * so callers read the result with it.
         */
        public const val KEY_UPLOAD_RESULT: String = "uploadResultKey"
        /**
         * Tags passed to showFragment, one for each kind of fragment this activity shows.
         */
        private const val FRAGMENT_TAG_UPLOAD_OPTIONS = "uploadOptionsFragmentTag"
        private const val FRAGMENT_TAG_UPLOAD_IN_PROGRESS_WARNING = "uploadInProgressFragmentTag"
    }

    @Inject
    public lateinit var uploadConfiguration: UploadConfiguration

    @Inject
    public lateinit var uploadOptions: Set<@JvmSuppressWildcards UploadOption>

    /**
     * Created lazily from viewModelFactory on first access, so it must not be touched before the
     * factory is available.
     */
    private val viewModel: UploadViewModel by viewModels { viewModelFactory }

    /**
     * Finishes uploading when the back button is pressed, passing
     * [showUploadInProgressWarning] to the [UploadViewModel].
     */
    private val uploadsFinishedOnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.finishedUploading {
                showUploadInProgressWarning()
            }
        }
    }

    /**
     * Shows a warning when the back button is pressed while uploads are
     * still in progress.
     */
    private val uploadsInProgressOnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showUploadInProgressWarning()
        }
    }

    override fun getInjectionRoot(): HasAndroidInjector {
        return ZDocsUpload.instance
    }

    override fun setupViews() {
        findViewById<FloatingActionButton>(R.id.add_fab).setOnClickListener {
            openAddOptionsMenu()
        }
        // With exactly one option, that option is launched as soon as the views are set up,
        // without waiting for a tap on the add button.
        if (uploadOptions.size == 1) {
            openAddOptionsMenu()
        }
        // Callbacks added later take priority, so the in-progress callback handles back presses
        // while it is enabled; once it is disabled, the finished callback runs instead.
        onBackPressedDispatcher.addCallback(this, uploadsFinishedOnBackPressedCallback)
        onBackPressedDispatcher.addCallback(this, uploadsInProgressOnBackPressedCallback)
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // Each LiveData value is routed to a handler by method reference, and delivery is tied to
        // the lifecycleOwner passed in.
        viewModel.uploadResult.observe(lifecycleOwner, ::uploadingFinished)
        viewModel.currentUploadOption.observe(lifecycleOwner, ::launchUploadOption)
        viewModel.inProgressUploadCount.observe(lifecycleOwner, ::updateUploadInProgressCount)
    }

    /**
     * Launch the only configured [UploadOption] directly, otherwise open a
     * [UploadOptionsBottomSheet] that shows the [uploadOptions].
     */
    private fun openAddOptionsMenu() {
        if (uploadOptions.size == 1) {
            uploadOptions.first().launch(this)
        } else {
            supportFragmentManager.showFragment(FRAGMENT_TAG_UPLOAD_OPTIONS) {
                UploadOptionsBottomSheet.newInstance()
            }
        }
    }

    /**
     * Called by UploadOptionsBottomSheet; the view model then emits currentUploadOption, and
     * launchUploadOption does the actual launch.
     */
    override fun onUploadOptionSelected(uploadOption: UploadOption) {
        viewModel.chooseUploadOption(uploadOption)
    }

    /**
     * Same handling as the finished back-press callback, with the in-progress warning given to the
     * view model as a callback.
     */
    override fun uploadFinished() {
        viewModel.finishedUploading {
            showUploadInProgressWarning()
        }
    }

    /**
     * Find the [UploadOption] that handles the request code, extract the URIs
     * from [data] with it and upload them through the [UploadViewModel].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, or results with no data, skip the upload but still reach super.
        if (resultCode == RESULT_OK && data != null) {
            val sourceUris = uploadOptions.filter {
                it.handlesRequestCode(requestCode)
            }.also {
                // Logs whenever the number of matching options is not exactly one, including zero;
                // the first match, if there is one, extracts the URIs.
                if (it.size != 1) Timber.e("Upload Activity: Received a result from more than one UploadOption")
            }.firstOrNull()?.extractUris(data)
            // Null when no option handles requestCode, in which case nothing is uploaded.
            if (sourceUris != null) {
                viewModel.uploadByConfiguration(
                    *sourceUris.toTypedArray()
                )
            }
        }
        // Called for every result so the superclass still gets to handle it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun launchUploadOption(uploadOption: UploadOption) {
        uploadOption.launch(this)
    }

    private fun updateUploadInProgressCount(inProgressCount: Int) {
        // Example: a count of 2 enables the warning callback, so back shows the warning; a count
        // of 0 disables it, so back falls through to the finished callback.
        uploadsInProgressOnBackPressedCallback.isEnabled = inProgressCount > 0
    }

    private fun uploadingFinished(uploadResult: UploadResult) {
        // The result goes back to the starting activity under KEY_UPLOAD_RESULT with RESULT_OK,
        // and the activity then closes.
        val result = Intent()
        result.putExtra(KEY_UPLOAD_RESULT, uploadResult)
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * Show warning that alerts user they still have uploads in progress that
     * are not finished.
     */
    private fun showUploadInProgressWarning() {
        // Shown under its own tag, separate from the options sheet's tag.
        supportFragmentManager.showFragment(FRAGMENT_TAG_UPLOAD_IN_PROGRESS_WARNING) {
            UploadInProgressWarningDialogFragment.newInstance()
        }
    }
}
