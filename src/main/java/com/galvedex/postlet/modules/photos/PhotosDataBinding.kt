/*
 * Binding adapter for the "photo" attribute that fills a grid cell's ImageView from a ZRMPhoto.
 * ADD cells hide the image. Other cells are dimmed unless uploaded, then loaded through Glide at
 * 118dp square from the local file, else from the server url, else shown as a placeholder.
 */
package com.galvedex.postlet.modules.photos

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil

@BindingAdapter("photo")
fun setImageUrl(photoImage: ImageView, zrmPhoto: ZRMPhoto?) {

    if (zrmPhoto == null) {
        return // exit early
    }

    if (zrmPhoto.photoType == PhotoType.ADD.ordinal) {
        photoImage.visibility = View.GONE
        return // exit early
    }

    if (zrmPhoto.photoType == PhotoType.UPLOADED.ordinal) {
        photoImage.alpha = 1.0f
    } else {
        // Any state other than UPLOADED, such as a pending upload, draws at 40% opacity.
        photoImage.alpha = 0.4f
    }

    val imageUrl = when {
        // A local source wins over the server url, so a photo still being uploaded shows its
        // on-device file.
        zrmPhoto.sourceUri != null -> "file://" + zrmPhoto.sourceUri
        zrmPhoto.url != null -> zrmPhoto.url
        else -> null // no image uri or url
    }?.let {
        Uri.parse(it)
    }

    // With neither, any pending load is cleared and the placeholder is shown.
    photoImage.visibility = View.VISIBLE
    if (imageUrl == null) {
        Glide.with(photoImage.context).clear(photoImage)
        photoImage.setImageResource(R.drawable.placeholder_image)
        return // exit early
    }

    // Decoding at the cell's fixed 118dp size keeps full-size photos out of memory.
    val itemWidth = ViewUtil.dpToPx(118F, photoImage.context)
    val itemHeight = ViewUtil.dpToPx(118F, photoImage.context)

    val requestBuilder = Glide.with(photoImage.context)
        .load(imageUrl)
        .override(itemWidth, itemHeight)

    if (zrmPhoto.photoType != PhotoType.ADD.ordinal) {
        requestBuilder.placeholder(R.drawable.placeholder_image)
    }

    requestBuilder.into(photoImage)
}
