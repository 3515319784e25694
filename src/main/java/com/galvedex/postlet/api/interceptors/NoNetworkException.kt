package com.galvedex.postlet.api.interceptors

import java.io.IOException

/**
 * Exception thrown when there is no network connection
 */
object NoNetworkException : IOException("No Network Connection")
