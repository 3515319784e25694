/*
 * Hands a finished merge result, together with the file URIs it came from, to the optional merge
 * listener.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.MergeResult
import io.reactivex.functions.Consumer

internal class MergeResultConsumer(private val listener: UploadRepositoryImpl.MergeListener?,
                                   private val fileUris: List<Uri>) : Consumer<MergeResult> {
    override fun accept(result: MergeResult?) {
        // Throws on a null result before the listener is called.
        result!!
        listener?.onMergeComplete(fileUris, result)
    }
}
