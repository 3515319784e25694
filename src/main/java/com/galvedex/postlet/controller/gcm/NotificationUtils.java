/*
 * Registers the app's notification channels with the system so that notifications can be posted to
 * them on Android 8.0 (API 26) and later. Constructing the wrapper is enough, because the
 * constructor runs createChannels. That method builds six channels, each with default importance,
 * lights, vibration and private lock-screen visibility, and hands each one to a
 * NotificationManager that is fetched once and then cached. Each constant pair gives a channel's
 * id and the name shown in system settings.
 */
package com.galvedex.postlet.controller.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

public class NotificationUtils extends ContextWrapper {

    /**
     * Channel ids are persistent keys on the device. Renaming an id creates a new channel and
     * leaves the old one in place. The paired name can change freely, because re-registering an
     * existing id updates its displayed name.
     */
    public static final String SYNDICATION = "Syndication";
    public static final String SYNDICATION_CHANNEL_NAME = "Zillow Rental Manager Syndication Status";
    public static final String INQUIRY = "Inquiry";
    public static final String INQUIRY_CHANNEL_NAME = "Zillow Rental Manager Inquiries";
    public static final String EXPIRATION = "Listing expiration";
    public static final String EXPIRATION_CHANNEL_NAME = "Zillow Rental Manager Listing expiration";
    public static final String APPLICATION = "Rental applications";
    public static final String APPLICATION_CHANNEL_NAME = "Zillow Rental Manager Rental applications";
    public static final String LISTING_DRAFT_REMINDER_CHANNEL_NAME = "Zillow Rental Manager Listing draft reminder";
    public static final String PAID_INCLUSION_UPCOMING_RENEWAL_CHANNEL_NAME = "Zillow Rental Manager Listing upcoming renewal";
    public static final String LISTING_DRAFT_REMINDER = "Listing draft reminder";
    public static final String PAID_INCLUSION_UPCOMING_RENEWAL = "Listing upcoming renewal";

    /**
     * super(base) has to run before createChannels, because getSystemService reaches the system
     * through the wrapped base context.
     */
    public NotificationUtils(Context base) {
        super(base);
        createChannels();
    }

    /**
     * Calling this again with the same ids does not duplicate channels. The system keeps each
     * existing channel and refreshes only its name, so changes here to lights, vibration or
     * importance do not reach devices that already hold the channel.
     */
    public void createChannels() {
        // create android channel
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26, so older devices skip registration
            // entirely.
            return;
        }
        NotificationChannel syndicationChannel = new NotificationChannel(SYNDICATION,
                SYNDICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        // Sets whether notifications posted to this channel should display notification lights
        syndicationChannel.enableLights(true);
        // Sets whether notification posted to this channel should vibrate.
        syndicationChannel.enableVibration(true);
        // Sets the notification light color for notifications posted to this channel
        syndicationChannel.setLightColor(Color.GREEN);
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        syndicationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(syndicationChannel);

        // Apart from the id and name, this channel and the ones after it differ from the
        // syndication channel only in light colour: blue instead of green.
        NotificationChannel inquiryChannel = new NotificationChannel(INQUIRY,
                INQUIRY_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        inquiryChannel.enableLights(true);
        inquiryChannel.enableVibration(true);
        inquiryChannel.setLightColor(Color.BLUE);
        inquiryChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(inquiryChannel);

        NotificationChannel expirationChannel = new NotificationChannel(EXPIRATION,
                EXPIRATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        expirationChannel.enableLights(true);
        expirationChannel.enableVibration(true);
        expirationChannel.setLightColor(Color.BLUE);
        expirationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(expirationChannel);

        NotificationChannel applicationChannel = new NotificationChannel(APPLICATION,
                APPLICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        applicationChannel.enableLights(true);
        applicationChannel.enableVibration(true);
        applicationChannel.setLightColor(Color.BLUE);
        applicationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(applicationChannel);

        NotificationChannel draftReminderChannel = new NotificationChannel(LISTING_DRAFT_REMINDER,
                LISTING_DRAFT_REMINDER_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        draftReminderChannel.enableLights(true);
        draftReminderChannel.enableVibration(true);
        draftReminderChannel.setLightColor(Color.BLUE);
        draftReminderChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(draftReminderChannel);

        NotificationChannel paidInclusionUpcomingRenewalChannel = new NotificationChannel(PAID_INCLUSION_UPCOMING_RENEWAL,
                PAID_INCLUSION_UPCOMING_RENEWAL_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        paidInclusionUpcomingRenewalChannel.enableLights(true);
        paidInclusionUpcomingRenewalChannel.enableVibration(true);
        paidInclusionUpcomingRenewalChannel.setLightColor(Color.BLUE);
        paidInclusionUpcomingRenewalChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(paidInclusionUpcomingRenewalChannel);
    }

    /**
     * Filled on the first getManager call and reused for every createNotificationChannel call
     * after that.
     */
    private NotificationManager mManager;

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
}
