/*
 * Callback the disclaimer dialog invokes when its agree button is tapped.
 */
package com.galvedex.postlet.leases.ui

interface RequestSignatureDisclaimerListener {
  fun onDisclaimerAccepted()
}
