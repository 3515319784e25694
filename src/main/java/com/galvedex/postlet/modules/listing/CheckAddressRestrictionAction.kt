/*
 * Asks the API whether a listing's address is restricted for its listing type, and hands the
 * parsed Restriction back through an object holder. A blank address stops the work before any
 * request is made. Otherwise the address and unit are URL-encoded into the query, and the response
 * body is parsed and stored whether or not it reports success.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.jobs.util.UtilJobs
import com.galvedex.postlet.modules.addProperty.Restriction
import com.galvedex.postlet.util.Util
import java.io.IOException
import java.net.SocketException
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

fun checkAddressRestrictionAction(listing: ListingEntity, result: Ref.ObjectRef<Restriction>) {
    try {
        // Returning here leaves the holder untouched, so the caller sees whatever value it set
        // beforehand.
        if (listing.address().isBlank()){
            Util.log_d(Util.getLogTagWithMethod(),"invalid listing address")
            return
        }

        // Rooms are checked as rooms; every other listing type is checked as a rental
        val listingTypeCode = if (listing.listingTypeCode == UtilJobs.LISTINGTYPE.ROOM.Value) {
            UtilJobs.LISTINGTYPE.ROOM.Value
        } else {
            UtilJobs.LISTINGTYPE.RENTAL.Value
        }

        // Only one leading # is stripped, so "#4B" becomes "4B", "##4B" becomes "#4B", and a unit
        // without a # passes unchanged.
        val unit = listing.unit.removePrefix("#")

        // URLEncoder applies form encoding, so spaces in the address become + and commas become
        // %2C.
        val url = "https://" + AppConfigManager.getEnvironmentType().apiHost +
                "/rental-manager-api/api/v1/users/properties/locations/restrictions?fullAddress=" +
                URLEncoder.encode(listing.address(), "UTF-8") + "&listingTypeCode=" + listingTypeCode +
                "&unit=" + URLEncoder.encode(unit, "UTF-8")

        val networkStackMock = PostletNetworkStack()
        val header = hashMapOf<String, String>()
        val response=     networkStackMock.makeApiCall(url, header)

        // The parsed object is stored before success is checked, so the caller receives the
        // server's answer in both the success and failure cases.
        result.element =
            Gson().fromJson<Restriction>(
                response,
                Restriction::class.java
            )
        if (result.element?.success == true) {
            Util.log_d(Util.getLogTagWithMethod(), "api call succeeded")
        } else {
            Util.log_d(Util.getLogTagWithMethod(), "api call failed")
        }

    } catch (ex: SocketException) {
        // SocketException is a kind of IOException, and all three handlers only log, so the holder
        // keeps its earlier value or the parsed result if it was already stored.
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    } catch (ex: IOException) {
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    } catch (ex: Exception) {
        Util.log_e(Util.getLogTagWithMethod(), ex.message)
    }

}
