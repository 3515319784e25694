/*
 * A single-method callback that PaymentsFragment implements to load its payments page.
 */
package com.galvedex.postlet.modules.listing

interface PropertyAuthenticationListener {
    fun onLogin()
}
