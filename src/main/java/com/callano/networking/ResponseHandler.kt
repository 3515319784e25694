package com.callano.networking

import java.io.IOException

/**
 * Receives the result of [ZillowNetworkingClient.sendRequest] on the main thread: either the
 * response (status code, success flag and body text) or the failure that prevented one.
 */
interface ResponseHandler {
  fun onResponse(statusCode: Int, isSuccessful: Boolean, response: String?)

  fun onResponseFailure(e: IOException)
}
