/*
 * Loads past jobs on the IO dispatcher, then publishes them to the view model's pastJobs.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.PastJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MessageViewModel.loadPastJobs(
    jobs: Ref.ObjectRef<List<PastJob>?>,
    inquiryId: String
) {
    withContext(Dispatchers.IO) {
        fetchPastJobs(jobs, inquiryId)
    }
    // A null result posts nothing, so observers keep their previous list.
    if (jobs.element != null) {
        pastJobs.postValue(jobs.element)
    }
}
