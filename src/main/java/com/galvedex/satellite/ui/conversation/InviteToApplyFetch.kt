/*
 * Sends the invite-to-apply request with a blocking execute() and hands the response back through
 * a shared reference holder rather than a return value, so the caller reads resp.element
 * afterwards. Any thrown error is only logged, leaving resp.element as it was.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_e
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Ref
import retrofit2.HttpException
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun fetchInviteResponse(
    conversationData: ConversationData,
    names: Ref.ObjectRef<List<String>?>,
    resp: Ref.ObjectRef<Response<ResponseBody>?>
) {
    try {
        // names.element must be non-null with at least two entries, since index 0 and 1 become the
        // two name arguments; otherwise the exception is caught and logged below.
        resp.element = AppContainer.inboxRepository.inviteToApply(
            conversationData.listingId, names.element!![0],
            names.element!![1], conversationData.referenceEmail
        ).execute()
    } catch (e: SocketTimeoutException) {
        log_e(getLogTagWithMethod(), "Exception ${e.message}")
    } catch (e: SocketException) {
        log_e(getLogTagWithMethod(), "Exception ${e.message}")
    } catch (e: HttpException) {
        log_e(getLogTagWithMethod(), "Exception ${e.message}")
    } catch (e: IOException) {
        log_e(getLogTagWithMethod(), "Exception ${e.message}")
    } catch (e: Throwable) {
        log_e(getLogTagWithMethod(), "Exception ${e.message}")
    }
}
