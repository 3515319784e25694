package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import timber.log.Timber

/** Caches a [VectorDrawableCompat] for each icon that may be used while rendering a set of fields. Icons whose
 * drawable cannot be found are left out of the cache.
 */
abstract class AbstractVectorDrawableCache(context: Context) {

    /**
     * Lazy, so the subclass's icons are read after it has initialized them rather than during this
     * constructor.
     */
    private val vectorMap by lazy {
        getIcons().mapNotNull { iconEnum ->
            createVectorDrawable(context, iconEnum)?.let { iconEnum to it }
        }.toMap()
    }

    /**
     * Retrieves a specific vector drawable per the given [type] and will apply a [color]
     * when provided
     */
    fun getDrawable(type: IconType, color: Int? = null): VectorDrawableCompat? = vectorMap[type]?.apply {
        setColorFilter(color?.let {
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(it, BlendModeCompat.SRC_ATOP)
        })
    }

    /**
     * A missing resource gives null, and mapNotNull then leaves that icon out.
     */
    private fun createVectorDrawable(context: Context, iconType: IconType): VectorDrawableCompat? = try {
        VectorDrawableCompat.create(context.resources, iconType.resId, null)
    } catch (e: Resources.NotFoundException) {
        Timber.w(e, "Could not find vector drawable for type: %s", iconType)
        null
    }

    abstract fun getIcons(): Array<IconType>

    interface IconType {
        val resId: Int
    }
}
