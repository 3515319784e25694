/*
 * Builds the navigation directions used to leave the review-images screen. Each factory in the
 * companion returns a NavDirections that pairs an action id with a Bundle of arguments. The camera
 * and view-image actions pack their arguments by key in private data classes. The adjust-image
 * action carries no arguments.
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

class ReviewImagesListFragmentDirections private constructor() {
  private data class ActionCamera(
    val showGallery: Boolean = false,
    val source: `Source` = Source.EMPTY
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_camera

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showGallery", this.showGallery)
      // The type of Source is checked at runtime: it is stored as Parcelable if it implements
      // that, otherwise as Serializable. If it implements neither, the "source" key is left out
      // and the bundle holds only showGallery.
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
      // Unlike the camera action, a Uri that is neither Parcelable nor Serializable makes this
      // method throw instead of dropping the key.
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
     * The defaults let callers leave out arguments, so actionCamera() sends showGallery false and
     * Source.EMPTY.
     */
    public fun actionCamera(showGallery: Boolean = false, source: `Source` = Source.EMPTY):
        NavDirections = ActionCamera(showGallery, source)

    public fun actionAdjustImage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adjust_image)

    public fun actionViewImage(imageUri: Uri): NavDirections = ActionViewImage(imageUri)
  }
}
