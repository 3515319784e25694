package com.callano.networking

/**
 * The HTTP methods a [RequestBuilder] can build. POST and PUT need a request body; the others send
 * none.
 */
enum class HttpMethod {
  GET, POST, PUT, HEAD, DELETE
}
