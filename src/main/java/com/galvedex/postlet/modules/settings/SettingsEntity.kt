/*
 * Holds a user's token, profile and account flags. Most flags are nullable and default to null, so
 * an unset value stays distinct from false; only the tooltip flag defaults to false.
 */
package com.galvedex.postlet.modules.settings

/**
 * Because password is declared in the body, the generated equals, hashCode, toString and copy
 * leave it out.
 */
data class SettingsEntity (
    var userToken: String,
    var email: String?,

    var firstName: String?,
    var lastName: String?,
    var authorizationType: String? = null,
    var twoFactorAuthEnabled: Boolean? = null,
    var twoFactorAuthenticated: Boolean? = null,
    var emailVerified: Boolean? = null,
    var isImpersonationAllowed: Boolean? = null,
    var isSeattleHousingConnector: Boolean? = null,
    var isPostingPathAdmin: Boolean? = null,
    var isMultifamilyCustomer: Boolean? = null,
    var totalListingCount: Int?,
    var activeListingCount: Int?,
    var isUserBlocked: Boolean? = null,
    var isInviteToMoveInToolTipShown: Boolean = false,
) {
    /**
     * Marks the backing field transient, so JVM serialization skips the password.
     */
    @Transient
    var password: String? = null
}
