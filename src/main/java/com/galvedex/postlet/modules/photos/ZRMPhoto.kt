/*
 * Models one photo slot of a listing, stored in the zrmphoto table, where the kind of slot is
 * worked out from which of url and sourceUri is set rather than only from the stored value. The
 * display label and the add placeholder both build on that derived type.
 */
package com.galvedex.postlet.modules.photos

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.listing.ListingEntity

/**
 * The unique url index still lets many rows without a url coexist, since SQLite treats NULLs as
 * distinct.
 */
@Entity(tableName = "zrmphoto", indices = [Index(value = ["url"], unique = true)])
class ZRMPhoto {
    @PrimaryKey(autoGenerate = true)
    var zrmPhotoId = 0L

    var photoId: String? = null

    // rank with default Int.MAX_VALUE
    @SerializedName("rank")
    var rank: Int? = Int.MAX_VALUE

    @SerializedName("id")
    var id: String? = null

    @SerializedName("url")
    var url: String? = null

    var drawable: ByteArray? = null
    var sourceUri: String? = null

    // listingId associated with the photo
    var listingId: String? = null

    // boolean for if deleteMode should be shown
    @Ignore
    var deleteMode: Boolean = false

    // Photo type text
    @Ignore
    var photoTypeText: String = ""
        get() {
            return when (photoType) {
                PhotoType.DELETED.ordinal -> {
                    PostletsApplication.getInstance().getString(R.string.deleted)
                }
                PhotoType.LOCAL.ordinal -> {
                    PostletsApplication.getInstance().getString(R.string.new_text)
                }
                else -> ""
            }
        }

    // Photo type value based on enum conditions
    var photoType: Int = PhotoType.LOCAL.ordinal
        get() {
            // Order matters: a row with neither url nor sourceUri is ADD even if marked DELETED,
            // and DELETED wins over a set url. Example: url set with field DELETED gives DELETED;
            // url set with field LOCAL gives UPLOADED.
            return when {
                // add button
                (url == null && sourceUri == null)
                -> PhotoType.ADD.ordinal
                // deleted photo
                (field == PhotoType.DELETED.ordinal)
                -> PhotoType.DELETED.ordinal
                // uploaded photo
                url != null
                -> PhotoType.UPLOADED.ordinal
                // local photo
                else
                -> PhotoType.LOCAL.ordinal
            }
        }

    companion object {
        fun getEmptyPhoto(postlet: ListingEntity): ZRMPhoto {
            return ZRMPhoto().apply {
                photoId = PhotoType.ADD.toString()
                listingId = postlet.listingId
                // Rank 0 sorts the placeholder ahead of photos left at the Int.MAX_VALUE default.
                rank = 0
            }
        }
    }
}
