/*
 * Origin of an image or navigation entry; EMPTY marks no source.
 */
package com.galvedex.zdocs.capture.camera

enum class Source {
    CAMERA,
    GALLERY,
    REVIEW,
    EMPTY
}
