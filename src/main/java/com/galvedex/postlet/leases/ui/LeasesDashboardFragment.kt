package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.db.LeasesEntity
import com.galvedex.postlet.modules.leases.LeaseType

/**
 * Only an explicit true gives SelfUpload; null or false maps to SignedSelfUpload.
 */
fun LeasesEntity.toLeaseType(): LeaseType {
    return if (isSelfUpload == true) {
        LeaseType.SelfUpload
    } else {
        LeaseType.SignedSelfUpload
    }
}
