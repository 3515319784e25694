/*
 * Holds shared string constants with no behaviour of their own. The first group are keys for the
 * stored push token and for the light, sound and vibration notification settings. The second group
 * are the type values that identify each kind of notification.
 */
package com.galvedex.postlet.controller.gcm;

public class ZRMGcmPreferences {

    //Keys stored in preference
    public static final String TOKEN = "token";
    public static final String NOTIFICATIONLIGHT = "notificationlight";
    public static final String NOTIFICATIONSOUNDS = "notificationsounds";
    public static final String NOTIFICATIONVIBRATE = "notificationvibrate";

    //Notification types
    public static final String TYPE_AD_EXPIRED = "listingExpired";
    public static final String TYPE_AD_LEAD_ADDED = "leadAdded";
    /**
     * The value is conversationUpdated, which does not match the constant's name. When tracing a
     * message, search by this value rather than by the name.
     */
    public static final String TYPE_AD_LEAD_UPDATED = "conversationUpdated";
    public static final String TYPE_AD_NEARLY_EXPIRED = "listingNearlyExpired";
    public static final String TYPE_AD_SYNDICATION_STATUS_UPDATED = "syndicationStatusUpdated";
    public static final String TYPE_AD_DRAFT_REMINDER = "draftReminder";
    public static final String TYPE_PAID_INCLUSION_UPCOMING_RENEWAL = "paidInclusionUpcomingRenewal";
    public static final String TYPE_APPLICATION_RECEIVED = "applicationReceived";
    public static final String TYPE_APPLICATION_WITHDRAWN = "applicationWithdrawn";
    public static final String TYPE_APPLICATION_UNREAD_REMINDER = "applicationUnreadIrene";
    public static final String TYPE_NEW_APPLICATION_REQUEST = "newApplicationRequest";
    /**
     * These four constants have no TYPE_ prefix in their names, and their values end in Gcm,
     * unlike the ones above.
     */
    public static final String ALL_TENANT_SIGNED_TO_LANDLORD = "allTenantSignedToLandlordGcm";
    public static final String ONE_TENANT_SIGNED_TENANTS_REMAINING_TO_LANDLORD = "oneTenantSignedSomeRemainingToLandlordGcm";
    public static final String LANDLORD_FINISH_LEASE_REMINDER = "landlordFinishLeaseReminderGcm";
    public static final String LANDLORD_SEND_FOR_SIGNATURE_REMINDER = "landlordSendForSignatureReminderGcm";
}
