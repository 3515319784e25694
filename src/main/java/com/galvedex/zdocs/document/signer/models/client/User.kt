/*
 * Describes a user with an optional signer name, initials and email, plus UserGroup lists keyed by
 * document, and flattens all of it into a Parcel and back again.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable

data class User(
    val userId: String,
    val name: String,
    val signerName: String?,
    val signerInitials: String?,
    val emailAddress: String?,
    val userGroupsByDocument: Map<String, List<UserGroup>> = mapOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(signerName)
        dest.writeString(signerInitials)
        dest.writeString(emailAddress)
        // The map is written as its entry count, then for each entry the key, the list size and
        // each group; one key with two groups gives 1, key, 2, group, group.
        dest.writeInt(userGroupsByDocument.size)
        userGroupsByDocument.forEach { entry ->
            dest.writeString(entry.key)
            dest.writeInt(entry.value.size)
            entry.value.forEach { it.writeToParcel(dest, 0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * userId, name and every map key are read with !!, which throws on null, while the three
         * optional strings may stay null.
         */
        override fun createFromParcel(parcel: Parcel) =
            User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                mutableMapOf<String, MutableList<UserGroup>>().apply {
                    val entryCount = parcel.readInt()
                    repeat(entryCount) {
                        put(
                            parcel.readString()!!,
                            mutableListOf<UserGroup>().apply {
                                val userGroupCount = parcel.readInt()
                                repeat(userGroupCount) { add(UserGroup.CREATOR.createFromParcel(parcel)) }
                            }
                        )
                    }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }
}
