/*
 * Supplies a new, empty MutableLiveData for styled disclaimer text each time it is invoked.
 */
package com.galvedex.postlet.modules.application

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData

internal object DisclaimerCallbackFactory : () -> MutableLiveData<SpannableStringBuilder> {
    override fun invoke(): MutableLiveData<SpannableStringBuilder> {
        return MutableLiveData()
    }
}
