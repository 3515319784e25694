/*
 * Runs the background half of a schedule fetch. It requests the listing's schedule, parses any
 * reply with Gson and then hands off to ScheduleGetUiCallback on the UI thread. The two Ref
 * holders carry the raw body and the parsed response out of this task, and the same scheduleResp
 * holder goes to the UI callback.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.jobs.response_types.sched_response.ScheduleResponse
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import kotlin.jvm.internal.Ref

internal class ScheduleGetAsyncTask(private val postlet: ListingEntity,
                                    private val res: Ref.ObjectRef<String?>,
                                    private val scheduleResp: Ref.ObjectRef<ScheduleResponse?>,
                                    private val model: PDPViewModel): (AnkoAsyncContext<PDPViewModel>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<PDPViewModel>) {

        val url = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/scheduler/get?listingId=${postlet.listingId}"

        val params = HashMap<String, String>()

        // The raw body is stored in res so whoever passed the holder in can still read it after
        // this task returns.
        res.element= PostletNetworkStack().makeApiCall(url, params)

        if (res.element != null)
        {
            Util.log_d(Util.getLogTagWithMethod(),res.element)
            scheduleResp.element = Gson().fromJson(res.element, ScheduleResponse::class.java)
            Util.log_d(Util.getLogTagWithMethod(),"${scheduleResp.element}")
        }

        // This is dispatched whether or not a body came back, and the callback checks scheduleResp
        // itself before it posts anything.
        ctx.uiThread(ScheduleGetUiCallback(scheduleResp,model))

    }

}
