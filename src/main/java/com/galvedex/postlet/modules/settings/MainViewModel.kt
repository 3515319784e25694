/*
 * Turns incoming deep-link intents into in-app navigation for the view to observe. handleDeepLink
 * marks any referenced notification as read, then hands the URI to
 * extractListingAndProcessDeepLink. That method works out a listing id or alias from the path and
 * query, and fetches the listing on the IO dispatcher when it is not cached locally.
 * processAppsDeepLink then picks a target by path keywords, formats a string resource with the
 * listing id, and posts the result to one of the LiveData callbacks. Background work runs in
 * viewModelScope, so results are delivered with postValue from worker threads.
 */
package com.galvedex.postlet.modules.settings

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.gcm.ZRMNotification
import com.galvedex.postlet.model.ListingConversationAssociation
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.modules.notifications.notificationAPI
import com.galvedex.postlet.modules.notifications.notificationRepository
import com.galvedex.postlet.modules.notifications.notificationTable
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_d
import com.galvedex.postlet.util.Util.log_e
import com.galvedex.satellite.ui.conversation.MessageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared navigation state lives only in the four callback LiveData fields; the view observes them
 * and reacts to whichever one a deep link posts to.
 */
class MainViewModel : BaseViewModel() {

    /**
     * Receives the final URI to open; it is created lazily on first access and, like the other
     * callbacks, is written with postValue so background coroutines can set it.
     */
    val deepLinkCallback: MutableLiveData<Uri> by lazy { MutableLiveData() }
    /**
     * Carries the repository error text, or the generic fallback from errorMessageOrDefault, when
     * a listing fetch made for a deep link fails.
     */
    val apiErrorCallback: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Carries a ready-built MessageActivity intent for inbox links that resolve to a conversation.
     */
    val openActivityCallback: MutableLiveData<Intent> by lazy { MutableLiveData() }
    /**
     * Carries a bottom-navigation menu id, used when an inbox link cannot be resolved to a
     * conversation.
     */
    val openBottomMenuCallback: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Refreshes notifications from the server, then, only if the notification has a listing id,
     * that listing's details; both calls run one after another on IO and stop if the view model is
     * cleared.
     */
    fun updateListingForNotification(zrmNotification: ZRMNotification) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                notificationRepository.getNotificationsFromServer()
                if (zrmNotification.listingId != null) {
                    listingRepository.getListingDetailsFromServerV2(zrmNotification.listingId)
                }
            }
        }
    }

    fun handleDeepLink(intent: Intent?, referredUri: Uri? = null) {
        val data = intent?.data
        // UTM analytics are updated before the data check, so even an intent without a URI is
        // reported.
        AnalyticsTool.updateUTMParamsForApp(referredUri, intent, AnalyticsScreen.MyProperties.value)
        if (data == null) {
            log_d(getLogTagWithMethod(), "No data received for deeplink")
            return
        }
        // The read-marking call is launched asynchronously, so it does not hold up link
        // processing.
        markAsReadNotification(intent)
        extractListingAndProcessDeepLink(data)
    }

    fun extractListingAndProcessDeepLink(data: Uri) {
        //check if user is blocked
        if (AppConfigManager.getSettings()?.isUserBlocked == true) {
            log_d(getLogTagWithMethod(), "User is blocked")
            // A blocked user is always sent to the fixed properties page, whatever link came in,
            // and no parsing happens.
            deepLinkCallback.postValue((Uri.parse("https://www.rentals.example/rental-manager/properties")))
            return
        }
        //business logic for extracting listingId for existing deeplinks
        val path = data.path
        // A URI without a path posts nothing to any callback.
        if (path.isNullOrBlank()) {
            log_d(getLogTagWithMethod(), "No path received for deeplink")
            return
        }

        try {
            // The propertyId query value is the starting listing id; an empty string means none,
            // and the later steps test for that with isBlank.
            var listingId =
                data.getQueryParameter("propertyId") ?: ""

            //check if listingId is missing & alias is present
            var alias = data.getQueryParameter("aliasEncoded")
            // Leasing property paths either carry the listing id inside the path or give an alias
            // as their last segment.
            if (path.contains("/rental-manager/leasing/property/")) {
                if (UrlPattern.LEASE_SELF_SERVE.matcher(path)
                        .matches() || UrlPattern.LEASE_SATELLITE.matcher(path).matches()
                ) {
                    // The id is the text between the leasing prefix and "/lease/". For example,
                    // /rental-manager/leasing/property/123/lease/9 splits first into
                    // /rental-manager/leasing/property/123, which then yields 123. If the prefix
                    // is missing, getOrNull(1) is null, an error is logged and the id becomes
                    // empty, replacing any propertyId query value.
                    listingId = path.split("/lease/")?.firstOrNull()
                        ?.split("/rental-manager/leasing/property/")?.getOrNull(1).apply {
                            if (this == null) {
                                log_e(
                                    getLogTagWithMethod(),
                                    "Parsing for $path error"
                                )
                            }
                        }
                        ?: ""
                } else if (listingId.isBlank() && alias == null)
                    // With no id and no aliasEncoded query, the last path segment is used as the
                    // alias, so .../property/abc gives abc; a trailing slash gives an empty alias,
                    // which the next check skips.
                    alias = path.substring(path.lastIndexOf("/") + 1)
            } else if (path.contains("rental-manager/payments/properties/")) {
                // For payments paths the last segment always becomes the alias, replacing any
                // aliasEncoded query value.
                alias = path.substring(path.lastIndexOf("/") + 1)
            }

            // A non-blank alias takes priority over any listing id found so far: the listing is
            // fetched by alias, and its id is read back from the repository in the callback.
            if (!alias.isNullOrBlank()) {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // alias is a local var captured by the lambda, so Kotlin cannot smart-cast
                        // it and needs the non-null assertion.
                        listingRepository.getListingDetailsFromServerV2(alias!!) {
                            listingId = listingRepository.getListing(alias!!)?.listingId ?: ""
                            // A successful fetch is not enough on its own; if getListing(alias)
                            // still returns no listing id, the error callback is posted instead.
                            if (it.isSuccess && listingId.isNotBlank())
                                processAppsDeepLink(data, listingId)
                            else
                                apiErrorCallback.postValue(it.errorMessageOrDefault())
                        }
                    }
                }
            } else {
                if (listingId.isBlank()) {
                    // Falls back to the fourth path piece. For example,
                    // /rental-manager/properties/123 splits into "", rental-manager, properties,
                    // 123, so index 3 is 123.
                    listingId = path.split("/")?.getOrNull(3) ?: ""
                }
                if (listingId.isNotBlank()) {
                    // A listing already in the local repository is processed at once on the
                    // calling thread; otherwise it is fetched first and processed only if the
                    // fetch succeeds.
                    if (listingExists(listingId)) {
                        processAppsDeepLink(data, listingId)
                    } else {
                        viewModelScope.launch {
                            withContext(Dispatchers.IO) {
                                listingRepository.getListingDetailsFromServerV2(listingId) { apiState ->
                                    if (apiState.isSuccess)
                                        processAppsDeepLink(data, listingId)
                                    else
                                        apiErrorCallback.postValue(apiState.errorMessageOrDefault())
                                }
                            }
                        }
                    }
                } else {
                    // With no listing id at all, only branches that tolerate a blank id (payments,
                    // properties, add property and inbox) can still produce a result.
                    processAppsDeepLink(data)
                }
            }
        } catch (e: Exception) {
            // Any parsing or launch exception is logged and swallowed, and no callback is posted.
            log_e(getLogTagWithMethod(), e.message)
        }
    }

    /**
     * Process the incoming deep link and generate a new deep link in its place which can be directly sent to the web
     * Fetches data like conversationId and builds the link accordingly
     */
    private fun processAppsDeepLink(incomingUri: Uri, listingId: String = "") {
        try {
            //process the incoming uri based on the path
            val path = incomingUri.path
            if (path == null) {
                log_e(getLogTagWithMethod(), "path is null for deeplink")
                return
            }
            var deepLinkUrl = ""
            log_d(getLogTagWithMethod(), "explicit deeplink process started: $incomingUri")
            // Branches are tested in order and the first match wins, so
            // /x/properties/1/applications goes to applications, not properties. postingPath is
            // matched against the whole URI, query included.
            when {
                //apps tab - overview/invite
                path.contains("applications") -> {
                    // Application links need a listing id; without one the method returns before
                    // posting anything.
                    if (listingId.isBlank()) {
                        log_e(getLogTagWithMethod(), "listingId not received")
                        return
                    }

                    // The app id is the last path segment and falls back to the applicationId
                    // query only when that segment is empty, for example on a trailing slash.
                    var appId = path.substring(path.lastIndexOf('/') + 1)
                    if (appId.isBlank())
                        appId = incomingUri.getQueryParameter("applicationId") ?: ""

                    // An id starting with a digit opens that application's overview. For example,
                    // .../applications/42 gives 42. A non-numeric last segment, such as
                    // applications itself, falls through to the leadId check.
                    if (appId.isNotBlank() && appId[0].isDigit()) {
                        deepLinkUrl = applicationContext.getString(
                            R.string.deeplink_apps_overview,
                            listingId,
                            PDPContentType.APPLICATIONS.value,
                            appId
                        )
                    } else {
                        // A leadId opens the invite screen; without one, the overview opens with
                        // an empty application id.
                        incomingUri.getQueryParameter("leadId").apply {
                            if (!this.isNullOrBlank()) {
                                deepLinkUrl = applicationContext.getString(
                                    R.string.deeplink_apps_invite,
                                    listingId,
                                    this
                                )
                            } else
                                deepLinkUrl = applicationContext.getString(
                                    R.string.deeplink_apps_overview,
                                    listingId,
                                    PDPContentType.APPLICATIONS.value,
                                    ""
                                )
                        }
                    }
                }

                //payments tab
                path.contains("payments") -> {
                    // Without a listing id, the incoming URI is passed through unchanged.
                    deepLinkUrl = if (listingId.isNotBlank()) {
                        applicationContext.getString(
                            R.string.deeplink_payments,
                            listingId,
                            PDPContentType.PAYMENTS.value
                        )
                    } else {
                        incomingUri.toString()
                    }
                }

                // add a property
                incomingUri.toString().contains("postingPath") -> {
                    // Adding a property ignores the listing id and the rest of the link.
                    deepLinkUrl = applicationContext.getString(
                        R.string.deeplink_add_property,
                    )
                }

                // leases tab
                path.contains("leasing") -> {
                    // A URI containing "https" anywhere is kept as is. Otherwise the URL is
                    // rebuilt from the environment's web view host plus the path, which drops the
                    // query.
                    var url =
                        if (incomingUri.toString().contains("https"))
                            incomingUri.toString()
                        else
                            "https://" + AppConfigManager.getEnvironmentType().webViewHost + path
                    // Without a listing id, deepLinkUrl stays blank and the blank check below ends
                    // processing.
                    if (listingId.isNotBlank()) {
                        deepLinkUrl = applicationContext.getString(
                            R.string.deeplink_leases,
                            listingId,
                            PDPContentType.LEASES.value,
                            url
                        )
                    }
                }

                //analytics tab
                path.contains("analytics") -> {
                    // A blank result here is caught by the blank check below, so nothing is
                    // posted.
                    deepLinkUrl = if (listingId.isNotBlank()) {
                        applicationContext.getString(
                            R.string.deeplink_analytics,
                            listingId,
                            PDPContentType.ANALYTICS.value
                        )
                    } else
                        ""
                }

                //reviews tab
                path.contains("reviews") -> {
                    // As with analytics, a missing listing id yields a blank link and nothing is
                    // posted.
                    deepLinkUrl = if (listingId.isNotBlank()) {
                        applicationContext.getString(
                            R.string.deeplink_reviews,
                            listingId,
                            PDPContentType.REVIEWS.value
                        )
                    } else
                        ""
                }

                // listing tab
                path.contains("properties") -> {
                    // Like payments, a missing listing id passes the incoming URI through
                    // unchanged.
                    deepLinkUrl = if (listingId.isNotBlank()) {
                        applicationContext.getString(
                            R.string.deeplink_listing,
                            listingId,
                            PDPContentType.LISTING.value
                        )
                    } else {
                        incomingUri.toString()
                    }
                }

                // inbox tab
                path.contains("inbox") -> {
                    /**
                     * inbox or inbox/{conversationId}
                     */
                    var conversationId: String = path.split("/")?.getOrNull(4).apply {
                        // Index 4 is the fifth piece of the split; the leading slash makes the
                        // first piece empty, so it is the fourth path segment. If the path is
                        // shorter, an error is logged and the id becomes empty.
                        if (this == null) {
                            log_e(getLogTagWithMethod(), "Error extracting conversation id for $path")
                        }
                    } ?: ""

                    // A conversation id in the path opens the message screen directly, with the
                    // listing id, possibly blank, as an extra.
                    if (conversationId.isNotBlank()) {
                        val intent = Intent(applicationContext, MessageActivity::class.java)
                        intent.putExtra("conversationId", conversationId)
                        intent.putExtra("listingId", listingId)
                        openActivityCallback.postValue(intent)
                    } else {
                        // Without a conversation id, a leadId query is resolved to a conversation
                        // on the server before the message screen opens.
                        val inquiryId = incomingUri.getQueryParameter("leadId") ?: ""

                        if (inquiryId.isNotBlank()) {
                            val queryParams = HashMap<String, String>()
                            queryParams["inquiryId"] = inquiryId
                            viewModelScope.launch {
                                withContext(Dispatchers.IO) {
                                    listingRepository.getConversationIdForLeadId(queryParams) { apiState ->
                                        if (apiState.isSuccess) {
                                            // The success body is parsed with Gson. If it has no
                                            // conversationId, the id stays empty but the message
                                            // intent is still posted.
                                            val apiResponse = Gson().fromJson(
                                                apiState.successResponse,
                                                ListingConversationAssociation::class.java
                                            )
                                            apiResponse?.conversationId?.let {
                                                conversationId = it
                                            }
                                            val intent = Intent(
                                                applicationContext,
                                                MessageActivity::class.java
                                            )
                                            intent.putExtra("conversationId", conversationId)
                                            intent.putExtra("listingId", listingId)
                                            openActivityCallback.postValue(intent)
                                        } else {
                                            // A failed lookup falls back to showing the inbox tab.
                                            openBottomMenuCallback.postValue(R.id.navigation_inbox)
                                        }
                                    }
                                }
                            }
                        } else {
                            // With neither a conversation id nor a leadId, the inbox tab is
                            // opened.
                            openBottomMenuCallback.postValue(R.id.navigation_inbox)
                        }
                    }
                }
            }

            // The inbox branch never sets deepLinkUrl, so it always ends here after posting its
            // own callbacks, as do the branches that produce no link.
            if (deepLinkUrl.isBlank()) {
                log_d(getLogTagWithMethod(), "Constructed DeepLink is invalid")
                return
            }
            log_d(getLogTagWithMethod(), "Constructed DeepLink URL: $deepLinkUrl")
            // Only this line sends a built link to deepLinkCallback; every branch that sets
            // deepLinkUrl reaches it when the value is not blank.
            deepLinkCallback.postValue(Uri.parse(deepLinkUrl))

        } catch (e: Exception) {
            // Exceptions such as a failed string format are logged, and no link is posted.
            log_e(getLogTagWithMethod(), e.message)
        }
    }

    /**
     * Checks only the local repository cache; it does not call the server.
     */
    private fun listingExists(listingId: String): Boolean =
        listingRepository.getListing(listingId) != null

    private fun markAsReadNotification(intent: Intent?) {
        // getLongExtra returns 0 when the extra is missing, so the value is null only when the
        // intent itself is null, and both cases skip marking.
        val notificationId: Long? = intent?.getLongExtra("rentalManagerNotificationId", 0L)
        if (notificationId != null && notificationId != 0L) {
            val queryParams = HashMap<String, String>()
            queryParams["notificationId"] = notificationId.toString()
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // The completion callback is empty, so the outcome of marking as read is not
                    // used.
                    notificationAPI.markAsReadNotification(queryParams) {}
                }
            }
        }
    }

    /**
     * Substitutes the generic something_went_wrong string when the API state carries a blank error
     * message.
     */
    private fun APIState.errorMessageOrDefault(): String {
        return if (errorMessage.isBlank()) applicationContext.getString(R.string.something_went_wrong)
        else errorMessage
    }

    //connecting liveData from repository to viewModel for binding view
    var notificationCountLiveData: LiveData<Int> = notificationTable.getUnreadCount()
}
