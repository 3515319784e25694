/*
 * Wraps a locale notice as a callable action that opens the notice's link in a custom tab, using
 * the fragment's context.
 */
package com.galvedex.postlet.modules.listing

import android.net.Uri
import com.galvedex.postlet.util.Util

internal class LocaleNoticeAction(
    private val localeNoticeEntity: LocaleNoticeEntity,
    private val fragment: PDPFragment
) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse(localeNoticeEntity.localeSpecificActionLink)
        Util.openCustomTab(uri, fragment.context)
    }
}
