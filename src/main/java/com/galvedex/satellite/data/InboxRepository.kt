/*
 * Carries out inbox actions against the remote API and against the local message table. The
 * network methods put the conversation fields into a string map, run the Retrofit call
 * synchronously on the calling thread and return the parsed body. markReadMessage and
 * markUnReadMessage only change local rows through the message DAO, so callers must keep both
 * sides in step.
 */
package com.galvedex.satellite.data

import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.data.remote.ApplicationInvite
import com.galvedex.satellite.data.remote.SatelliteApi
import com.galvedex.satellite.log_d
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.model.gson_pojos.StatusResponse
import com.galvedex.satellite.model.gson_pojos.listing_conversat.ListingConversation
import okhttp3.ResponseBody
import retrofit2.Call

class InboxRepository(
	private val satelliteApi: SatelliteApi,
	private val satelliteDatabase: SatelliteDatabase
) {
	fun updateStatus(conversationId: String, listingId: String): ListingConversation? {
		val xMap = HashMap<String, String>()
		xMap["conversationId"] = conversationId
		// The read timestamp is the device clock in epoch milliseconds at call time, sent as a
		// decimal string.
		xMap["lastReadMs"] = System.currentTimeMillis().toString()
		xMap["listingId"] = listingId
		val call = satelliteApi.updateStatusMessage(xMap)
		// execute() blocks until the response arrives; the result is null when the API gives no
		// call or Retrofit yields no body, as on a non-2xx status.
		return call?.execute()?.body()
	}

	fun markUnReadMessageAPI(conversationId: String): StatusResponse? {
		val xMap = HashMap<String, String>()
		xMap["conversationId"] = conversationId
		val call = satelliteApi.makeConversationUnread(xMap)
		return call?.execute()?.body()
	}

	fun markReadMessage(conversationId: String) {
		satelliteDatabase.messageDao().markRead(conversationId)
	}

	fun markUnReadMessage(conversationId: String) {
		satelliteDatabase.messageDao().markUnRead(conversationId)
	}

	fun inviteToApply(
		listingId: String,
		firstName: String,
		lastName: String,
		email: String
	): Call<ResponseBody> {
		// Unlike the other network methods, the call is returned without being executed, so the
		// caller picks where and how it runs.
		return satelliteApi.inviteToapply(ApplicationInvite(listingId, firstName, lastName, email))
	}

	fun markSpam(conversationId: String, listingId: String, spam: Boolean): ListingConversation? {
		val xMap = HashMap<String, String>()
		xMap["conversationId"] = conversationId
		xMap["listingId"] = listingId
		// Booleans are sent as the strings "true" or "false".
		xMap["isSpam"] = spam.toString()
		log_d(getLogTagWithMethod(), "markApam: $xMap")
		val call = satelliteApi.markSpam(xMap)
		return call?.execute()?.body()
	}

	fun archive(
		conversationId: String,
		listingId: String,
		archive: Boolean
	): ListingConversation? {
		val xMap = HashMap<String, String>()
		xMap["conversationId"] = conversationId
		xMap["listingId"] = listingId
		xMap["isArchived"] = archive.toString()
		log_d(getLogTagWithMethod(), "archive: $xMap")
		val call = satelliteApi.archive(xMap)
		return call?.execute()?.body()
	}
}
