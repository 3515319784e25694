/*
 * Lists property kinds, each with an integer code; Select is 0, and the codes don't follow
 * declaration order.
 */
package com.galvedex.postlet.modules.addProperty

enum class PropertyType(val value: Int) {
    Select(0),
    House(6),
    CondoApartmentUnit(5),
    Townhouse(7);
}
