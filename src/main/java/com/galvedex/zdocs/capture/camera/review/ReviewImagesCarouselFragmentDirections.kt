/*
 * Builds the NavDirections for the three actions that leave the review carousel: camera with
 * optional arguments, image viewer with a URI, and image adjustment with none. The private
 * constructor means callers obtain directions only through the companion factories. Each direction
 * pairs an action id with a Bundle keyed by argument name.
 */
package com.galvedex.zdocs.capture.camera.review

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import java.io.Serializable

class ReviewImagesCarouselFragmentDirections private constructor() {
    private data class ActionCamera(
        val showGallery: Boolean = false,
        val source: Source = Source.EMPTY
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_camera

        override fun getArguments(): Bundle {
            val result = Bundle()
            // showGallery is always written. source is written as Parcelable or Serializable
            // depending on what Source implements. If it is neither, the key is left out, whereas
            // ActionViewImage throws in that case.
            result.putBoolean("showGallery", this.showGallery)
            if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            }
            return result
        }
    }

    private data class ActionViewImage(
        val imageUri: Uri
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_view_image

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Android's Uri implements Parcelable, so this first branch is the one taken.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("imageUri", this.imageUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("imageUri", this.imageUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The defaults repeat those of ActionCamera, so actionCamera() yields showGallery false
         * and Source.EMPTY. As a data class, equal arguments give equal directions.
         */
        fun actionCamera(
            showGallery: Boolean = false,
            source: Source = Source.EMPTY
        ): NavDirections = ActionCamera(showGallery = showGallery,
                source = source)

        /**
         * No arguments are needed, so ActionOnlyNavDirections supplies just the action id with an
         * empty bundle.
         */
        fun actionAdjustImage(): NavDirections = ActionOnlyNavDirections(R.id.action_adjust_image)

        fun actionViewImage(imageUri: Uri): NavDirections = ActionViewImage(imageUri = imageUri)
    }
}
