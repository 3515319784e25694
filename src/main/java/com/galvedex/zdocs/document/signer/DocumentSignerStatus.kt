package com.galvedex.zdocs.document.signer

/**
 * Only COMPLETED means the document is finished. The other three are non-completion outcomes.
 */
enum class DocumentSignerStatus {
    /**
     * Document has been successfully completed.
     */
    COMPLETED,

    /**
     * User has exited before completing the document.
     */
    IN_PROGRESS,

    /**
     * User has navigated back without completing the document.
     */
    UNCHANGED,

    /**
     * An unknown error has occurred.
     */
    ERROR
}
