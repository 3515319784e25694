/*
 * Runs developer actions against the API host chosen by AppConfigManager.environmentType. Each
 * method builds an https URL from a fixed path plus query parameters, then calls
 * PostletNetworkStack on a background thread with anko doAsync. It then switches to the UI thread
 * with uiThread to show a Toast. Success is judged only by whether the response is non-null.
 * sendPushNotification also reads the local listing table first, to find a listing id to send. The
 * calls share no state beyond the path constants.
 */
package com.galvedex.postlet.util

import android.content.Context
import android.widget.Toast
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_d
import com.galvedex.postlet.util.Util.log_e
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

object DevTools {

    private const val createFakeListings = "/rental-manager-api/api/v1/users/devTools/createFakeListings"
    private const val sendPushNotification = "/rental-manager-api/api/v1/users/devTools/sendPushNotification"
    private const val deleteAllListings = "/rental-manager-api/api/v1/users/devTools/deleteAllListings"

    @JvmStatic
    fun createFakeListings(
        context: Context,
        listingTypeCode: Int,
        propertyTypeCode: Int,
        activate: Boolean,
        numListings: Int,
        numLeads: Int,
        pushNotificationType: String,
    ) {
        val buf = StringBuffer()
        // Example: listingTypeCode 1, propertyTypeCode 2, activate true, 3 listings, 0 leads gives
        // ...createFakeListings?listingTypeCode=1&propertyTypeCode=2&activate=true&numListings=3&numLeads=0.
        buf.append("https://" + AppConfigManager.environmentType.apiHost + createFakeListings + "?listingTypeCode=$listingTypeCode&propertyTypeCode=$propertyTypeCode")
        buf.append("&activate=${activate}")
        buf.append("&numListings=$numListings")
        buf.append("&numLeads=$numLeads")
        // A blank or whitespace-only type leaves the pushNotificationType parameter out of the
        // URL.
        if (pushNotificationType.isNotBlank()) {
            buf.append("&pushNotificationType=$pushNotificationType")
        }
        log_d(getLogTagWithMethod(), buf.toString())
        // The network call runs off the main thread, and the Toast is posted back to the UI thread
        // through uiThread.
        doAsync {
            val response =
                PostletNetworkStack().makeApiCall(buf.toString(), HashMap<String, String>())
            log_d(getLogTagWithMethod(), response)
            uiThread {
                // The response body is not inspected; any non-null result counts as success.
                if (response != null) {
                    Toast.makeText(context, "Created fake activated $activate listings", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Creating fake listings failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @JvmStatic
    fun sendPushNotification(
        context: Context,
        pushNotificationType: String,
    ) {
        doAsync {
            // The listing table is also queried inside doAsync, so this lookup stays off the main
            // thread as well.
            var active = listingTable.getAllListings().filter { it.active }
            if (active.isNotEmpty()) {
                // The id of the first active listing, in table order, is sent as listingId.
                val leadId = active.first()?.listingId
                val buf = StringBuffer()
                buf.append("https://" + AppConfigManager.environmentType.apiHost + sendPushNotification + "?listingId=$leadId&pushNotificationType=$pushNotificationType")
                log_d(getLogTagWithMethod(), buf.toString())
                val response =
                    PostletNetworkStack().makeApiCall(buf.toString(), HashMap<String, String>())
                log_d(getLogTagWithMethod(), response)
                uiThread {
                    if (response != null) {
                        Toast.makeText(context, "sent $pushNotificationType push", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "sent $pushNotificationType failed", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // With no active listing, no request is made; the error is logged and reported to
                // the user instead.
                uiThread {
                    log_e(getLogTagWithMethod(), "no active postlets")
                    Toast.makeText(context, "no active postlets", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @JvmStatic
    fun showSyndicationNotification(
        context: Context,
    ) {
    }

    @JvmStatic
    fun deleteAllListings(
        context: Context,
    ) {
        val buf = StringBuffer()
        // No query parameters are sent, so the URL is just the host plus the delete path.
        buf.append("https://" + AppConfigManager.environmentType.apiHost + deleteAllListings)
        log_d(getLogTagWithMethod(), buf.toString())
        doAsync {
            val response =
                PostletNetworkStack().makeApiCall(buf.toString(), HashMap<String, String>())
            log_d(getLogTagWithMethod(), response)
            uiThread {
                if (response != null) {
                    Toast.makeText(context, "Deleted Listings", Toast.LENGTH_SHORT).show()
                    log_d(getLogTagWithMethod(), response)
                } else {
                    Toast.makeText(context, "Delete listings failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
