/*
 * Wraps four identity-verification and terms-acceptance endpoints as thin POST calls on BaseAPI.
 * Each method passes its fixed relative path, the caller's optional query parameters, the JSON
 * body and the callback straight to httpPost, with the same trailing false flag. Building and
 * sending the request, and reporting the result as an APIState, all happen in the base class.
 */
package com.galvedex.postlet.modules.verify

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI
import org.json.JSONObject

class VerificationAPI : BaseAPI() {

    /**
     * Relative paths under the versioned user routes; httpPost receives them unchanged.
     */
    companion object {
        const val PERFORM_ID_VERIFICATION_API_URL =
            "v1/users/idVerification/performIdentityCheck"
        const val PERFORM_PASSIVE_ID_VERIFICATION_API_URL =
            "v1/users/idVerification/performPassiveIdentityCheck"
        const val VERIFICATION_SUBMIT_ANSWERS_API_URL =
            "v1/users/idVerification/submitIdentityAnswers"
        const val MARK_ACCEPTED_TERMS_API_URL = "v1/users/termsAndConditions/markAcceptedTerms"
    }

    /**
     * queryParams defaults to null, so callers usually pass only the body and callback; the result
     * arrives through the callback as an APIState.
     */
    fun performIdVerification(
        queryParams: HashMap<String, String>? = null,
        body: JSONObject,
        callback: (APIState) -> Unit
    ) {
        httpPost(
            PERFORM_ID_VERIFICATION_API_URL,
            queryParams,
            callback,
            body,
            false
        )
    }

    fun performPassiveIdVerification(
        queryParams: HashMap<String, String>? = null,
        body: JSONObject,
        callback: (APIState) -> Unit
    ) {
        httpPost(
            PERFORM_PASSIVE_ID_VERIFICATION_API_URL,
            queryParams,
            callback,
            body,
            false
        )
    }

    fun submitVerificationAnswers(
        queryParams: HashMap<String, String>? = null,
        body: JSONObject,
        callback: (APIState) -> Unit
    ) {
        httpPost(
            VERIFICATION_SUBMIT_ANSWERS_API_URL,
            queryParams,
            callback,
            body,
            false
        )
    }

    fun markAcceptedTerms(
        queryParams: HashMap<String, String>? = null,
        body: JSONObject,
        callback: (APIState) -> Unit
    ) {
        httpPost(
            MARK_ACCEPTED_TERMS_API_URL,
            queryParams,
            callback,
            body,
            false
        )
    }

}
