/*
 * Carries the user and settings strings plus the sign-in kind, implementing Parcelable by hand so
 * it can travel in a Bundle or Intent.
 */
package com.galvedex.android.authentication.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoginResult(var user: String?, var userSettings: String?, var authType: AuthType?) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user)
        parcel.writeString(userSettings)
        // A 1 or 0 flag precedes authType so null survives the round trip; the enum is written by
        // name, not by value.
        if (authType != null) {
            parcel.writeInt(1)
            parcel.writeString(authType!!.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LoginResult> =
            object : Parcelable.Creator<LoginResult> {
                // Reads must follow the write order exactly: user, settings, flag, then name;
                // valueOf throws if a name does not match a constant.
                override fun createFromParcel(source: Parcel): LoginResult {
                    return LoginResult(
                        source.readString(), source.readString(),
                        if (source.readInt() != 0) AuthType.valueOf(source.readString()!!) else null
                    )
                }

                override fun newArray(size: Int): Array<LoginResult?> = arrayOfNulls(size)
            }
    }
}
