/*
 * Lists the two lease kinds: self-uploaded and signed self-uploaded.
 */
package com.galvedex.postlet.modules.leases

enum class LeaseType {
    SelfUpload,

    SignedSelfUpload,
}
