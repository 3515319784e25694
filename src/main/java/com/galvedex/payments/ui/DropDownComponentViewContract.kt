/*
 * Declares one setup call for views that build a dropdown layout.
 */
package com.galvedex.payments.ui

interface DropDownComponentViewContract {
    fun setupDropDownLayout()
}
