package com.galvedex.postlet.modules.application

internal fun loadRemoteApplications(viewModel: ApplicationViewModel, listingId: String) {
    // Show cached applications first while the overview is fetched
    if (applicationTable.getApplicationsCount() > 0) viewModel.getLocalApplicationsData(listingId)
    // Overview request is sent even when the cache is empty; its result arrives through the
    // callback.
    applicationRepository.getApplicationOverview(listingId, ApplicationOverviewCallback(viewModel))
}
