/*
 * Builds the navigation actions that leave the image-adjust screen; the two review actions carry
 * no arguments, while the back-to-camera action packs a gallery flag and a Source into a Bundle.
 */
package com.galvedex.zdocs.capture.camera.adjust

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import java.io.Serializable

class AdjustImageFragmentDirections private constructor() {
  private data class ActionBackToCamera(
    val showGallery: Boolean = false,
    val source: Source = Source.EMPTY
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_back_to_camera

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showGallery", this.showGallery)
      // Source is stored as Parcelable if it implements that, otherwise as Serializable; if it is
      // neither, the "source" key is left out of the Bundle entirely.
      if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      }
      return result
    }
  }

  companion object {
    public fun actionReviewImagesCarousel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_review_images_carousel)

    /**
     * With no arguments the destination receives showGallery false and Source.EMPTY.
     */
    public fun actionBackToCamera(showGallery: Boolean = false, source: Source = Source.EMPTY):
        NavDirections = ActionBackToCamera(showGallery, source)

    public fun actionReviewImagesList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_review_images_list)
  }
}
