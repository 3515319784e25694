/*
 * Wraps a URI-backed request body as a multipart form part with the field name "file" and the
 * given file name. It bundles that part with the source URI and the name in an UploadWrapper.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.utils.UriRequestBody
import io.reactivex.functions.Function
import okhttp3.MultipartBody

/**
 * wraps uri request body in a multipart body part inside an UploadWrapper
 */
internal class UploadWrapperMapper(private val fileUri: Uri, private val fileName: String) : Function<UriRequestBody, UploadRepositoryImpl.UploadWrapper> {
    override fun apply(it: UriRequestBody):
            UploadRepositoryImpl.UploadWrapper {
        return UploadRepositoryImpl.UploadWrapper(fileUri,
                fileName, MultipartBody.Part.createFormData("file", fileName, it))
    }

}
