/*
 * Enum whose constants each carry a fixed lowercase string in itemType.
 */
package com.galvedex.payments.model

enum class ItemType(val itemType: String) {
    DEPOSIT("deposit"),
    PRORATEDRENT("prorated-rent"),
    OTHER("other"),
    ADD("add"),
    ADDONE("addone"),
    ;
}
