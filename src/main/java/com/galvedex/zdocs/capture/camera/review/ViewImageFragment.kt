package com.galvedex.zdocs.capture.camera.review

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.common.utils.doOnBackPressed
import com.galvedex.zdocs.common.view.BaseFragment

/**
 * Shows one captured image full size, with its file name, from the "imageUri" navigation argument.
 */
class ViewImageFragment : BaseFragment(R.layout.zdocs_pager_image_item) {

    private var imageUri: Uri? = null

    override fun parseArguments(arguments: Bundle) {
        super.parseArguments(arguments)
        imageUri = arguments.getParcelable("imageUri")
    }

    override fun setupViews() {
        // Back from the picture returns to the review, pages kept (ahead of the activity's discard warning).
        doOnBackPressed { findNavController().navigateUp() }
        imageUri?.let { uri ->
            requireView().findViewById<TextView>(R.id.image_title).text = uri.lastPathSegment
            requireView().findViewById<ImageView>(R.id.image).setImageURI(uri)
        }
    }
}
