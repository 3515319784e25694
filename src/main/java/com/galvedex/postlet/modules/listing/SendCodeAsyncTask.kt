/*
 * Runs the background step that asks the server to text a verification code to a phone number. It
 * then passes the raw reply, which may be null, to SendCodeUiCallback on the UI thread.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.util.Util
import java.net.URLEncoder
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import kotlin.jvm.internal.Ref

internal class SendCodeAsyncTask(private val phNum: String, private val model: PDPViewModel): (AnkoAsyncContext<PDPViewModel>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<PDPViewModel>) {

        // Encoding keeps characters such as plus signs or spaces from breaking the query string;
        // for example "+1 555" becomes "%2B1+555".
        val number = URLEncoder.encode(phNum, "UTF-8")
        val url = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/contacts/verifier/send?contact=${number}&contactType=phone&verificationType=sms"

        val params = HashMap<String, String>()
        Util.log_d(Util.getLogTagWithMethod(),url)

        var response: String? = null

        response = PostletNetworkStack().makeApiCall(url, params)

        ctx.uiThread(SendCodeUiCallback(Ref.ObjectRef<String?>().apply{ element = response },model))

    }

}
