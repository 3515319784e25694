/*
 * An action that does nothing, usable wherever a () -> Unit is expected.
 */
package com.galvedex.postlet.modules.listing

internal object LocaleNoticeNoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
