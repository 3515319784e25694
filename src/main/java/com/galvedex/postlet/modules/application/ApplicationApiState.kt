/*
 * Pairs each result state with its uppercase string in value, for example Success with "SUCCESS".
 */
package com.galvedex.postlet.modules.application

enum class ApplicationApiState(val value: String) {
    UserNotFound("USER_NOT_FOUND"),
    UserLockedOut("USER_LOCKED_OUT"),
    FrozenCreditReport("FROZEN_CREDIT_REPORT"),
    Success("SUCCESS"),
    InvalidRequestParameters("INVALID_REQUEST_PARAMETERS"),
    IncorrectAnswers("INCORRECT_ANSWERS"),
    UserNotAuthenticated("USER_NOT_AUTHENTICATED")
}
