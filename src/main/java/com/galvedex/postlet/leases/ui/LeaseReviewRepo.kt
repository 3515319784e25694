/*
 * Runs a lease's wizard steps against LeasesApiService. Each public call first fetches the lease's
 * workflow nodes, then finds the node whose uiSection text contains the requested section's value,
 * and only then submits data, checks rental protection or reads that node's status. Nothing is
 * kept between calls apart from the injected service, so every public method fetches the workflow
 * again. Failures come back as RepoResult, with NetworkError kept separate from Error. A
 * create-mode submit then looks up the status of the current and next node, and
 * getNextDestinationHelper turns the next node into a LeaseReviewStepDestination.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.api.LeaseStatusForNextNodeRequest
import com.galvedex.postlet.leases.api.LeaseStatusForNodeResponse
import com.galvedex.postlet.leases.api.LeaseStatusForSpecificNodeRequest
import com.galvedex.postlet.leases.api.LeaseSubmitDataRequest
import com.galvedex.postlet.leases.api.LeasesApiService
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.MiniWorkflowRequest
import com.galvedex.postlet.leases.model.SpecificNodeData
import com.galvedex.postlet.leases.model.SpecificNodeRequest
import com.galvedex.postlet.leases.model.WorkFlowNodeData
import com.galvedex.postlet.leases.repository.WorkFlowStep
import com.galvedex.postlet.leases.repository.WorkflowForLeaseRequest
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination.Landlord
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination.MonthlyRent
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination.Review
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination.SecurityDeposit
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination.Tenant
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination.Terms
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.util.Util

/**
 * LeaseReviewRepo is a helper class encapsulate the business logic for submitting data, and getting lease node status
 */
