/*
 * Pairs a field name with a string value; either may be null.
 */
package com.galvedex.postlet.leases.model

data class WorkFlowNodeData(
    val fieldName: String? = null,
    val value: String? = null
)
