/*
 * Runs the UI-thread half of the schedule fetch: it posts a ListingEdit carrying the parsed
 * schedule to changeNotifier, but only when the response object and its response field are both
 * non-null.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.jobs.response_types.sched_response.ScheduleResponse
import kotlin.jvm.internal.Ref

internal class ScheduleGetUiCallback(private val scheduleResp: Ref.ObjectRef<ScheduleResponse?>,
                                     private val model: PDPViewModel):(PDPViewModel) -> Unit {
    override fun invoke(modelArg: PDPViewModel) {

        if (scheduleResp.element != null && scheduleResp.element?.response != null) {

            model.changeNotifier.postValue(PDPViewModel.ListingEdit(
                scheduleResponse = scheduleResp.element)
            )
        }

    }
}
