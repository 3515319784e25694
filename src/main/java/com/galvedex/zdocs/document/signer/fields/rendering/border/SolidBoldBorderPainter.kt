/*
 * A solid border painter that differs from its parent only by starting initialRatio at 2.0f.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border

import android.content.Context
import javax.inject.Inject

class SolidBoldBorderPainter
@Inject constructor(context: Context) : SolidBorderPainter(context) {

    override var initialRatio: Float = 2.0f
}
