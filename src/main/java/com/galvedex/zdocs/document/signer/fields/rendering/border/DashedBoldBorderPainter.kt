/*
 * A dashed border painter that differs from its parent only by starting initialRatio at 2.0f.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border

import android.content.Context
import javax.inject.Inject

class DashedBoldBorderPainter
@Inject constructor(context: Context) : DashedBorderPainter(context) {

    override var initialRatio: Float = 2.0f
}
