/*
 * Navigation actions from the camera screen to image adjustment and to the carousel or list
 * review; each one carries only the action id and no arguments.
 */
package com.galvedex.zdocs.capture.camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.R

class CameraFragmentDirections private constructor() {
    companion object {
        fun actionAdjustImage(): NavDirections = ActionOnlyNavDirections(R.id.action_adjust_image)

        fun actionReviewImagesCarousel(): NavDirections = ActionOnlyNavDirections(R.id.action_review_images_carousel)

        fun actionReviewImagesList(): NavDirections = ActionOnlyNavDirections(R.id.action_review_images_list)
    }
}
