/*
 * Configures the Adjust SDK for the production environment and records activated-listing events on
 * it. initialize hands the config to Adjust.onCreate. trackActivateListingEvent builds an event
 * from the activation token and passes it to trackEvent, which adds the current user token and the
 * listing alias as callback parameters before calling Adjust.trackEvent.
 */
package com.galvedex.postlet

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.galvedex.postlet.util.Util

/**
 * Initializes the Adjust SDK and sends events to the Adjust servers.
 */
object AdjustAnalyticsTool {

    /**
     * App token passed to AdjustConfig in initialize.
     */
    private const val APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"

    /** Adjust event token for an activated listing. */
    private const val ACTIVATE_LISTING = "10slm1"

    /** Related to [AdjustEvent.addCallbackParameter]. */
    private const val EVENT_USER_TOKEN_PARAMETER_NAME = "User Token"
    /**
     * Callback parameter key under which trackEvent sends the listing alias.
     */
    private const val EVENT_PROVIDER_LISTIND_ID_PARAMETER_NAME = "Provider Listing ID"

    /**
     * Sets up the [Adjust] SDK.
     */
    fun initialize(context: Context) {
        // The production environment is fixed here, so every build reports to production.
        val config = AdjustConfig(context, APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.INFO)
        Adjust.onCreate(config)
        Util.log_d(Util.getLogTagWithMethod(), "Adjust SDK initialized")
    }

    fun trackActivateListingEvent(listingAlias: String) {
        trackEvent(AdjustEvent(ACTIVATE_LISTING), listingAlias)
    }

    /**
     * A null event is only logged as an error and nothing is sent. A blank user token or alias is
     * left out rather than sent empty; for example, alias "" adds only the user token.
     */
    private fun trackEvent(event: AdjustEvent?, listingAlias: String?) {
        if (event != null) {
            AppConfigManager.getUserToken().let {
                if (!it.isNullOrBlank()) {
                    event.addCallbackParameter(EVENT_USER_TOKEN_PARAMETER_NAME, it)
                }
            }

            listingAlias?.let {
                if (it.isNotBlank()) {
                    event.addCallbackParameter(EVENT_PROVIDER_LISTIND_ID_PARAMETER_NAME, it)
                }
            }

            Adjust.trackEvent(event)
        } else {
            Util.log_e(Util.getLogTagWithMethod(), "Adjust event is null")
        }
    }
}
