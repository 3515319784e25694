/*
 * Runs the UI-thread half of sending a code. A non-null reply is parsed into PhoneVerifiedCheck
 * and posted inside a ListingEdit. A null reply logs a generic error and posts an empty
 * ListingEdit.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.phone_verified.PhoneVerifiedCheck
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.util.Util
import kotlin.jvm.internal.Ref

internal class SendCodeUiCallback(private val response: Ref.ObjectRef<String?>,
                                  private val model: PDPViewModel):(PDPViewModel) -> Unit {
    override fun invoke(modelArg: PDPViewModel) {
        val appError = AppError()
        appError.message = PostletsApplication.getInstance().resources.getString(R.string.app_error)
        if (response.element != null) {
            val checkResponse = Gson().fromJson(response.element, PhoneVerifiedCheck::class.java)
            model.changeNotifier.postValue(PDPViewModel.ListingEdit(
                phoneVerifiedCheck = checkResponse))
        }else{
            Util.log_e(Util.getLogTagWithMethod(),appError.toString())
            // The empty edit still notifies changeNotifier observers, but it carries no check
            // result.
            model.changeNotifier.postValue(PDPViewModel.ListingEdit())
        }
    }
}
