package com.galvedex.zdocs.upload.utils

import android.net.Uri

import com.galvedex.zdocs.common.utils.UriUtils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Source
import okio.source

/**
 * [RequestBody] extension designed to upload a single [Uri].
 */
internal class UriRequestBody(
    private val fileUri: Uri,
    private val uriUtils: UriUtils,
    private val listener: UploadProgressListener? = null,
) : RequestBody() {
    companion object {
        /**
         * Each source read is at most this many bytes, so progress is checked at most once per
         * chunk.
         */
        private const val BUFFER_SIZE = 8192L
    }

    /**
     *
     * @see [RequestBody]
     */
    override fun contentType(): MediaType = mediaType

    /**
     *
     * @see [RequestBody]
     */
    override fun contentLength(): Long = fileLength

    /**
     * Overridden method
     *
     * @param sink [BufferedSink] the file contents are written to
     */
    override fun writeTo(sink: BufferedSink) {
        // use closes the stream even when writing throws.
        return uriUtils.getInputStream(fileUri).source().use {
            sink.writeAllWithCallback(it)
        }
    }

    /******************************/
    // Private variables
    /******************************/
    // Lazily create the content type of this request body when asked
    private val mediaType: MediaType by lazy {
        // An unknown type falls back to the wildcard type. An unparseable type throws on the first
        // contentType() call.
        val contentType = uriUtils.getContentType(fileUri) ?: "*/*"

        contentType.toMediaTypeOrNull()
            ?: throw Exception("Unable to parse contentType $contentType")
    }

    // Lazily create the size of the file
    private val fileLength: Long by lazy { uriUtils.getFileSize(fileUri) }

    /******************************/
    // Private functions
    /******************************/
    /**
     * Writes all [Source] to the [BufferedSink] this is attached to, with a listener callback to reference upload progress
     *
     * @param source [Source] to be uploaded
     */
    private fun BufferedSink.writeAllWithCallback(source: Source) {
        // Reading into the sink's own buffer lets emitCompleteSegments push full segments on.
        // Progress counts bytes buffered, not bytes sent.
        val buffer = this.buffer
        var totalBytesRead = 0L

        var lastProgressPercentUpdate = 0f
        while (true) {
            val readCount: Long = source.read(buffer, BUFFER_SIZE)
            if (readCount == -1L) break

            totalBytesRead += readCount

            // With no listener, run yields null and the previous percent is kept.
            lastProgressPercentUpdate = this.emitCompleteSegments().run {
                listener?.let {
                    updateProgress(
                        totalBytesRead,
                        it,
                        lastProgressPercentUpdate,
                    )
                }
            } ?: lastProgressPercentUpdate
        }

        // Always report the final progress once the source is exhausted
        if (listener != null) {
            // The default last percent of 0 forces a report, which may repeat the loop's final
            // one.
            updateProgress(totalBytesRead, listener)
        }
    }

    /**
     *
     * Returns [Float] of progress percent completed on the target file
     *
     * @param totalBytesRead [Long] of total bytes being uploaded
     * @param listener [UploadProgressListener] to report the progress to
     * @param lastProgressPercentUpdate [Float] of last recorded progress update done for the target file
     * @return [Float] of the percent complete uploading the target file
     */
    private fun updateProgress(
        totalBytesRead: Long,
        listener: UploadProgressListener,
        lastProgressPercentUpdate: Float = 0f,
    ): Float {
        // Worked example: 4096 of 8192 bytes is 50. Reports on the first call, on more than one
        // point of gain (10.0 to 11.2 fires, 10.0 to 11.0 does not), or at the end.
        val progress = totalBytesRead.toFloat() / fileLength.toFloat() * 100f

        // Update every 1 percent
        if (lastProgressPercentUpdate == 0f ||
            progress - lastProgressPercentUpdate > 1 ||
            totalBytesRead >= fileLength
        ) {
            listener.onProgressUpdate(fileUri, totalBytesRead, fileLength)

            return progress
        }
        return lastProgressPercentUpdate
    }
}
