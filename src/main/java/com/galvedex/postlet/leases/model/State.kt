package com.galvedex.postlet.leases.model

/**
 * A review step either holds a value (Content) or is still to be filled (Empty).
 */
sealed class State<out T> {
    data class Content<out T>(val value: T, val isEnabled: Boolean) : State<T>() {
        val isEditable get() = isEnabled
    }

    data class Empty(val canBackState: Boolean) : State<Nothing>() {
        val isEnabled get() = canBackState
    }
}
