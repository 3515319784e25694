/*
 * Sends analytics hits (events, screen views and campaign attribution) through one Google
 * Analytics tracker held in a singleton, and mirrors events and some screen views to FullStoryTool
 * when an A/B flag is on. initialize must run first, because the tracker stays null until then and
 * every send is a null-safe call that silently drops the hit. Every hit built here is passed to
 * the Tracker.sendEvent extension at the end of the file, which sends the map and, when an admin
 * setting allows, posts a debug notification summarising it. Campaign attribution is built as a
 * query string, either from the launch intent and its referrer or from a push notification
 * payload, and handed to sendUTMParams, which attaches it to a screen-view hit. The only shared
 * mutable state is the tracker and the screen name it remembers between hits.
 */
package com.galvedex.postlet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.appindexing.AndroidAppUri
import com.galvedex.postlet.modules.base.isABTestExperiment
import com.galvedex.postlet.modules.settings.SettingsEntity
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.modules.ZRMApplication
import java.util.Date
import kotlin.jvm.JvmStatic

object AnalyticsTool {

    const val trackingId = "UA-000000-0"

    /**
     * Used both as a substring test against the referrer host and as the utm_source value reported
     * for any matching host.
     */
    const val HOST_GOOGLE = "google.com"

    /**
     * Matched as a plain substring anywhere in the intent data string, not as a parameter name.
     */
    const val KEY_UTM = "utm"
    const val ORGANIC = "organic"
    const val DIRECT = "direct"
    const val NONE = "none"
    const val APP_CRAWLER = "com.google.appcrawler"
    const val ANDROID_APP = "android-app"
    const val QUICK_SEARCH_BOX = "com.google.android.googlequicksearchbox"

    const val APPLICATION_SUMMARY = "applicationSummary"
    const val COAPPLICANT_COMPLETE = "coApplicantComplete"
    const val COAPPLICANT_INCOMPLETE = "coApplicantIncomplete"
    const val POST_INVITE = "postInvite"

    /**
     * Null until initialize runs; all senders use a null-safe call, so hits sent earlier are lost
     * rather than queued.
     */
    private var tracker: Tracker? = null

    const val APP_ENTRANCE_KEY_UTM_SOURCE = "utm_source"
    const val APP_ENTRANCE_KEY_UTM_CAMPAIGN = "utm_campaign"
    const val APP_ENTRANCE_KEY_UTM_MEDIUM = "utm_medium"
    const val REFERRER_PARAM = "referrer"

    /**
     * When this intent extra is true, updateUTMParamsForApp still derives a campaign URL but sends
     * nothing.
     */
    const val INTENT_EXTRA_IGNORE_UTM_PARAMS = "ignoreUtmParams"

    @JvmStatic
    fun initialize(context: Context) {

        val googleAnalytics = GoogleAnalytics.getInstance(context)
        // The period is in seconds, so hits are batched locally and dispatched every 30 minutes.
        googleAnalytics.setLocalDispatchPeriod(1800)

        // Calling initialize again replaces the tracker, so a screen name set on the old tracker
        // does not carry over.
        tracker = googleAnalytics.newTracker(trackingId)

        tracker?.enableExceptionReporting(false)
        tracker?.enableAdvertisingIdCollection(true)

        Util.log_d(Util.getLogTagWithMethod(), "GoogleAnalytics initialized")
    }

    /**
     * Dimensions come only from the caller's map, not from settings. Because customDimensions has
     * no default, calls that omit it resolve to the next overload instead.
     */
    @JvmStatic
    fun sendEvent(
        category: String,
        action: String,
        label: String? = "",
        value: Long = 0,
        customDimensions: Map<AnalyticsCustomDimensions, String>
    ) {
        Util.log_d(
            Util.getLogTagWithMethod(),
            "GA Sending event: Category: $category Action: $action Label: $label Value: $value"
        )

        val eventBuilder =
            HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)

        // Each enum's value is used as the dimension index, and a Map cannot hold the same
        // dimension twice.
        for ((key, dimensionValue) in customDimensions)
            eventBuilder.setCustomDimension(key.value, dimensionValue)

        // This resolves to the extension at the bottom of the file, so the hit can also raise a
        // debug notification.
        tracker?.sendEvent(eventBuilder.build())

        // send same event to fullstory.
        sendEventToFullStory(category, action, label)

