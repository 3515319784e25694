/*
 * One move-in cost entry: an integer amount with notes, type and subtype, all optional.
 */
package com.galvedex.payments.model.getladlordstatus

data class MoveInCostsItem(
    val amount : Int?,
    val notes : String?,
    val type : String?,
    val subType : String?
)
