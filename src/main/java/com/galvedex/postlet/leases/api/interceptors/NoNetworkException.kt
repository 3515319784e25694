/*
 * One shared error for a missing connection; being an IOException, it travels through OkHttp's
 * normal I/O failure path.
 */
package com.galvedex.postlet.leases.api.interceptors

import java.io.IOException

object NoNetworkException: IOException("No Network Connection")
