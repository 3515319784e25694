/*
 * Result of an API call; the defaults describe a success with an empty response.
 */
package com.galvedex.postlet.modules.base

class APIState (var isSuccess: Boolean = true, var successResponse: String = "",
                var errorMessage: String = "",
                var errorData: ErrorData? = null)