        Util.log_i(Util.getLogTagWithMethod(), "Event category: $category - Event action: $action - Event label: $label - Event value: $value")
    }

    /**
     * Attaches the four user dimensions from AppConfigManager.settings. If settings is null, the
     * event goes out with no custom dimensions at all.
     */
    @JvmStatic
    fun sendEvent(
        category: String,
        action: String,
        label: String? = "",
        value: Long = 0
    ) {

        Util.log_d(
            Util.getLogTagWithMethod(),
            "GA Sending event: Category: $category Action: $action Label: $label Value: $value"
        )

        val eventBuilder =
            HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)

        AppConfigManager.settings?.let {
            // A blank token is only logged and its dimension left out, while the other three
            // dimensions are still set.
            if (it.userToken.isBlank()) {
                Util.log_e(Util.getLogTagWithMethod(), "empty user token")
            } else {
                eventBuilder.setCustomDimension(AnalyticsCustomDimensions.UserToken.value, it.userToken)
            }

            // Comparing to true makes null count as false, so a null flag reports "MFH:false".
            val userType = if (it.isMultifamilyCustomer == true) "MFH:true" else "MFH:false"
            eventBuilder.setCustomDimension(AnalyticsCustomDimensions.UserType.value, userType)
            eventBuilder.setCustomDimension(
                AnalyticsCustomDimensions.TotalListingCount.value,
                "${it.totalListingCount}"
            )

            eventBuilder.setCustomDimension(
                AnalyticsCustomDimensions.ActiveListingCount.value,
                "${it.activeListingCount}"
            )
        }

        tracker?.sendEvent(eventBuilder.build())

        // send same event to fullstory.
        sendEventToFullStory(category, action, label)

        Util.log_i(Util.getLogTagWithMethod(), "Event category: $category - Event action: $action - Event label: $label - Event value: $value")
    }

    // fire event with event category with optional action, label and value overwritten
    @JvmStatic
    fun sendEvent(
        analytics: BaseAnalytics,
        eventAction: String? = null,
        eventLabel: String? = null,
        eventValue: Long? = null
    ) {

        Util.log_d(
            Util.getLogTagWithMethod(),
            "GA Sending event: Event category: ${analytics.eventCategory} Event action: ${eventAction
                ?: analytics.eventAction} Event label: ${eventLabel
                ?: analytics.eventLabel} Event value: ${eventValue
                ?: analytics.eventValue}"
        )

        // Each override falls back to the analytics object's own field only when the argument is
        // null; an empty string still overrides. No custom dimensions are attached on this path.
        tracker?.sendEvent(
            HitBuilders.EventBuilder()
                .setCategory(analytics.eventCategory)
                .setAction(eventAction ?: analytics.eventAction)
                .setLabel(eventLabel ?: analytics.eventLabel)
                .setValue(eventValue ?: analytics.eventValue)
                .build()
        )

        // send same event to fullstory.
        sendEventToFullStory(analytics.eventCategory, eventAction, eventLabel)

        Util.log_i(
            Util.getLogTagWithMethod(),
            "Event category: ${analytics.eventCategory} - Event action: ${eventAction
                ?: analytics.eventAction} - Event label: ${eventLabel
                ?: analytics.eventLabel} - Event value: ${eventValue ?: analytics.eventValue}"
        )
    }

    /**
     * setScreenName is stored on the tracker, so later event hits also carry this screen name.
     * This path does not mirror to FullStoryTool.
     */
    @JvmStatic
    fun sendScreen(screenName: String) {
        Util.log_d(Util.getLogTagWithMethod(), "GA Sending screen: $screenName")

        // This must come before the send, because the hit gets the screen name from the tracker
        // and not from the builder.
        tracker?.setScreenName(screenName)
        tracker?.sendEvent(HitBuilders.ScreenViewBuilder().build())

        Util.log_i(Util.getLogTagWithMethod(), "Current page: $screenName")

    }

    @JvmStatic
    fun sendScreen(screenName: String, customDimensions: Map<AnalyticsCustomDimensions, String>) {
        Util.log_d(Util.getLogTagWithMethod(), "GA Sending screen: $screenName")

        tracker?.setScreenName(screenName)

        val screenViewBuilder = HitBuilders.ScreenViewBuilder()

        for ((key, value) in customDimensions)
            screenViewBuilder.setCustomDimension(key.value, value)

        tracker?.sendEvent(screenViewBuilder.build())

        Util.log_i(Util.getLogTagWithMethod(), "Current page: $screenName")

    }

    /**
     * Of the screen-view senders, only this one mirrors to FullStoryTool. A null builder is logged
     * and nothing is sent.
     */
    @JvmStatic
    fun sendScreenViewWithCustomDimensions(screen: String, screenViewBuilder: HitBuilders.ScreenViewBuilder?) {
        if(screenViewBuilder == null) {
            Util.log_e(Util.getLogTagWithMethod(), "Invalid input provided for sendScreenViewWithCustomDimensions")
            return
        }

        tracker?.setScreenName(screen)
        // The same built parameter map goes to both the tracker and FullStoryTool, so both see
        // identical dimension keys.
        val screenViewMap: Map<String, String> = screenViewBuilder.build()
        tracker?.sendEvent(screenViewMap)
        sendScreenViewToFullStory(screen, screenViewMap as HashMap<String, String>)

        Util.log_i(Util.getLogTagWithMethod(), "Current screen: $screen screenBuilder values: ${screenViewMap.values}")
    }

    /**
     * Sets the same four user dimensions as the settings-based sendEvent, but from the given
     * entity and on a screen view. isNullOrBlank means a null token is also left out.
     */
    fun updateUserInfoToGA(screenName: String, settingsEntity: SettingsEntity) {

        val screenViewBuilder = HitBuilders.ScreenViewBuilder()
        if (settingsEntity.userToken.isNullOrBlank()) {
            Util.log_e(Util.getLogTagWithMethod(), "empty user token")
        } else {
            screenViewBuilder.setCustomDimension(AnalyticsCustomDimensions.UserToken.value, settingsEntity.userToken)
        }

        val userType = if (settingsEntity.isMultifamilyCustomer == true) "MFH:true" else "MFH:false"
        screenViewBuilder.setCustomDimension(AnalyticsCustomDimensions.UserType.value, userType)
        screenViewBuilder.setCustomDimension(
            AnalyticsCustomDimensions.TotalListingCount.value,
            "${settingsEntity.totalListingCount}"
        )

        screenViewBuilder.setCustomDimension(
            AnalyticsCustomDimensions.ActiveListingCount.value,
            "${settingsEntity.activeListingCount}"
        )
        // Routing through this method sets the screen name and mirrors the hit to FullStoryTool.
        sendScreenViewWithCustomDimensions(screenName, screenViewBuilder)
    }

    /**
     * A null campaignData returns before the tracker is touched. A null screenName leaves the
     * tracker's last screen name in place for this hit.
     */
    fun sendUTMParams(screenName: String? = null, campaignData: String?) {
        if (campaignData == null) {
            return
        }

        if (screenName != null) {
            tracker?.setScreenName(screenName)
        }
        val utmBuilder = HitBuilders.ScreenViewBuilder()
        // The utm query parameters in the URL become campaign fields on a screen-view hit.
        utmBuilder.setCampaignParamsFromUrl(campaignData)
        tracker?.sendEvent(utmBuilder.build())
    }

    fun sendNotificationUTMParams(notification: Map<String, String>){
        val campaignDataBuilder: Uri.Builder = Uri.Builder()
        campaignDataBuilder.scheme("https")
            .authority(AppConfigManager.environmentType.webViewHost)
            .appendPath("notifications")
        if(notification["utm_source"] == null) {
            // fall back to the notification type
            campaignDataBuilder.appendQueryParameter(
                APP_ENTRANCE_KEY_UTM_SOURCE,
                notification["type"]
                    ?: ""
            )
        }
        else{
            campaignDataBuilder.appendQueryParameter(APP_ENTRANCE_KEY_UTM_SOURCE,
                notification["utm_source"] ?: "")
        }
        if(notification["utm_medium"] == null)
            // Medium falls back to the literal "notification" rather than to the type.
            campaignDataBuilder.appendQueryParameter(APP_ENTRANCE_KEY_UTM_MEDIUM, "notification")
        else
            campaignDataBuilder.appendQueryParameter(APP_ENTRANCE_KEY_UTM_MEDIUM,
                notification["utm_medium"] ?: "")

        if(notification["utm_campaign"] == null) {
            // fall back to the notification type
            campaignDataBuilder.appendQueryParameter(
                APP_ENTRANCE_KEY_UTM_CAMPAIGN,
                notification["type"]
                    ?: ""
            )
        }
        else{
            campaignDataBuilder.appendQueryParameter(APP_ENTRANCE_KEY_UTM_CAMPAIGN,
                notification["utm_campaign"] ?: "")
        }
        // Passing a null screen name means the hit is reported under whatever screen the tracker
        // last recorded.
        sendUTMParams(screenName = null, campaignData = campaignDataBuilder.build().toString())
    }

    @JvmStatic
    fun sendEventToFullStory(eventCategory: String?, eventAction: String?, eventLabel: String? = null) {
        // Both FullStory helpers do nothing unless this experiment is active; Google Analytics
        // sending is not affected.
        if (!isABTestExperiment("fullstory-v1-cd30")) {
            return
        }

        FullStoryTool.addEvent(eventCategory, eventAction, eventLabel)
    }

    @JvmStatic
    fun sendScreenViewToFullStory(screenName: String, properties: HashMap<String, String>) {
        if (!isABTestExperiment("fullstory-v1-cd30")) {
            return
        }

        FullStoryTool.addScreenView(screenName, properties)
    }

    /**
     * Send UTM params derived from the launch intent and the referrer.
     */
    fun updateUTMParamsForApp(referrerUri: Uri?, intent: Intent?, screenName: String?) {
        // This returns before the referrer is examined, so a referrer alone never produces a hit.
        if (intent?.data == null) {
            Util.log_d(Util.getLogTagWithMethod(), "No valid URL for updateUTMParamsForApp")
            return
        }

        var campaignUrl: String? = null
        var ignoreUtmParams = false

        // With no referrer, the result is "?referrer=utm_source=direct&utm_medium=none".
        if (referrerUri == null) {
            // direct navigation
            campaignUrl = String.format("?%s=%s=%s&%s=%s", REFERRER_PARAM, APP_ENTRANCE_KEY_UTM_SOURCE, DIRECT, APP_ENTRANCE_KEY_UTM_MEDIUM, NONE)
        } else {
            // Any occurrence of "utm" in the whole URI string makes the full URI the campaign
            // data, unchanged.
            if (intent.data?.toString()?.contains(KEY_UTM) == true) {
                // UTM inside query, just pass on the original query params to analytics
                campaignUrl = intent.data?.toString()
            } else {
                // derive UTM params from the referrer
                if (referrerUri.scheme == "http" || referrerUri.scheme == "https") {
                    // A null host becomes an empty string, which fails the google check and yields
                    // an empty utm_source.
                    val host: String = referrerUri.host ?: ""
                    campaignUrl = if (host.contains(HOST_GOOGLE)) {
                        // generalize search engines
                        String.format(
                            "?%s=%s=%s&%s=%s",
                            REFERRER_PARAM,
                            APP_ENTRANCE_KEY_UTM_SOURCE,
                            HOST_GOOGLE,
                            APP_ENTRANCE_KEY_UTM_MEDIUM,
                            ORGANIC
                        )
                    } else {
                        // use the referrer host for all other http/https referrers
                        String.format("?%s=%s=%s&%s=%s", REFERRER_PARAM, APP_ENTRANCE_KEY_UTM_SOURCE, host, APP_ENTRANCE_KEY_UTM_MEDIUM, ORGANIC)
                    }
                } else if (referrerUri.scheme == ANDROID_APP) {
                    // The referring package name is read from the android-app URI and becomes
                    // utm_source unless it is the search box or the crawler.
                    val androidAppUri = AndroidAppUri.newAndroidAppUri(referrerUri)
                    val packageName = androidAppUri.packageName

                    if (QUICK_SEARCH_BOX == packageName) {
                        // e.g. ?referrer=utm_source=android-app&utm_medium=organic opened from Google search box
                        campaignUrl = String.format(
                            "?%s=%s=%s&%s=%s",
                            REFERRER_PARAM,
                            APP_ENTRANCE_KEY_UTM_SOURCE,
                            ANDROID_APP,
                            APP_ENTRANCE_KEY_UTM_MEDIUM,
                            ORGANIC
                        )
                    } else if (APP_CRAWLER != packageName) {
                        campaignUrl = String.format(
                            "?%s=%s=%s&%s=%s",
                            REFERRER_PARAM,
                            APP_ENTRANCE_KEY_UTM_SOURCE,
                            packageName,
                            APP_ENTRANCE_KEY_UTM_MEDIUM,
                            ORGANIC
                        )
                    }
                    // else opened by the app crawler, no campaignUrl is set
                }
            }
        }

        // The extra is read after the campaign URL is derived, and a true value suppresses sending
        // whatever was computed.
        if (intent.extras != null) {
            ignoreUtmParams = intent.extras!!.getBoolean(INTENT_EXTRA_IGNORE_UTM_PARAMS, false)
        }

        if (ignoreUtmParams) {
            Util.log_i(Util.getLogTagWithMethod(), "updateUTMParamsForApp: ignoring UTM params. not sending campaignUrl")
        } else if (campaignUrl != null) {
            Util.log_i(Util.getLogTagWithMethod(), "updateUTMParamsForApp: sending campaignUrl: $campaignUrl")

            sendUTMParams(screenName, campaignUrl)
        } else {
            // This is reached for the app crawler and for referrer schemes other than http, https
            // and android-app.
            Util.log_e(Util.getLogTagWithMethod(), "updateUTMParamsForApp: No campaignUrl to send")
        }
    }
}

