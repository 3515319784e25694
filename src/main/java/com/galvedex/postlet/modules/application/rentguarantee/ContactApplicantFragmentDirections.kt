/*
 * Builds navigation actions for the contact-applicant screen by forwarding every call to the
 * matching global action in MainNavigationDirections, so callers get a NavDirections without
 * referring to that class. Each method passes its arguments through unchanged and adds no logic.
 * Because arguments are always passed explicitly, the defaults declared here, such as leaseId = 0
 * and WizardFlowMode.CREATE, are the ones that take effect when a caller omits them, whatever
 * defaults the target declares.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor keeps outside code from creating instances, so the actions are reached
 * through the companion, for example
 * ContactApplicantFragmentDirections.actionGlobalRpManagement("alias").
 */
class ContactApplicantFragmentDirections private constructor() {
  companion object {
    /**
     * A call that gives only the address and property id sends leaseId 0 and wizardFlowMode
     * CREATE.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(
      propertyUnitAddress = propertyUnitAddress,
      propertyId = propertyId,
      leaseId = leaseId, wizardFlowMode = wizardFlowMode)

    /**
     * Forwards exactly as the landlord list action does, with the same two defaults.
     */
    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(
      propertyUnitAddress = propertyUnitAddress,
      propertyId = propertyId,
      leaseId = leaseId, wizardFlowMode = wizardFlowMode)

    /**
     * Forwards by name with the same leaseId and wizardFlowMode defaults as the two list actions
     * above.
     */
    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress =
        propertyUnitAddress,
      propertyId = propertyId, leaseId = leaseId, wizardFlowMode = wizardFlowMode)

    /**
     * Passes its arguments by position, so this call depends on the order of the target's
     * parameters.
     */
    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
      argIsPublishing)

    /**
     * Here propertyId comes first and leaseId has no default, so callers must supply a lease id.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId =
        propertyId,
      propertyUnitAddress = propertyUnitAddress, leaseId = leaseId, wizardFlowMode =
        wizardFlowMode)

    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId =
        propertyId,
      propertyUnitAddress = propertyUnitAddress, leaseId = leaseId, wizardFlowMode =
        wizardFlowMode)

    /**
     * Forwards eight arguments by position, and applicationId is the only nullable one. Because
     * the defaulted leaseId comes first, a caller who skips it must name the remaining arguments.
     */
    fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility,
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Takes the previous action's arguments minus applicationId and rpEligibility, and forwards
     * them by name.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId =
        leaseId,
      wizardFlowMode = wizardFlowMode, propertyId = propertyId, propertyUnitAddress =
        propertyUnitAddress, listingAlias = listingAlias, nodeData = nodeData)

    /**
     * Both arguments are required, with no default lease id.
     */
    fun actionGlobalSigningCompleteVoucherFragment(
      propertyId: String,
      leaseId: Long,
    ): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId =
        propertyId,
      leaseId = leaseId)

    /**
     * Only leaseId has a default, 0, and no wizard mode is passed on.
     */
    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress =
        propertyUnitAddress,
      propertyId = propertyId, leaseId = leaseId)

    /**
     * Omitting leaseId sends 0 as the id.
     */
    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId = propertyId,
      leaseId = leaseId)

    /**
     * Forwards by position, and protectionEnabledToast stays false unless the caller passes true.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * All five arguments are required and passed by name, and applicantPosition goes through as
     * given without a range check.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId = listingId,
      applicationId = applicationId, userId = userId, applicantReportType = applicantReportType,
      applicantPosition = applicantPosition)
  }
}
