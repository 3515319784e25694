package com.callano.networking

/**
 * One file part of a multipart request: the file name sent with it, its bytes and their MIME type.
 * A part whose content is null is skipped when the request is built.
 */
class DataPart(val fileName: String?, val content: ByteArray?, val type: String? = null)