/**
 * Every hit in AnalyticsTool passes through here. The map is always sent first, and the
 * notification is only an optional summary after it.
 */
@SuppressLint("MissingPermission")
fun Tracker.sendEvent(map: Map<String, String>) {
    send(map)
    if (AppConfigManager.isAdminSendGaNotificationEnabled()) {
        val title = StringBuilder("GA event: ")
        // "&t" is the hit type. For screen views, the name is read from the tracker's stored "&cd"
        // field, where setScreenName put it, rather than from the map. Missing event fields print
        // as "null".
        if (map["&t"] == "screenview") {
            title.append("screen=" + get("&cd"))
        } else if (map["&t"] == "event") {
            title.append("category=" + map["&ec"] + ",")
            title.append("action=" + map["&ea"] + ",")
            title.append("label=" + map["&el"] + ",")
            title.append("value=" + map["&ev"])
        }

        // This keeps custom-dimension keys such as "&cd1" and "&cd3".
        var filtered = map.filter {
            it.key.contains("&cd")
        }

        val contentSb = StringBuilder()
        filtered.entries.forEach {
            // substring(3) drops the "&cd" prefix, so "&cd3" becomes "3".
            contentSb.append(it.key.substring(3 until it.key.length) + "=" + it.value)
            contentSb.append(",")
        }

        var content = ""
        if (contentSb.isNotEmpty()) {
            // This removes the trailing comma. For example, "1=abc,3=MFH:false," becomes
            // "{1=abc,3=MFH:false}"; with no dimensions, content stays empty.
            contentSb.setLength(contentSb.length - 1)
            content = "{$contentSb}"
        }

        sendDebugNotification("$title", content)
    }
}

