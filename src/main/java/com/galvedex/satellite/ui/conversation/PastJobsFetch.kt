/*
 * Reads the past jobs for an inquiry id from the local database into the caller's reference
 * holder, overwriting its contents.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.PastJob
import com.galvedex.satellite.di.AppContainer
import kotlin.jvm.internal.Ref

internal suspend fun fetchPastJobs(
    jobs: Ref.ObjectRef<List<PastJob>?>,
    inquiryId: String
) {
    jobs.element =
        AppContainer.satelliteDatabase.pastJobDao().getPastJobsByInquiryId(inquiryId)
}
