/*
 * Runs the UI-thread half of code confirmation. It parses a non-null reply into SendCode and posts
 * it in a ListingEdit. When there is no reply or nothing parses, it posts an empty ListingEdit
 * instead.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.jobs.response_types.send_code.SendCode
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.util.Util
import kotlin.jvm.internal.Ref

internal class VerifyCodeUiCallback(private val response: Ref.ObjectRef<String?>,
                                    private val appError: Ref.ObjectRef<AppError?>,
                                    private val model: PDPViewModel):(PDPViewModel) -> Unit {
    override fun invoke(modelArg: PDPViewModel) {

        if (response.element != null) {
            val smsCodeResponse = Gson().fromJson(response.element, SendCode::class.java)
            // Gson yields null for an empty or whitespace-only body, and in that case the code
            // posts the empty edit.
            if (smsCodeResponse != null)
                model.changeNotifier.postValue(PDPViewModel.ListingEdit(sendCode = smsCodeResponse))
            else
                model.changeNotifier.postValue(PDPViewModel.ListingEdit())

        } else {
            Util.log_e(Util.getLogTagWithMethod(),appError.element.toString())
            model.changeNotifier.postValue(PDPViewModel.ListingEdit())
        }
    }
}
