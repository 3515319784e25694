/*
 * Hosts the document capture flow in portrait with a light theme, and hands the captured image
 * URIs back to the caller as its result. State lives in CaptureViewModel. The activity observes
 * the image list to decide whether Back should warn before leaving. It observes the posted URI
 * list to set RESULT_OK and finish. On a fresh start, the capture cache is cleared, but it is kept
 * when the activity is recreated.
 */
package com.galvedex.zdocs.capture

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.capture.camera.warning.WarningDialogFragment
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.common.utils.showFragment
import com.galvedex.zdocs.common.view.BaseActivity
import dagger.android.HasAndroidInjector

class CaptureActivity : WarningDialogFragment.WarningListener, BaseActivity(R.layout.zdocs_activity_capture) {

    companion object {
        private const val FRAGMENT_TAG_WARNING = "warningFragmentTag"
    }

    private val viewModel by viewModels<CaptureViewModel> { viewModelFactory }

    /**
     * Set from whether savedInstanceState was null, so recreation after rotation or process
     * restore keeps earlier captures.
     */
    private var isFreshStart = true

    /**
     * Starts enabled but is switched off in setupViews, so Back only shows the warning once images
     * exist.
     */
    private val showWarningOnBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            supportFragmentManager.showFragment(FRAGMENT_TAG_WARNING) {
                WarningDialogFragment.newInstance()
            }
        }
    }

    override fun getInjectionRoot(): HasAndroidInjector = ZDocsCapture.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pins this activity to the light theme whatever the system night setting is.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        // observeViewModel reads this flag, so it is set before super.onCreate runs.
        isFreshStart = savedInstanceState == null
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        onBackPressedDispatcher.addCallback(this, showWarningOnBackPressedCallback)
        // Disabled until updateCapturedImageCount sees at least one image; until then, Back
        // behaves normally.
        showWarningOnBackPressedCallback.isEnabled = false
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        if (isFreshStart) {
            // Deletes stored files and resets the name sequence only on a first launch, not after
            // recreation.
            viewModel.clearCaptureCache()
        }
        viewModel.capturedImages.observe(lifecycleOwner) { capturedImages ->
            updateCapturedImageCount(capturedImages)
        }
        // Fires when CaptureViewModel.completeCapture posts the URI list, which ends the activity.
        viewModel.capturedImageUris.observe(lifecycleOwner) { completeCapture(it) }
    }

    /**
     * Runs when the warning dialog is confirmed, and wipes stored files and the naming sequence.
     */
    override fun onConfirm() {
        viewModel.clearCaptureCache()
    }

    private fun completeCapture(uris: List<Uri>) {
        // The URIs are copied into an ArrayList because putParcelableArrayListExtra requires that
        // type, and callers read them under "uri_list_key".
        setResult(
            Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(
                "uri_list_key",
                ArrayList(uris)
            )
        )
        finish()
    }

    private fun updateCapturedImageCount(capturedImages: List<CapturedImage>) {
        // For example, an empty list disables the warning, and one image enables it.
        showWarningOnBackPressedCallback.isEnabled = capturedImages.isNotEmpty()
    }
}
