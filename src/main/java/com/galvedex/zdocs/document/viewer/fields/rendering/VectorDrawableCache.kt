/*
 * Supplies the checkbox and radio icons for field rendering: the nested enum pairs each icon kind
 * with a drawable resource, and getIcons exposes every enum constant to
 * AbstractVectorDrawableCache as its icon set.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.R

import javax.inject.Inject

@FeatureScope
class VectorDrawableCache @Inject constructor(context: Context) :
    AbstractVectorDrawableCache(context) {
    enum class ViewIconType(override val resId: Int) : AbstractVectorDrawableCache.IconType {
        CHECKBOX_ON(R.drawable.zdocs_ic_checkbox_on),
        CHECKBOX_OFF(R.drawable.zdocs_ic_checkbox_off),
        RADIO_ON(R.drawable.zdocs_ic_radio_on),
        RADIO_OFF(R.drawable.zdocs_ic_radio_off)
    }

    /**
     * The cast is unchecked because Kotlin arrays are invariant, but each ViewIconType implements
     * IconType, so every element fits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getIcons(): Array<AbstractVectorDrawableCache.IconType> =
        ViewIconType.values() as Array<AbstractVectorDrawableCache.IconType>
}
