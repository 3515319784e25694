package com.galvedex.zdocs.upload.service

import io.reactivex.functions.Function
import okhttp3.MultipartBody

/**
 * maps to array of multi part body part from the UploadWrapper
 */
internal object RequestBodyPartsMapper : Function<UploadRepositoryImpl.UploadWrapper, Array<MultipartBody.Part>> {
    override fun apply(it: UploadRepositoryImpl.UploadWrapper): Array<MultipartBody.Part> {
        // Always a one-element array. A null wrapper throws.
        return arrayOf(it!!.requestBodyPart)
    }
}
