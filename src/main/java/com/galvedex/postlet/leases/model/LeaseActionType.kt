/*
 * Maps each lease action's wire string to a display label, an optional tracking name and an
 * isEnabled flag. getLeaseActionTypeFromValue turns a string back into a constant by scanning
 * values() and returns null when nothing matches. Unknown strings can therefore be skipped,
 * whereas valueOf would throw and would only match constant names anyway.
 */
package com.galvedex.postlet.leases.model

/**
 * value is the lookup key and should be unique, since the lookup returns the first match.
 * displayName and trackingName may repeat; SIGN_LEASE and COUNTERSIGN_LEASE both show "Sign lease"
 * and track "sign-lease". In every entry here, trackingName is non-null exactly when isEnabled is
 * true.
 */
enum class LeaseActionType(
    val value: String,
    val displayName: String,
    val trackingName: String?,
    val isEnabled: Boolean
) {
    /**
     * ARCHIVE_LEASE and DELETE_LEASE share the tracking name "delete-lease", so tracking alone
     * cannot tell them apart.
     */
    ARCHIVE_LEASE("archive_lease", "Delete draft", "delete-lease", true),
    BEGIN_COUNTERSIGN_LEASE("begin_countersign_lease", "Sign lease", null, false),
    CANCEL_SIGNING("cancel_signing", "Cancel signing", "cancel-signing", true),
    COPY_LEASE("copy_lease", "Copy lease", null, false),
    COUNTERSIGN_LEASE("countersign_lease", "Sign lease", "sign-lease", true),
    DEACTIVATE_LEASE("deactivate_lease", "Deactivate lease", "deactivate-lease", true),
    DELETE_LEASE("delete_lease", "Delete lease", "delete-lease", true),
    DOWNLOAD_DOCUMENT("download_document", "Download document", "download-document", true),
    DOWNLOAD_DRAFT_PDF("download_draft_pdf", "Download draft PDF", null, false),
    DOWNLOAD_SHARE_COMPLETE_DRAFT("download_share_complete_draft", "Download/share draft", null, false),
    DOWNLOAD_SHARE_INCOMPLETE_DRAFT("download_share_incomplete_draft", "Download/share draft", null, false),
    DOWNLOAD_SIGNABLE_PDF("download_signable_pdf", "Download signable PDF", "download-signable-pdf", true),
    DOWNLOAD_SIGNED_PDF("download_signed_pdf", "Download signed PDF", "download-signed-pdf", true),
    EDIT_LEASE("edit_lease", "Edit lease", null, false),
    EDIT_SIGNATURES("edit_signatures", "Edit", null, false),
    EDIT_VIEW_LEASE("edit_view_lease", "Edit/view lease", "edit-view-lease", true),
    FINISH_CREATING("finish_creating", "Finish creating", null, false),
    FINISH_SIGNING("finish_signing", "Finish", null, false),
    GO_TO_LEASES_HELP("go_to_leases_help", "Go to leases help", null, false),
    PREPARE_LEASE_FOR_SIGNING("prepare_lease_for_signing", "Prepare lease for signing", "prepare-lease-for-signing", true),
    PREPARE_LEASE_FOR_SIGNING_SUMMARY("prepare_lease_for_signing_summary", "Next", null, false),
    PREVIEW_FULL_LEASE("preview_full_lease", "Preview full lease", null, false),
    REQUEST_SIGNATURES("request_signatures", "Request signatures", null, false),
    REQUEST_SIGNATURES_SELF_UPLOAD("request_signatures_self_upload", "", null, false),
    /**
     * REQUEST_SIGNATURES_BLOCKER reuses EDIT_VIEW_LEASE's label and tracking name under its own
     * value.
     */
    REQUEST_SIGNATURES_BLOCKER("request_signatures_blocker", "Edit/view lease", "edit-view-lease", true),
    REQUEST_ONLINE_SIGNATURES("request_online_signatures", "Request signatures", null, false),
    SETUP_RENT_PAYMENT("setup_rent_payment", "Set up rent payment", "set-up-payments", true),
    SIGN_LEASE("sign_lease", "Sign lease", "sign-lease", true),
    START_SIGNING("start_signing", "Start signing", null, false),
    VIEW_AND_BEGIN_COUNTERSIGN_LEASE("view_and_begin_countersign_lease", "View and sign lease", null, false),
    VIEW_AND_COUNTERSIGN_LEASE("view_and_countersign_lease", "View and sign lease", null, false),
    VIEW_AND_SIGN_FULL_LEASE("view_and_sign_full_lease", "View (and sign) full lease", null, false),
    VIEW_AND_SIGN_LEASE("view_and_sign_lease", "View and sign lease", null, false),
    VIEW_FULL_LEASE("view_full_lease", "View full lease", null, false),
    VIEW_EXPLAINER_LEASE("view_explainer_lease", "Show explainer lease", null, false),
    VIEW_LEASE("view_lease", "View lease", "view-lease", true),
    VIEW_LEASE_FORWARD("view_lease_forward", "View lease", null, false),
    VIEW_PREPARED_LEASE("view_prepared_lease", "View prepared lease", null, false),
    VIEW_PREVIOUS_VERSION("view_previous_version", "View previous version", null, false),
    VIEW_SIGNED_LEASE("view_signed_lease", "View signed lease", null, false);

    companion object {
        /**
         * Only value is compared, and case-sensitively: "sign_lease" returns SIGN_LEASE, while
         * "SIGN_LEASE" or "sign-lease" returns null.
         */
        fun getLeaseActionTypeFromValue(name: String): LeaseActionType? {
            // values() builds a fresh array on each call, so every lookup is a linear scan over
            // all constants.
            for (action in values()) {
                if (action.value == name) {
                    return action;
                }
            }
            return null
        }
    }
}
