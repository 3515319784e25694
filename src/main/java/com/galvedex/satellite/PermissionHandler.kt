package com.galvedex.satellite

/**
 * This interface is to handle Runtime permissions for the Host App
 *
 */
interface PermissionHandler {
    /**
     * Implemented by the host app, which owns the runtime permission requests.
     */
    fun requestPermission(permission: String)
    fun requestPermissions(permissions: Array<String>)
    fun handleRationale(permissions: Array<String>)
}
