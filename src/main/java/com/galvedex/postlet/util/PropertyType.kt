/*
 * Seven property type constants, ordinals 0 through 6, with NON_MULTI_FAMILY last.
 */
package com.galvedex.postlet.util

enum class PropertyType {
    UNKNOWN0,
    UNKNOWN1,
    UNKNOWN2,
    UNKNOWN3,
    UNKNOWN4,
    UNKNOWN5,
    NON_MULTI_FAMILY
}
