/*
 * Sends one status update for a conversation and listing through AppContainer.inboxRepository and
 * reduces the outcome to a Boolean. The result is true only when a non-null response reports
 * success with HTTP status 200, and false after any thrown error or any other response.
 */
package com.galvedex.satellite.repository.remote.conversation

import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_e
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Keeps no state besides the two ids, so doWork can be called again on the same instance.
 */
class UpdateStatusMessage (val conversationId: String, val listingId: String) {
    fun doWork() : Boolean{
        val listingConversation = try {
            AppContainer.inboxRepository.updateStatus(conversationId, listingId)
        } catch (e: SocketTimeoutException) {
            log_e(getLogTagWithMethod(), "Exception " + e.message)
            return false
        } catch (e: SocketException) {
            log_e(getLogTagWithMethod(), "Exception " + e.message)
            return false
        } catch (e: HttpException) {
            log_e(getLogTagWithMethod(), "Exception " + e.message)
            return false
        } catch (e: IOException) {
            log_e(getLogTagWithMethod(), "Exception " + e.message)
            return false
        } catch (e: Throwable) {
            // Throwable catches whatever the narrower clauses miss, so no exception from
            // updateStatus leaves doWork. Every clause logs the message and returns false.
            log_e(getLogTagWithMethod(), "Exception " + e.message)
            return false
        }

        // All three checks must pass. For example, success true with httpStatus 201 still returns
        // false.
        if (listingConversation == null || !listingConversation.success!!
            || listingConversation.httpStatus != 200L
        ) {
            log_e(getLogTagWithMethod(), "request not successful will retry")
            return false
        }
        return true
    }
}
