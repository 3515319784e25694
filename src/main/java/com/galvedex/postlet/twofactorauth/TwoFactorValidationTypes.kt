/*
 * Code delivery channel; its name, SMS or CALL, is sent as the type query value.
 */
package com.galvedex.postlet.twofactorauth

enum class TwoFactorValidationTypes {
    SMS,
    CALL
}
