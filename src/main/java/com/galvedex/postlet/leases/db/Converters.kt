/*
 * Converts the lease entity's non-primitive columns to and from stored text for Room. Lists,
 * message data and action lists go through Gson as JSON, with a TypeToken supplying the generic
 * type that is erased at runtime. The two enums are stored as their toString text and read back
 * with valueOf. Every converter maps null to null in both directions.
 */
package com.galvedex.postlet.leases.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvedex.postlet.leases.model.Landlord
import com.galvedex.postlet.leases.model.LeaseActionType
import com.galvedex.postlet.leases.model.LeaseStatus
import com.galvedex.postlet.leases.model.MessageData
import com.galvedex.postlet.leases.model.SignedUser
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.leases.model.UserType

object Converters {
    @TypeConverter
    @JvmStatic
    fun toTenantList(tenantsString: String?): List<Tenant>? {
        // A null column stays null instead of becoming the JSON text null or an empty list.
        tenantsString ?: return null
        val listType = object : TypeToken<List<Tenant?>>() {}.type
        // A new Gson instance is built on each call, so nothing is cached between conversions.
        return Gson().fromJson(tenantsString, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromTenantList(tenants: List<Tenant>?): String? {
        tenants ?: return null
        val listType = object : TypeToken<List<Tenant?>>() {}.type
        return Gson().toJson(tenants, listType)
    }

    @TypeConverter
    @JvmStatic
    fun toLandlordList(landlordsString: String?): List<Landlord>? {
        landlordsString ?: return null
        val listType = object : TypeToken<List<Landlord?>>() {}.type
        return Gson().fromJson(landlordsString, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromLandlordList(landlords: List<Landlord>?): String? {
        landlords ?: return null
        val listType = object : TypeToken<List<Landlord?>>() {}.type
        return Gson().toJson(landlords, listType)
    }

    @TypeConverter
    @JvmStatic
    fun toSignedUserList(signedUsersString: String?): List<SignedUser>? {
        signedUsersString ?: return null
        val listType = object : TypeToken<List<SignedUser?>>() {}.type
        return Gson().fromJson(signedUsersString, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromSignedUserList(signedUsers: List<SignedUser>?): String? {
        signedUsers ?: return null
        val listType = object : TypeToken<List<SignedUser?>>() {}.type
        return Gson().toJson(signedUsers, listType)
    }

    @TypeConverter
    @JvmStatic
    fun toMessageData(messageDataString: String?): MessageData? {
        messageDataString ?: return null
        // MessageData is a single object, so despite the variable's name the token describes that
        // type rather than a list.
        val listType = object : TypeToken<MessageData?>() {}.type
        return Gson().fromJson(messageDataString, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromMessageData(messageData: MessageData?): String? {
        messageData ?: return null
        val listType = object : TypeToken<MessageData?>() {}.type
        return Gson().toJson(messageData, listType)
    }

    @TypeConverter
    @JvmStatic
    fun toLeaseStatusEnum(value: String?): LeaseStatus? {
        // An empty string is also read as null, so it never reaches valueOf.
        if(value.isNullOrEmpty()) {
            return null
        }
        // valueOf accepts only an exact constant name and throws IllegalArgumentException for any
        // other text.
        return LeaseStatus.valueOf(value)
    }

    @TypeConverter
    @JvmStatic
    fun fromLeaseStatusEnum(status: LeaseStatus?): String? {
        return status?.toString()
    }

    @TypeConverter
    @JvmStatic
    fun toUserTypeEnum(value: String?): UserType? {
        if(value.isNullOrEmpty()) {
            return null
        }
        return UserType.valueOf(value)
    }

    @TypeConverter
    @JvmStatic
    fun fromUserTypeEnum(status: UserType?): String? {
        return status?.toString()
    }

    @TypeConverter
    @JvmStatic
    fun toLeaseActionTypeList(leaseActionTypeString: String?): List<LeaseActionType>? {
        leaseActionTypeString ?: return null
        // Gson reads each action type from its enum name in the JSON array.
        val listType = object : TypeToken<List<LeaseActionType>>() {}.type
        return Gson().fromJson(leaseActionTypeString, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromLeaseActionTypeList(leaseActionType: List<LeaseActionType>?): String? {
        leaseActionType ?: return null
        val listType = object : TypeToken<List<LeaseActionType>?>() {}.type
        return Gson().toJson(leaseActionType, listType)
    }
}
