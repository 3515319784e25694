/*
 * Holds one user's account settings as Gson reads them from a JSON object. Each property is bound
 * to the JSON key named in its @SerializedName, so renaming a Kotlin property leaves the wire
 * format unchanged, but editing an annotation string changes which key is read. Nested objects go
 * to the Features and Summary types, and roles arrives as a list of strings.
 */
package com.galvedex.postlet.modules.settings

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var because Gson writes fields directly and leaves a property null
 * when its key is missing or sent as JSON null. Callers must therefore tell a null Boolean apart
 * from false, for example by testing == true. Entries inside roles may also be null, since the
 * list is typed List<String?>. As a data class, its equals, hashCode, copy and toString cover all
 * of these properties.
 */
data class SettingsResponse(
    @SerializedName("firstName") var firstName: String?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("applicationsEnabled") var applicationsEnabled: Boolean?,
    @SerializedName("canAccessAnalytics") var canAccessAnalytics: Boolean?,
    @SerializedName("canAccessBilling") var canAccessBilling: Boolean?,
    @SerializedName("canAccessContacts") var canAccessContacts: Boolean?,
    @SerializedName("canAccessMainAnalytics") var canAccessMainAnalytics: Boolean?,
    @SerializedName("canAccessMainContacts") var canAccessMainContacts: Boolean?,
    @SerializedName("canAccessMultiFamilyResources") var canAccessMultiFamilyResources: Boolean?,
    @SerializedName("canAccessUserManagement") var canAccessUserManagement: Boolean?,
    @SerializedName("canAddListing") var canAddListing: Boolean?,
    @SerializedName("canRespondToReview") var canRespondToReview: Boolean?,
    @SerializedName("canUpdateListing") var canUpdateListing: Boolean?,
    @SerializedName("email") var email: String?,
    @SerializedName("features") var features: Features?,
    @SerializedName("hasAcceptedZillowRentalUserTerms") var hasAcceptedZillowRentalUserTerms: Boolean?,
    @SerializedName("hasPaidForListing") var hasPaidForListing: Boolean?,
    @SerializedName("hasStrongAuthentication") var hasStrongAuthentication: Boolean?,
    @SerializedName("impersonatorEmail") var impersonatorEmail: String?,
    @SerializedName("impersonatorUserToken") var impersonatorUserToken: String?,
    @SerializedName("isAcceptingApplications") var isAcceptingApplications: Boolean?,
    @SerializedName("isEmailVerified") var isEmailVerified: Boolean?,
    @SerializedName("isImpersonationAllowed") var isImpersonationAllowed: Boolean?,
    @SerializedName("isLeasingBeta") var isLeasingBeta: Boolean?,
    @SerializedName("isMultifamilyCustomer") var isMultifamilyCustomer: Boolean?,
    @SerializedName("isPostingPathAdmin") var isPostingPathAdmin: Boolean?,
    @SerializedName("isSeattleHousingConnector") var isSeattleHousingConnector: Boolean?,
    @SerializedName("isTwoFactorAuthEnabled") var isTwoFactorAuthEnabled: Boolean?,
    @SerializedName("isTwoFactorAuthenticated") var isTwoFactorAuthenticated: Boolean?,
    @SerializedName("isUserBlocked") var isUserBlocked: Boolean?,
    @SerializedName("loggedIn") var loggedIn: Boolean?,
    @SerializedName("paymentsAccessAllowed") var paymentsAccessAllowed: Boolean?,
    @SerializedName("roles") var roles: List<String?>?,
    @SerializedName("summary") var summary: Summary?,
    @SerializedName("userToken") var userToken: String?
) {
}
