/*
 * Describes a lease row in leases_table, along with display helpers that only read it. Scalar
 * columns map directly, while the list, message and action columns go through Converters as JSON
 * and the status is stored by its enum name. Each helper uses its Context only to fetch string
 * resources.
 */
package com.galvedex.postlet.leases.db

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.model.Landlord
import com.galvedex.postlet.leases.model.LeaseActionType
import com.galvedex.postlet.leases.model.LeaseStatus
import com.galvedex.postlet.leases.model.LeaseUIStatus
import com.galvedex.postlet.leases.model.MessageData
import com.galvedex.postlet.leases.model.SignedUser
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.leases.utils.toLocalTimeStringFromUTCTimestamp
import com.galvedex.postlet.util.extensions.isNotNull
import com.galvedex.postlet.util.extensions.isNull
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Entity(
    tableName = "leases_table",
)
/**
 * Only leaseId and actions have no defaults, so actions must always be passed, even as null.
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
     * This property sits outside the constructor, so Room assigns it after construction and a new
     * instance starts with it null.
     */
    @ColumnInfo(name = "lease_title")
    var leaseTitle: String? = null
}

/**
 * Appends the first tenant's names and the creation day only when a tenant exists, each after a
 * hyphen, and skips blank parts. For example, first name A, last name B and a nonzero creationDate
 * give the lease text followed by -A-B- and eight yyyyMMdd digits.
 */
fun LeasesEntity.getLeaseFileName(context: Context): String {
    val fileName = StringBuilder()
    fileName.append(context.getString(R.string.lease))
    if (!tenants.isNullOrEmpty()) {
        val firstName = tenants?.get(0)?.firstName
        val lastName = tenants?.get(0)?.lastName

        if (!firstName.isNullOrEmpty()) {
            fileName.append("-")
            fileName.append(firstName)
        }
        if (!lastName.isNullOrEmpty()) {
            fileName.append("-")
            fileName.append(lastName)
        }

        // A null or zero creationDate counts as missing.
        if ((creationDate ?: 0L) != 0L) {
            fileName.append("-")

            val date = Date(creationDate ?: 0L)
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            // Formatting in UTC keeps the day the same in every device time zone.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            fileName.append(sdf.format(date))
        }
    }
    return fileName.toString()
}

/**
 * Puts each tenant on its own line and ends every line with a newline. A tenant with no names adds
 * nothing, so a list of nameless tenants yields an empty string rather than the not-applicable
 * text.
 */
fun LeasesEntity.getTenantNames(context: Context): String {
    val builder = StringBuilder()
    if (!tenants.isNullOrEmpty()) {
        // tenants is mutable and cannot be smart-cast, so the !! relies on the emptiness check
        // just above.
        for (tenant in tenants!!) {
            val firstName = tenant.firstName
            val lastName = tenant.lastName

            if (!firstName.isNullOrEmpty()) {
                builder.append(firstName).append(" ")
            }
            if (!lastName.isNullOrEmpty()) {
                builder.append(lastName)
            }
            if (!firstName.isNullOrEmpty() || !lastName.isNullOrEmpty()) {
                builder.append("\n")
            }
        }
    } else {
        builder.append(context.getString(R.string.leases_not_applicable))
    }
    return builder.toString()
}

/**
 * A null start gives the not-applicable text even when an end exists; a null end alone gives the
 * no-end-date text.
 */
fun LeasesEntity.getLeaseDates(context: Context): String {
    val startDate = startDate?.toLocalTimeStringFromUTCTimestamp(DateFormat.MEDIUM)
    val endDate = endDate?.toLocalTimeStringFromUTCTimestamp(DateFormat.MEDIUM)

    return when {
        startDate.isNotNull() && endDate.isNotNull() -> "$startDate -\n$endDate"
        startDate.isNotNull() && endDate.isNull() -> "$startDate -\n${context.getString(R.string.no_end_date)}"
        else -> context.getString(R.string.leases_not_applicable)
    }
}

/**
 * A pending action by the user outranks the stored status, and a null status gives UNKNOWN.
 */
fun LeasesEntity.getPrimaryLeaseUIStatus(): LeaseUIStatus {
    if (userActionExpected == true) {
        return LeaseUIStatus.AWAITING_YOUR_SIGNATURE
    }
    return (leaseStatus?.leaseUIStatus ?: LeaseUIStatus.UNKNOWN)
}
