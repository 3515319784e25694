/*
 * Analytics user-action identifiers for the lease flows: each constant carries the string value
 * that labels one action.
 */
package com.galvedex.postlet.leases.model

enum class LeasesAnalyticsUserAction(var value: String) {
    GetStarted("Start-Self-Serve"),
    UploadLease("Add-My-Existing-Lease-From-Dashboard"),
    ZillowLeasesAlert("Shown-Zillow-Leases-Alert"),
    ZillowLeasesWeb("View-Zillow-Leases-On-Web"),
    /**
     * Upload and re-upload actions come in parallel pairs, split by camera or file source, so a
     * re-upload is counted apart from a first upload.
     */
    UploadWithCamera("SelfServe-File-Upload-Camera"),
    UploadWithFiles("SelfServe-File-Upload-Files"),
    ReUploadWithCamera("SelfServe-File-ReUpload-Camera"),
    ReUploadWithFiles("SelfServe-File-ReUpload-Files"),
    FilesUploaded("SelfServe-File-Uploaded"),
    FilesReUploaded("SelfServe-File-ReUploaded"),
    FileUploadInitiated("SelfServe-File-Upload-Initiated"),
    FileReUploadInitiated("SelfServe-File-ReUpload-Initiated"),
    SaveAndContinue("Creation-SaveAndContinue"),
    Back("Creation-Back"),
    /**
     * This value uses a slash where the others use hyphens.
     */
    SummaryEditModal("Summary/EditModal"),
    PreviewFullLease("CTAPrimary-preview_full_lease"),
    /**
     * The constant name and its value differ: SignLease carries the countersign label.
     */
    SignLease("CTAPrimary-countersign_lease"),
    CounterSignNow("Continue-To-Countersign"),
    CounterSignLater("Countersign-Later"),
    PaymentsUpsell("UpsellToPayments-PostCountersign"),
    SigningClose("SelfServe-Signing-Close"),
    SigningComplete("SelfServe-Signing-Complete"),
    MaxDocumentUploaded("SelfServe-File-Upload-MaxNumber"),
    DocumentsContinue("SelfService-Lease-Documents-Continue"),
    TermsContinue("Creation-LeaseTermsContinue"),
    SignersContinue("Creation-LeaseSignersContinue")
}
