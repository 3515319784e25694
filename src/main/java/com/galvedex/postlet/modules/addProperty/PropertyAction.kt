/*
 * Names the two modes a property flow runs in: adding or editing.
 */
package com.galvedex.postlet.modules.addProperty

enum class PropertyAction {
    Add, Edit
}
