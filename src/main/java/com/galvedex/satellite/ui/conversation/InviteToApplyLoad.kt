/*
 * Runs the invite request on the IO dispatcher, then posts its outcome to the view model's
 * inviteToApply as a boolean.
 */
package com.galvedex.satellite.ui.conversation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun MessageViewModel.submitInviteToApply(
    conversationData: ConversationData,
    names: Ref.ObjectRef<List<String>?>
) {
    val resp = Ref.ObjectRef<Response<ResponseBody>?>()
    resp.element = null
    withContext(Dispatchers.IO) {
        fetchInviteResponse(conversationData, names, resp)
    }
    // A missing response (the request threw) and a non-2xx response both post false.
    if (resp.element != null && resp.element!!.isSuccessful) {
        inviteToApply.postValue(true)
    } else {
        inviteToApply.postValue(false)
    }
}
