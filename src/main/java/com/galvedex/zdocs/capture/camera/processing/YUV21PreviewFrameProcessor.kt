/*
 * Finds a document edge in NV21 camera preview frames. Each frame is converted to an RGB bitmap
 * with a RenderScript YUV-to-RGB intrinsic, searched for its largest edge, and scaled to the view
 * width as a Path. The RenderScript objects, both allocations and the bitmap are created lazily
 * once and reused for every frame, so their sizes come from the frame size seen on first use. The
 * last detected edge and its time are kept, so short gaps in detection return the previous edge
 * instead of failing.
 */
package com.galvedex.zdocs.capture.camera.processing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB

import androidx.annotation.VisibleForTesting

import com.galvedex.zdocs.capture.exceptions.NoEdgeDetectedException
import com.galvedex.zdocs.capture.utils.EdgeAccuracy
import com.galvedex.zdocs.capture.utils.findLargestEdge
import com.galvedex.zdocs.capture.utils.rotateBy
import com.galvedex.zdocs.capture.utils.scaleTo
import com.galvedex.zdocs.capture.utils.toMat
import com.galvedex.zdocs.capture.utils.toPath

import io.reactivex.Maybe

import javax.inject.Inject

class YUV21PreviewFrameProcessor @Inject constructor(
    private val context: Context
) : PreviewFrameProcessor {
    private val renderScript: RenderScript by lazy { RenderScript.create(context) }
    /**
     * The intrinsic is bound to its input allocation once here, and every later frame is copied
     * into that same allocation.
     */
    private val yuvToRgbIntrinsic: ScriptIntrinsicYuvToRGB by lazy {
        ScriptIntrinsicYuvToRGB.create(
            renderScript,
            Element.U8_4(renderScript)
        ).apply { setInput(processingInputAllocation) }
    }

    private val processingInputAllocation: Allocation by lazy {
        // NV21 holds a full-size Y plane plus interleaved V/U samples at quarter resolution, so a
        // 640x480 frame needs 640*480*3/2 = 460800 bytes, and frameData must have exactly this
        // length.
        val size = cameraPreviewWidth * cameraPreviewHeight * 3 / 2
        Allocation.createSized(renderScript, Element.U8(renderScript), size)
    }
    private val processingOutputAllocation: Allocation by lazy {
        Allocation.createFromBitmap(renderScript, bitmapResult)
    }

    private var cameraPreviewWidth: Int = 0
    private var cameraPreviewHeight: Int = 0

    private val bitmapResult: Bitmap by lazy {
        Bitmap.createBitmap(
            cameraPreviewWidth,
            cameraPreviewHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    private var previousEdge: Path? = null
    private var previousFrameTime: Long = 0L

    override fun findEdgePath(
        frameData: ByteArray,
        frameSize: Pair<Int, Int>,
        viewWidth: Int,
        frameTime: Long
    ): Maybe<Path> {
        // The detection runs at subscription rather than at call time, so the exceptions thrown
        // below reach the subscriber as errors.
        return Maybe.defer {
            val (width, height) = frameSize
            cameraPreviewWidth = width
            cameraPreviewHeight = height
            // The delay is measured from the last frame with a real detection, because
            // previousFrameTime is only advanced on success. For example, a last success at 1000
            // and this frame at 1200 gives 200 < 250, so the cached edge is returned, while a
            // frame at 1250 gives 250, which clears the cache and errors.
            val delayTime = frameTime - previousFrameTime

            // Detect the edge in the current frame
            val newEdgePath = findEdgeFromFrame(frameData, height, viewWidth)
            when {
                newEdgePath != null -> {
                    previousEdge = newEdgePath
                    previousFrameTime = frameTime
                    Maybe.just(newEdgePath)
                }

                // If nothing has been detected yet than error immediately
                previousEdge == null -> throw NoEdgeDetectedException()

                // If we are past the threshold than clear the cache and error
                delayTime >= DELAY_THRESHOLD_MILLIS -> {
                    previousEdge = null
                    throw NoEdgeDetectedException()
                }

                // Otherwise use the cached value
                else -> Maybe.just(previousEdge)
            }
        }
    }

    private fun findEdgeFromFrame(data: ByteArray, actualHeight: Int, targetWidth: Int): Path? {
        val bitmap = bitmapFromData(data)
        // The scale factor is view width over frame height, for example 1080 / 720 = 1.5.
        return bitmap.toMat()
            .rotateBy(0)
            .findLargestEdge(EdgeAccuracy.MEDIUM)
            ?.scaleTo(targetWidth.toDouble() / actualHeight)
            ?.toPath()
    }

    @VisibleForTesting
    internal fun bitmapFromData(data: ByteArray): Bitmap {
        // The returned bitmap is the shared bitmapResult, so the next call overwrites it.
        processingInputAllocation.copyFrom(data)

        yuvToRgbIntrinsic.forEach(processingOutputAllocation)
        processingOutputAllocation.copyTo(bitmapResult)
        return bitmapResult
    }

    companion object {
        @VisibleForTesting
        internal const val DELAY_THRESHOLD_MILLIS: Long = 250L
    }
}
