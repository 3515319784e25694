/*
 * Supplies the icon list for a drawable cache whose loading lives in AbstractVectorDrawableCache,
 * adding date, time and combined date-time icons from this module's resources to the ViewIconType
 * icons.
 */
package com.galvedex.zdocs.document.signer.fields.rendering

import android.content.Context
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.AbstractVectorDrawableCache
import com.galvedex.zdocs.document.viewer.fields.rendering.VectorDrawableCache.ViewIconType
import javax.inject.Inject

@FeatureScope
class VectorDrawableCache
@Inject constructor(context: Context) : AbstractVectorDrawableCache(context) {

    enum class FillIconType(override val resId: Int) :
        AbstractVectorDrawableCache.IconType {
        DATE(R.drawable.zdocs_ic_calendar),
        TIME(R.drawable.zdocs_ic_clock),
        DATETIME(R.drawable.zdocs_ic_calendar_and_clock)
    }

    // FillIconType entries come first in declaration order (DATE, TIME, DATETIME), followed by
    // every ViewIconType value, so the array always holds three more entries than ViewIconType
    // alone.
    override fun getIcons(): Array<AbstractVectorDrawableCache.IconType> {
        val values = FillIconType.values().toMutableList<AbstractVectorDrawableCache.IconType>()
        values.addAll(ViewIconType.values().toList())
        return values.toTypedArray()
    }
}
