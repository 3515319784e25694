package com.galvedex.zdocs.document.viewer.utils

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size

/**
 * Decodes the image asset at [path]; throws when it can't be read or decoded.
 */
fun assetAsBitmap(assetManager: AssetManager, path: String): Bitmap =
    assetManager.open(path).use { BitmapFactory.decodeStream(it) }
        ?: throw IllegalStateException("Asset $path is not an image")

/**
 * The pixel size of the image asset at [path], read without decoding the pixels.
 */
fun assetSize(assetManager: AssetManager, path: String): Size {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    assetManager.open(path).use { BitmapFactory.decodeStream(it, null, options) }
    if (options.outWidth <= 0 || options.outHeight <= 0) throw IllegalStateException("Asset $path is not an image")
    return Size(options.outWidth, options.outHeight)
}
