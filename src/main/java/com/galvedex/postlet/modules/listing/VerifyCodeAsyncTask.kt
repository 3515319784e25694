/*
 * Runs the background step that sends a phone number and the entered code to the confirm endpoint,
 * then passes the raw reply to VerifyCodeUiCallback on the UI thread. The appError holder is not
 * touched here. It is forwarded unchanged so the callback can log it when no reply arrives.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.util.Util
import java.net.URLEncoder
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import kotlin.jvm.internal.Ref

internal class VerifyCodeAsyncTask(private val phone: String,
                                   private val code: String,
                                   private val appError: Ref.ObjectRef<AppError?>,
                                   private val model: PDPViewModel): (AnkoAsyncContext<PDPViewModel>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<PDPViewModel>) {
        val number = URLEncoder.encode(phone, "UTF-8")
        // Both values are URL-encoded so that a code containing "&" or "=" cannot add or override
        // query parameters.
        val verificationCode = URLEncoder.encode(code, "UTF-8")
        val url = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/contacts/verifier/confirm?contact=${number}&contactType=phone&verificationCode=${verificationCode}"

        val params = HashMap<String, String>()
        // the verification code is masked in the log
        Util.log_d(Util.getLogTagWithMethod(),url.substringBefore("&verificationCode=") + "&verificationCode=***")

        var response: String? = null

        response = PostletNetworkStack().makeApiCall(url, params)

        ctx.uiThread(VerifyCodeUiCallback(Ref.ObjectRef<String?>().apply {
          element = response
        },appError, model ))
    }
}
