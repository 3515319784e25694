/*
 * Asks the server whether a phone number is verified and reports the answer through the view
 * model's changeNotifier. The request runs on the calling background thread. The reply is handled
 * in Anko's uiThread block, which wraps a parsed PhoneVerifiedCheck in a ListingEdit, or posts a
 * ListingEdit built with no arguments when no response came back.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.phone_verified.PhoneVerifiedCheck
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class PhoneActivationAction(private val phNum: String, private val model: PDPViewModel) {
    operator fun invoke(doAsync: AnkoAsyncContext<PDPViewModel>) {


        // phNum goes into the query exactly as given.
        val postUrl =
            "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/contacts/verifier/verified?contact=$phNum&contactType=phone"

        Util.log_d(Util.getLogTagWithMethod(), postUrl)

        val response = PostletNetworkStack().makeApiCall(postUrl, hashMapOf())

        Util.log_d(Util.getLogTagWithMethod(), response)

        doAsync.uiThread {

            // This AppError is used only for the log line in the null-response branch.
            val error = AppError()
            error.message = PostletsApplication.instance.resources.getString(R.string.app_error)

            if (response != null) {
                // A malformed body makes Gson throw inside the uiThread block, where nothing
                // catches it.
                val responseEntity = Gson().fromJson<PhoneVerifiedCheck>(response, PhoneVerifiedCheck::class.java)

                model.changeNotifier.postValue(
                    PDPViewModel.ListingEdit(
                        phoneVerifiedCheck = responseEntity
                    )
                )

            } else {
                Util.log_e(Util.getLogTagWithMethod(), error.toString())

                // Built without a phoneVerifiedCheck argument, so observers get an edit that
                // carries no verification result.
                model.changeNotifier.postValue(PDPViewModel.ListingEdit())
            }

        }
    }
}
