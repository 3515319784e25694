/*
 * Zero-argument function object that produces an empty MutableLiveData holding a map from string
 * keys to shared-document responses.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

import com.galvedex.postlet.modules.application.detail.ApplicationSharedDocsResponse

import java.util.HashMap

internal object SharedDocumentsCallbackFactory : () -> MutableLiveData<HashMap<String, ApplicationSharedDocsResponse>> {

    /**
     * Each call builds a separate instance, so callers do not share state through it.
     */
    override operator fun invoke() = MutableLiveData<HashMap<String, ApplicationSharedDocsResponse>>()

}
