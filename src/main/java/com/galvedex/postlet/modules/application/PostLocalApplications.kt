/*
 * Groups a listing's locally stored applications into received and invited lists and posts them as
 * one map to the view model's applicationsData.
 */
package com.galvedex.postlet.modules.application

internal fun postLocalApplications(viewModel: ApplicationViewModel, listingId: String) {
    val receivedApplicants = arrayListOf<ApplicationEntity>()
    val acceptedApplications = applicationTable.getAcceptedApplications(listingId)
    val completedApplications = applicationTable.getCompletedApplications(listingId)
    val pendingApplications = applicationTable.getPendingApplications(listingId)
    val withdrawnApplications = applicationTable.getWithdrawnApplications(listingId)
    // Received list order is accepted, completed, pending, then withdrawn, each block kept as the
    // table returns it.
    receivedApplicants.addAll(acceptedApplications)
    receivedApplicants.addAll(completedApplications)
    receivedApplicants.addAll(pendingApplications)
    receivedApplicants.addAll(withdrawnApplications)
    val invitedApplications = applicationTable.getInvitedApplications(listingId)
    val applicantsListMap = HashMap<String, List<ApplicationEntity>>()
    // Both keys are always set, even when a list is empty.
    applicantsListMap["RECEIVED_APPLICANTS"] = receivedApplicants
    applicantsListMap["INVITED_APPLICANTS"] = invitedApplications
    viewModel.applicationsData.postValue(applicantsListMap)
}
