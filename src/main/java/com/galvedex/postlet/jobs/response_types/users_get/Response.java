/*
 * Gson data holder for one user's profile, permission flags, roles and session details, with each
 * field bound to the JSON key named in its SerializedName. Every field carries Expose, so it is
 * still read by a Gson instance that skips unexposed fields. The summary key is parsed into the
 * Summary class of this package, and roles is parsed into a list of strings. Flags are wrapper
 * Booleans and the one number is an Integer, so any key the JSON omits stays null rather than
 * false or zero. Each accessor only reads or writes one field; nothing checks, combines or derives
 * values.
 */
package com.galvedex.postlet.jobs.response_types.users_get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    /**
     * SerializedName pins the JSON key, so renaming this field or its accessors leaves what Gson
     * reads unchanged; first and last name arrive as separate keys, and either can be null on its
     * own.
     */
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    /**
     * Null here means the key was absent, which the caller must keep apart from an explicit false.
     */
    @Expose
    @SerializedName("hasPaidForListing")
    private Boolean hasPaidForListing;
    /**
     * Holds the nested object parsed as Summary; if the key is missing or JSON null, this is null,
     * so a chained call such as getSummary().getTotalListingCount() needs a null check first.
     */
    @Expose
    @SerializedName("summary")
    private Summary summary;
    @Expose
    @SerializedName("paymentsAccessAllowed")
    private Boolean paymentsAccessAllowed;
    @Expose
    @SerializedName("applicationsEnabled")
    private Boolean applicationsEnabled;
    @Expose
    @SerializedName("isAcceptingApplications")
    private Boolean isAcceptingApplications;
    @Expose
    @SerializedName("isMultifamilyCustomer")
    private Boolean isMultifamilyCustomer;
    @Expose
    @SerializedName("isLeasingBeta")
    private Boolean isLeasingBeta;
    /**
     * Stored as sent; this class enforces no permission, so any gate based on these flags has to
     * be applied by the calling code.
     */
    @Expose
    @SerializedName("isPostingPathAdmin")
    private Boolean isPostingPathAdmin;
    @Expose
    @SerializedName("isImpersonationAllowed")
    private Boolean isImpersonationAllowed;
    @Expose
    @SerializedName("hasAcceptedZillowRentalUserTerms")
    private Boolean hasAcceptedZillowRentalUserTerms;
    /**
     * The plain and Main variants of analytics and contacts access are distinct keys; this class
     * never derives one from the other, so code needing either must read the one it means.
     */
    @Expose
    @SerializedName("canAccessAnalytics")
    private Boolean canAccessAnalytics;
    @Expose
    @SerializedName("canAccessMainAnalytics")
    private Boolean canAccessMainAnalytics;
    @Expose
    @SerializedName("canAccessContacts")
    private Boolean canAccessContacts;
    @Expose
    @SerializedName("canAccessMainContacts")
    private Boolean canAccessMainContacts;
    @Expose
    @SerializedName("canAccessMultiFamilyResources")
    private Boolean canAccessMultiFamilyResources;
    @Expose
    @SerializedName("canAccessBilling")
    private Boolean canAccessBilling;
    @Expose
    @SerializedName("canAccessUserManagement")
    private Boolean canAccessUserManagement;
    @Expose
    @SerializedName("canAddListing")
    private Boolean canAddListing;
    @Expose
    @SerializedName("canUpdateListing")
    private Boolean canUpdateListing;
    @Expose
    @SerializedName("canRespondToReview")
    private Boolean canRespondToReview;
    /**
     * Left null, not empty, when the JSON has no roles key, because Gson only replaces the
     * initializer when the key is present.
     */
    @Expose
    @SerializedName("roles")
    private List<String> roles = null;
    @Expose
    @SerializedName("loggedIn")
    private Boolean loggedIn;
    @Expose
    @SerializedName("hasStrongAuthentication")
    private Boolean hasStrongAuthentication;
    /**
     * Kept exactly as received, with no trimming, format check or expiry handling.
     */
    @Expose
    @SerializedName("userToken")
    private String userToken;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Whole seconds as received at parse time; nothing updates the value afterwards, so it does
     * not count down while the object is held.
     */
    @Expose
    @SerializedName("sessionSecondsRemaining")
    private Integer sessionSecondsRemaining;
    /**
     * Null unless the JSON includes them; this class does not tie the impersonator fields to
     * isImpersonationAllowed or check that they arrive as a pair.
     */
    @Expose
    @SerializedName("impersonatorEmail")
    private String impersonatorEmail;
    @Expose
    @SerializedName("impersonatorUserToken")
    private String impersonatorUserToken;
    /**
     * Enabled and authenticated are separate keys and any mix is accepted, for example enabled
     * true with authenticated false or null.
     */
    @Expose
    @SerializedName("isTwoFactorAuthEnabled")
    private Boolean isTwoFactorAuthEnabled;
    @Expose
    @SerializedName("isTwoFactorAuthenticated")
    private Boolean isTwoFactorAuthenticated;
    @Expose
    @SerializedName("isEmailVerified")
    private Boolean isEmailVerified;
    @Expose
    @SerializedName("isSatelliteEnabled")
    private Boolean isSatelliteEnabled;
    @Expose
    @SerializedName("isBlocked")
    private Boolean isBlocked;

    /**
     * Unlike the other is-fields, its accessors drop the Is prefix (getSeattleHousingConnector);
     * Gson binds the field itself, so only Java callers see those names.
     */
    @Expose
    @SerializedName("isSeattleHousingConnector")
    private Boolean isSeattleHousingConnector;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean getHasPaidForListing() {
        return hasPaidForListing;
    }

    public void setHasPaidForListing(Boolean hasPaidForListing) {
        this.hasPaidForListing = hasPaidForListing;
    }

    /**
     * Returns the held Summary itself, not a copy, so calling its setters also changes what this
     * response reports.
     */
    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public Boolean getPaymentsAccessAllowed() {
        return paymentsAccessAllowed;
    }

    public void setPaymentsAccessAllowed(Boolean paymentsAccessAllowed) {
        this.paymentsAccessAllowed = paymentsAccessAllowed;
    }

    public Boolean getApplicationsEnabled() {
        return applicationsEnabled;
    }

    public void setApplicationsEnabled(Boolean applicationsEnabled) {
        this.applicationsEnabled = applicationsEnabled;
    }

    /**
     * Returns the wrapper as is; using it directly in a condition, as in if
     * (r.getIsAcceptingApplications()), throws NullPointerException when the key was absent.
     */
    public Boolean getIsAcceptingApplications() {
        return isAcceptingApplications;
    }

    public void setIsAcceptingApplications(Boolean isAcceptingApplications) {
        this.isAcceptingApplications = isAcceptingApplications;
    }

    public Boolean getIsMultifamilyCustomer() {
        return isMultifamilyCustomer;
    }

    public void setIsMultifamilyCustomer(Boolean isMultifamilyCustomer) {
        this.isMultifamilyCustomer = isMultifamilyCustomer;
    }

    public Boolean getIsLeasingBeta() {
        return isLeasingBeta;
    }

    public void setIsLeasingBeta(Boolean isLeasingBeta) {
        this.isLeasingBeta = isLeasingBeta;
    }

    public Boolean getIsPostingPathAdmin() {
        return isPostingPathAdmin;
    }

    public void setIsPostingPathAdmin(Boolean isPostingPathAdmin) {
        this.isPostingPathAdmin = isPostingPathAdmin;
    }

    public Boolean getIsImpersonationAllowed() {
        return isImpersonationAllowed;
    }

    public void setIsImpersonationAllowed(Boolean isImpersonationAllowed) {
        this.isImpersonationAllowed = isImpersonationAllowed;
    }

    public Boolean getHasAcceptedZillowRentalUserTerms() {
        return hasAcceptedZillowRentalUserTerms;
    }

    public void setHasAcceptedZillowRentalUserTerms(Boolean hasAcceptedZillowRentalUserTerms) {
        this.hasAcceptedZillowRentalUserTerms = hasAcceptedZillowRentalUserTerms;
    }

    /**
     * The analytics, contacts, billing and listing permission getters each return null for a
     * missing key, never a default false.
     */
    public Boolean getCanAccessAnalytics() {
        return canAccessAnalytics;
    }

    public void setCanAccessAnalytics(Boolean canAccessAnalytics) {
        this.canAccessAnalytics = canAccessAnalytics;
    }

    public Boolean getCanAccessMainAnalytics() {
        return canAccessMainAnalytics;
    }

    public void setCanAccessMainAnalytics(Boolean canAccessMainAnalytics) {
        this.canAccessMainAnalytics = canAccessMainAnalytics;
    }

    public Boolean getCanAccessContacts() {
        return canAccessContacts;
    }

    public void setCanAccessContacts(Boolean canAccessContacts) {
        this.canAccessContacts = canAccessContacts;
    }

    public Boolean getCanAccessMainContacts() {
        return canAccessMainContacts;
    }

    public void setCanAccessMainContacts(Boolean canAccessMainContacts) {
        this.canAccessMainContacts = canAccessMainContacts;
    }

    public Boolean getCanAccessMultiFamilyResources() {
        return canAccessMultiFamilyResources;
    }

    public void setCanAccessMultiFamilyResources(Boolean canAccessMultiFamilyResources) {
        this.canAccessMultiFamilyResources = canAccessMultiFamilyResources;
    }

    public Boolean getCanAccessBilling() {
        return canAccessBilling;
    }

    public void setCanAccessBilling(Boolean canAccessBilling) {
        this.canAccessBilling = canAccessBilling;
    }

    public Boolean getCanAccessUserManagement() {
        return canAccessUserManagement;
    }

    public void setCanAccessUserManagement(Boolean canAccessUserManagement) {
        this.canAccessUserManagement = canAccessUserManagement;
    }

    public Boolean getCanAddListing() {
        return canAddListing;
    }

    public void setCanAddListing(Boolean canAddListing) {
        this.canAddListing = canAddListing;
    }

    public Boolean getCanUpdateListing() {
        return canUpdateListing;
    }

    public void setCanUpdateListing(Boolean canUpdateListing) {
        this.canUpdateListing = canUpdateListing;
    }

    public Boolean getCanRespondToReview() {
        return canRespondToReview;
    }

    public void setCanRespondToReview(Boolean canRespondToReview) {
        this.canRespondToReview = canRespondToReview;
    }

    /**
     * Returns the stored list itself, so adding or removing roles through it changes this object.
     */
    public List<String> getRoles() {
        return roles;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public Boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public Boolean getHasStrongAuthentication() {
        return hasStrongAuthentication;
    }

    public void setHasStrongAuthentication(Boolean hasStrongAuthentication) {
        this.hasStrongAuthentication = hasStrongAuthentication;
    }

    /**
     * Returns the token as stored, or null when the JSON had no userToken key.
     */
    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the parse-time value: a response read with 90 still reports 90 a minute later, and
     * returns null when the key was missing.
     */
    public Integer getSessionSecondsRemaining() {
        return sessionSecondsRemaining;
    }

    public void setSessionSecondsRemaining(Integer sessionSecondsRemaining) {
        this.sessionSecondsRemaining = sessionSecondsRemaining;
    }

    public String getImpersonatorEmail() {
        return impersonatorEmail;
    }

    public void setImpersonatorEmail(String impersonatorEmail) {
        this.impersonatorEmail = impersonatorEmail;
    }

    public String getImpersonatorUserToken() {
        return impersonatorUserToken;
    }

    public void setImpersonatorUserToken(String impersonatorUserToken) {
        this.impersonatorUserToken = impersonatorUserToken;
    }

    /**
     * Like the other flag getters, this hands back the raw Boolean; Boolean.TRUE.equals(...)
     * treats null as false without risking an unboxing error.
     */
    public Boolean getIsTwoFactorAuthEnabled() {
        return isTwoFactorAuthEnabled;
    }

    public void setIsTwoFactorAuthEnabled(Boolean isTwoFactorAuthEnabled) {
        this.isTwoFactorAuthEnabled = isTwoFactorAuthEnabled;
    }

    public Boolean getIsTwoFactorAuthenticated() {
        return isTwoFactorAuthenticated;
    }

    public void setIsTwoFactorAuthenticated(Boolean isTwoFactorAuthenticated) {
        this.isTwoFactorAuthenticated = isTwoFactorAuthenticated;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public Boolean getIsSatelliteEnabled() {
        return isSatelliteEnabled;
    }

    public void setIsSatelliteEnabled(Boolean isSatelliteEnabled) {
        this.isSatelliteEnabled = isSatelliteEnabled;
    }

    public Boolean getSeattleHousingConnector() {
        return isSeattleHousingConnector;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name.
     */
    public void setSeattleHousingConnector(Boolean seattleHousingConnector) {
        isSeattleHousingConnector = seattleHousingConnector;
    }
}
