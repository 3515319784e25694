package com.galvedex.zdocs.capture.model

import android.net.Uri
import com.galvedex.zdocs.capture.model.geometry.Quadrangle

/**
 * Only id and name take part in equals, hashCode and copy; copy() resets uri, originalUri,
 * rotation, quadrangle and grayscale to their defaults.
 */
data class CapturedImage(val id: String, val name: String) {

    /**
     * The Uri pointing to the edited sub page of the document page.
     */
    var uri: Uri? = null

    /**
     * The Uri pointing to the original sub page.
     */
    var originalUri: Uri? = null

    /**
     * The rotation of the document to be preserved.
     */
    var rotation = 0

    /**
     * The area of the document to be cropped.
     */
    var quadrangle = Quadrangle()

    /**
     * The optional filter on the the document.
     */
    var grayscale = false
}
