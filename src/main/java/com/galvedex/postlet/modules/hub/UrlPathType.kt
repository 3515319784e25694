package com.galvedex.postlet.modules.hub

/**
 * value holds the path segment, which can differ from the constant name.
 */
enum class UrlPathType(var value: String) {
    LISTING("listing"),
    APPLICATION("applications"),
    PAYMENT("payments"),
    LEASE("leasing"),
    CAPTURE_3D("capture3d")
    //add additional irene url path below
}