fun sendDebugNotification(debugTitle: String, debugMessage: String) {
    val id = "DEBUG"
    val appName = "Zillow Rental Manager Debug"

    val importance = NotificationManager.IMPORTANCE_DEFAULT

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The channel is built with default importance but lowered to LOW before it is registered.
        // Registering it again on every call under the same id is accepted by the system.
        val mChannel = NotificationChannel(id, appName, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(false)
        mChannel.lightColor = Color.BLUE
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mChannel.importance = NotificationManager.IMPORTANCE_LOW

        val mNotifyMgr = ZRMApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyMgr.createNotificationChannel(mChannel)
    }

    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationCompat.Builder(ZRMApplication.instance,
                id)
                .setContentTitle(debugTitle)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentText(debugMessage)
        // send longer message to style so it can be expanded
                .setStyle(NotificationCompat.BigTextStyle().bigText(debugMessage))
    } else {
        // Before O there are no channels, so the builder is created without a channel id.
        NotificationCompat.Builder(ZRMApplication.instance)
                .setContentTitle(debugTitle)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentText(debugMessage)
        // send longer message to style so it can be expanded
                .setStyle(NotificationCompat.BigTextStyle().bigText(debugMessage))
    }

    // The id is whole seconds since the epoch, reduced modulo Int.MAX_VALUE so it fits in an Int.
    // Notifications in the same second share an id and replace each other: 5,999 ms gives 5, and
    // 6,000 ms gives 6.
    val id2 = (Date().time / 1000L % Int.MAX_VALUE).toInt()

    NotificationManagerCompat.from(ZRMApplication.instance).notify(id2, builder.build())
}