class LeaseReviewRepo(
    private val leasesApiService: LeasesApiService
) {
    /**
     * Chooses the path by mode. Create modes run: workflow, submit, status of the submitted node,
     * status of the next node, destination. Edit mode hands off to the mini workflow endpoint.
     * Each stage returns at once on failure, so later requests are sent only after the earlier
     * ones succeed.
     */
    suspend fun submitData(
        leaseId: Long,
        uiSection: LeaseUISection,
        nodeData: List<NodeData>,
        mode: WizardFlowMode
    ): RepoResult<LeaseSubmitResponse> {
        return when (mode) {
            // Both create modes take exactly the same path; CREATE_BACK_DISABLED is not treated
            // differently here.
            WizardFlowMode.CREATE, WizardFlowMode.CREATE_BACK_DISABLED -> {
                val workFlows =
                    when (val workFlowResult = getWorkflowForLease(leaseId = leaseId)) {
                        RepoResult.Error -> return RepoResult.Error
                        RepoResult.NetworkError -> return RepoResult.NetworkError
                        is RepoResult.Success -> workFlowResult.data
                    }

                // The match is substring containment, and the first node in server order wins. If
                // no node matches, the method logs and returns Error before anything is sent to
                // the server.
                val nodeId = workFlows.find { it.uiSection.contains(uiSection.value) }?.id?.toString()
                    ?: run {
                        Util.log_e(Util.getLogTagWithMethod(), "uiSection ${uiSection.value} not found")
                        Util.log_e(Util.getLogTagWithMethod(), "${uiSection.value} submit failed")
                        return RepoResult.Error
                    }

                val request = LeaseSubmitDataRequest(
                    leaseId,
                    nodeId,
                    nodeData
                )

                val networkResponse = leasesApiService.submitData(request = request)
                when (networkResponse) {
                    is NetworkResponse.Content -> {
                        // The success field must be exactly true. A Content response with a null
                        // or false success field still gives Error.
                        if (networkResponse.body.success != true) return RepoResult.Error
                    }
                    NetworkResponse.NetworkError -> return RepoResult.NetworkError
                    else -> return RepoResult.Error
                }

                // Asks for the status of the node that was just submitted. A null hasNext counts
                // the same as false: the flow ends at Review() with an empty update list, and any
                // updatedFields from the submit response are dropped.
                when (val currentStatusResult = getLeaseStatusForSpecificNodeHelper(leaseId, nodeId)) {
                    RepoResult.Error -> return RepoResult.Error
                    RepoResult.NetworkError -> return RepoResult.NetworkError
                    is RepoResult.Success -> {
                        val currentStatus = currentStatusResult.data
                        if (currentStatus.hasNext != true) return RepoResult.Success(LeaseSubmitResponse(Review(), emptyList()))
                    }
                }

                // The currentNodeId in this response names the next node. getNextDestinationHelper
                // looks that id up in workFlows.
                val nextStatus: LeaseStatusForNodeResponse =
                    when (val nextStatusResult = getLeaseStatusForNextNodeHelper(leaseId, nodeId)) {
                        RepoResult.Error -> return RepoResult.Error
                        RepoResult.NetworkError -> return RepoResult.NetworkError
                        is RepoResult.Success -> nextStatusResult.data
                    }

                val nextDestination = getNextDestinationHelper(workFlows, nextStatus)

                // Error here means the next node's id is missing from workFlows or its section is
                // not supported. The data has already been submitted at this point.
                if (nextDestination == null) RepoResult.Error
                else {
                    // The cast holds because every non-Content submit response has already
                    // returned. Only entries that toLeaseUpdateField maps to a non-null value
                    // reach the update list.
                    RepoResult.Success(
                        LeaseSubmitResponse(
                            nextDestination,
                            (networkResponse as NetworkResponse.Content).body.data?.updatedFields?.mapNotNull {
                                it.toLeaseUpdateField()
                            } ?: emptyList()
                        )
                    )
                }
            }
            WizardFlowMode.EDIT -> {
                // Edit mode skips the status lookups, and on success it always routes to Review.
                submitMiniWorkflowDataHelper(leaseId, uiSection, nodeData)
            }
        }
    }

    /**
     * Validates that rental protection is eligible for the data proposed
     * for this lease.
     */
    suspend fun verifyRentalProtectionCompatibility(
        leaseId: Long,
        uiSection: LeaseUISection,
        nodeData: List<NodeData>
    ) : RepoResult<Boolean> {
        // Finds the node in the same way as submitData, so an unknown section gives Error before
        // the check request is sent.
        val workFlows = when (val workflowResult = getWorkflowForLease(leaseId = leaseId)) {
            RepoResult.Error -> return RepoResult.Error
            RepoResult.NetworkError -> return RepoResult.NetworkError
            is RepoResult.Success -> workflowResult.data
        }

        val nodeId = workFlows.find { it.uiSection.contains(uiSection.value) }?.id?.toString()
            ?: run {
                Util.log_e(Util.getLogTagWithMethod(), "uiSection ${uiSection.value} not found")
                Util.log_e(Util.getLogTagWithMethod(), "${uiSection.value} submit failed")
                return RepoResult.Error
            }

        val request = LeaseSubmitDataRequest(
            leaseId,
            nodeId,
            nodeData
        )

        // NetworkError and other non-Content responses map as they do elsewhere. Only Content can
        // produce Success.
        return when(val result = leasesApiService.verifyRentalProtectionCompatibility(request)) {
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.Content -> {
                val response = result.body.data
                // A null data object or a missing flag gives Success(false), not Error.
                val rentalProtectionOptOut = response?.rentalProtectionOptOut == true
                RepoResult.Success(rentalProtectionOptOut)
            }
            else -> RepoResult.Error
        }
    }

    /**
     * Finds where the wizard should start for this lease. It takes the first workflow node in
     * server order, reads its status, and uses that status's currentNodeId to choose the
     * destination.
     */
    suspend fun getFirstNode(
        leaseId: Long
    ): RepoResult<LeaseReviewStepDestination> {
        val workFlows = when (val workflowResult = getWorkflowForLease(leaseId = leaseId)) {
            RepoResult.Error -> return RepoResult.Error
            RepoResult.NetworkError -> return RepoResult.NetworkError
            is RepoResult.Success -> workflowResult.data
        }
        // An empty workflow list (which getWorkflowForLease returns as Success) ends here as
        // Error.
        val nodeId = workFlows.firstOrNull()?.id?.toString() ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "nodeId is null")
            return RepoResult.Error
        }

        // The private overload returns null for both failure kinds, so a network failure is
        // reported as Error here.
        val leaseStatus = getLeaseStatusForSpecificNode(leaseId, nodeId) ?: return RepoResult.Error
        val nextDestination = getNextDestinationHelper(workFlows, leaseStatus) ?: return RepoResult.Error
        return RepoResult.Success(nextDestination)
    }

    /**
     * This public overload works by section, not by node id. It sends a SpecificNodeRequest with
     * the numeric node id and returns the body's specificNodeData, unlike the private helper,
     * which reads body.data.
     */
    suspend fun getLeaseStatusForSpecificNode(
        leaseId: Long,
        nodeSection: LeaseUISection
    ): RepoResult<SpecificNodeData> {

        val workFlows = when (val workflowResult = getWorkflowForLease(leaseId = leaseId)) {
            RepoResult.Error -> return RepoResult.Error
            RepoResult.NetworkError -> return RepoResult.NetworkError
            is RepoResult.Success -> workflowResult.data
        }

        // The node id is passed as it is here. submitData and verifyRentalProtectionCompatibility
        // convert it to a String.
        val nodeId = workFlows.find { it.uiSection.contains(nodeSection.value) }?.id
            ?: return RepoResult.Error

        val request = SpecificNodeRequest(
            nodeId = nodeId,
            leaseId = leaseId
        )

        return when (val response = leasesApiService.getLeaseStatusForSpecificNode(request)) {
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.Content -> {
                val specificNodeData = response.body.specificNodeData

                // A Content response without specificNodeData counts as Error.
                if (specificNodeData == null) RepoResult.Error
                else RepoResult.Success(specificNodeData)
            }
            else -> RepoResult.Error
        }
    }

    /**
     * Builds the step list that every public method relies on. Nodes with a null id or a null
     * uiSection are dropped. For example, nodes [{id 5, uiSection "a"}, {id null, uiSection "b"}]
     * give a single step with id 5.
     */
    private suspend fun getWorkflowForLease(
        leaseId: Long
    ): RepoResult<List<WorkFlowStep>> {

        val workflowForLeaseRequest = WorkflowForLeaseRequest(
            leaseId = leaseId
        )

        return when (val response = leasesApiService.getWorkflowForLease(workflowForLeaseRequest)) {
            is NetworkResponse.Content -> {
                val nodes = response.body.data?.nodes
                    ?.mapNotNull {
                        if (it.id == null || it.uiSection == null) {
                            null
                        } else {
                            WorkFlowStep(
                                id = it.id,
                                uiSection = it.uiSection
                            )
                        }
                    }
                // Only a missing nodes list is an error. A list that is empty, or that ends up
                // empty after filtering, is returned as Success.
                if (nodes != null) {
                    RepoResult.Success(nodes)
                } else {
                    Util.log_e(Util.getLogTagWithMethod(), "Nodes are null")
                    RepoResult.Error
                }
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            else -> RepoResult.Error
        }
    }

    /**
     * Asks the server which node follows currentNodeId. A Content response whose data is null
     * gives Error.
     */
    private suspend fun getLeaseStatusForNextNodeHelper(
        leaseId: Long,
        currentNodeId: String
    ): RepoResult<LeaseStatusForNodeResponse> {
        val request = LeaseStatusForNextNodeRequest(
            leaseId = leaseId,
            currentNodeId = currentNodeId
        )
        return when (val networkResponse = leasesApiService.getLeaseStatusForNextNode(request)) {
            is NetworkResponse.Content -> {
                val data = networkResponse.body.data
                if (data == null) RepoResult.Error else RepoResult.Success(data)
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            else -> RepoResult.Error
        }
    }

    /**
     * Edit-mode submit. It finds the node by section, sends the data to the mini workflow
     * endpoint, and routes to Review with the lease id.
     */
    private suspend fun submitMiniWorkflowDataHelper(
        leaseId: Long,
        nodeSection: LeaseUISection,
        nodes: List<NodeData>,
    ): RepoResult<LeaseSubmitResponse> {

        val workFlows = when (val workflowResult = getWorkflowForLease(leaseId = leaseId)) {
            RepoResult.Error -> return RepoResult.Error
            RepoResult.NetworkError -> return RepoResult.NetworkError
            is RepoResult.Success -> workflowResult.data
        }

        val nodeId = workFlows.find { it.uiSection.contains(nodeSection.value) }?.id
            ?: return RepoResult.Error

        val request = MiniWorkflowRequest(
            data = nodes,
            leaseId = leaseId,
            nodeId = nodeId
        )

        return when (val networkResponse = leasesApiService.submitMiniWorkflowData(request)) {
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.Content -> {
                val successCode = networkResponse.body.success
                // Any non-null success value, false included, leads to Success. Only a missing
                // success field gives Error.
                if (successCode == null) RepoResult.Error
                else {
                    RepoResult.Success(
                        LeaseSubmitResponse(
                            Review(leaseId),
                            networkResponse.body.data?.updatedFields?.mapNotNull {
                                it.toLeaseUpdateField()
                            } ?: emptyList()
                        )
                    )
                }
            }
            else -> RepoResult.Error
        }
    }

    /**
     * Reads the status of one node by its String id. submitData uses this status for its hasNext
     * check, and getFirstNode uses it for the first destination.
     */
    private suspend fun getLeaseStatusForSpecificNodeHelper(
        leaseId: Long,
        currentNodeId: String
    ): RepoResult<LeaseStatusForNodeResponse> {
        val request = LeaseStatusForSpecificNodeRequest(
            leaseId = leaseId,
            nodeId = currentNodeId
        )
        return when (val networkResponse = leasesApiService.getLeaseStatusForSpecificNode(request)) {
            is NetworkResponse.Content -> {
                val data = networkResponse.body.data
                if (data == null) RepoResult.Error else RepoResult.Success(data)
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            else -> RepoResult.Error
        }
    }

    /**
     * Turns the RepoResult into a nullable value. Error and NetworkError both become null, and
     * only Error is logged.
     */
    private suspend fun getLeaseStatusForSpecificNode(
        leaseId: Long,
        currentNodeId: String
    ): LeaseStatusForNodeResponse? {
        val repoResult = getLeaseStatusForSpecificNodeHelper(leaseId, currentNodeId)
        return if (repoResult == RepoResult.Error) {
            Util.log_e(Util.getLogTagWithMethod(), "lease status for specific node failed for $currentNodeId")
            null
        } else if (repoResult == RepoResult.NetworkError) null
        else (repoResult as RepoResult.Success).data
    }

    /**
     * Maps a status response to a screen. It finds the workflow step whose id equals the status's
     * currentNodeId, then the section that step's uiSection contains, then the matching
     * destination.
     */
    private fun getNextDestinationHelper(
        workFlows: List<WorkFlowStep>,
        leaseStatus: LeaseStatusForNodeResponse
    ): LeaseReviewStepDestination? {

        // This is an exact id match. A status that names a node filtered out by
        // getWorkflowForLease is not found.
        val nextStatusInNodes = workFlows.find { it.id == leaseStatus.currentNodeId }
        if (nextStatusInNodes == null) {
            Util.log_e(Util.getLogTagWithMethod(), "Next status id: ${leaseStatus.currentNodeId} not found")
            return null
        }

        // The first section in enum declaration order whose value is contained in the step's
        // uiSection wins. This order decides the result when one section value contains another.
        val nodeUiSection = LeaseUISection.values().firstOrNull {
            nextStatusInNodes.uiSection.contains( it.value )
        }

        if (nodeUiSection == null) {
            Util.log_e(Util.getLogTagWithMethod(), "uiSection ${nextStatusInNodes.uiSection} is not supported")
            return null
        }

        // The when has no else branch, so it must cover every LeaseUISection value. Tenant,
        // Landlord and Terms carry the node id, while MonthlyRent and SecurityDeposit are used
        // without one.
        return when(nodeUiSection) {
            LeaseUISection.TENANT_SECTION -> Tenant(nextStatusInNodes.id)
            LeaseUISection.LANDLORD_SECTION -> Landlord(nextStatusInNodes.id)
            LeaseUISection.TERMS_SECTION -> Terms(nextStatusInNodes.id)
            LeaseUISection.MONTHLY_RENT -> MonthlyRent
            LeaseUISection.SECURITY_DEPOSIT -> SecurityDeposit
        }
    }

    /**
     * Turns one updated field from a response into an update event. Only
     * rentalProtection_isEnabled set to "false" produces IneligibleRPValuesSubmitted. Every other
     * field or value gives null, which the callers' mapNotNull then drops.
     */
    private fun WorkFlowNodeData?.toLeaseUpdateField() : LeaseUpdateField? {
        if (this == null) return null

        val fieldName = this.fieldName
        val value = this.value

        if (fieldName.isNullOrBlank() || value.isNullOrBlank()) return null

        // toBooleanStrictOrNull is case-sensitive, so only the exact string "false" matches. For
        // example, "False" or "0" gives null, and so does "true".
        return if (fieldName == "rentalProtection_isEnabled" && value.toBooleanStrictOrNull() == false) {
            LeaseUpdateField.IneligibleRPValuesSubmitted
        } else {
            null
        }
    }

}
