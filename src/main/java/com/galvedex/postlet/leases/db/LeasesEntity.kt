package com.galvedex.postlet.leases.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.postlet.leases.model.Landlord
import com.galvedex.postlet.leases.model.LeaseActionType
import com.galvedex.postlet.leases.model.LeaseStatus
import com.galvedex.postlet.leases.model.MessageData
import com.galvedex.postlet.leases.model.SignedUser
import com.galvedex.postlet.leases.model.Tenant

@Entity(
    tableName = "leases_table",
)
/**
 * One row per lease, keyed by lease_id; list and MessageData columns go through Converters as JSON
 * text.
 */
class LeasesEntity(
    @PrimaryKey
    @ColumnInfo(name = "lease_id")
    var leaseId: Long,

    @ColumnInfo(name = "status")
    var leaseStatus: LeaseStatus? = null,

    @ColumnInfo(name = "user_action_expected")
    var userActionExpected: Boolean? = null,

    @ColumnInfo(name = "recent_activity")
    var recentActivity: String? = null,

    @ColumnInfo(name = "property")
    var propertyId: String? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "creation_date")
    var creationDate: Long? = null,

    @ColumnInfo(name = "updated_date")
    var updateDate: Long? = null,

    @ColumnInfo(name = "start_date")
    var startDate: Long? = null,

    @ColumnInfo(name = "shared_date")
    var sharedDate: Long? = null,

    @ColumnInfo(name = "tenants")
    var tenants: List<Tenant>? = null,

    @ColumnInfo(name = "landlords")
    var landlords: List<Landlord>? = null,

    @ColumnInfo(name = "signed_users")
    var signedUsers: List<SignedUser>? = null,

    @ColumnInfo(name = "message_data")
    var messageData: MessageData? = null,

    @ColumnInfo(name = "is_self_upload")
    var isSelfUpload: Boolean? = null,

    @ColumnInfo(name = "end_date")
    var endDate: Long? = null,

    @ColumnInfo(name = "actions")
    val actions: List<LeaseActionType>?
) {
    /**
     * Room maps this body property as a column too and assigns it after calling the constructor.
     */
    @ColumnInfo(name = "lease_title")
    var leaseTitle: String? = null
}
