/*
 * Sends a phone number change to a URL the caller supplies and, when the server reports success,
 * stores the new number on the listing in the local table. The request and parse run on the
 * calling thread, where exceptions are caught and logged, leaving response null. The result is
 * applied in Anko's onComplete block.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.jobs.response_types.common.StandardResponse
import com.galvedex.postlet.util.Util
import java.io.IOException
import java.net.SocketException
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.onComplete

class SavePhoneNumberAction(private val url: String, private val listing: ListingEntity, private val phoneNumber:String)
{
    operator fun invoke(doAsync: AnkoAsyncContext<PDPViewModel>)
    {

        var response: StandardResponse? = null

        try
        {
            // The URL is used as given; this class never adds phoneNumber to it, so the caller's
            // URL must already carry it.
            val postUrl = url
            val jsonResponse = PostletNetworkStack().makeApiCall(postUrl, HashMap<String, String>())
            // Gson yields null for a null or empty body, which the success check treats as
            // failure.
            response = Gson().fromJson<StandardResponse>(jsonResponse, StandardResponse::class.java)

        }
        catch (e: SocketException)
        {
            // SocketException comes before its superclass IOException; every branch leaves
            // response null.
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }
        catch (e: IOException)
        {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }
        catch (e: Exception)
        {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

        doAsync.onComplete {

            // Comparing with true treats a null response as failure, so any exception leaves the
            // listing untouched.
            if (response?.isSuccess == true)
            {
                Util.log_d(Util.getLogTagWithMethod(), "Phone number changed successfully")

                // Changes the passed-in ListingEntity itself, so the caller's instance shows the
                // new number too.
                listing.phone = phoneNumber
                listingTable.insert(listing)
            }
            else
            {
                Util.log_d(Util.getLogTagWithMethod(), "Saving Phone number failed")
            }

        }

    }
}
