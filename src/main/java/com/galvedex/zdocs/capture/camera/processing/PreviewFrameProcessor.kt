/*
 * Declares one operation that turns a raw preview frame into a Maybe of a detected edge Path for a
 * given view width.
 */
package com.galvedex.zdocs.capture.camera.processing

import android.graphics.Path

import io.reactivex.Maybe

interface PreviewFrameProcessor {
    fun findEdgePath(
        frameData: ByteArray,
        frameSize: Pair<Int, Int>,
        viewWidth: Int,
        frameTime: Long = System.currentTimeMillis()
    ): Maybe<Path>
}
