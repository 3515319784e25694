/*
 * Names the two two-factor validation kinds, SMS and CALL, as fixed constants.
 */
package com.galvedex.android.authentication.data.response

enum class TwoFactorValidationTypes {
    SMS,
    CALL
}
