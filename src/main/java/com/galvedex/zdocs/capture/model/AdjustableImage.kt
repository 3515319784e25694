package com.galvedex.zdocs.capture.model

import android.graphics.Bitmap
import com.galvedex.zdocs.capture.camera.Source

/**
 * Holds the bitmap and its source for adjustment. Rotation defaults to 0, and capturedImage and
 * defaultName may be null.
 */
class AdjustableImage(

    /**
     * Bitmap of the document to be adjusted.
     */
    val bitmap: Bitmap,

    /**
     * The source of the document.
     */
    val source: Source,

    /**
     * Image rotation, this is to support the capability of rotating the image.
     */
    val rotation: Int = 0,

    /**
     * The optional captured image being adjusted.
     */
    val capturedImage: CapturedImage? = null,

    /**
     * An optional default name for the document.
     */
    val defaultName: String? = null
)
