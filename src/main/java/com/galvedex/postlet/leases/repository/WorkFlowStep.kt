/*
 * Holds a numeric id together with a UI section string as immutable data.
 */
package com.galvedex.postlet.leases.repository

data class WorkFlowStep(
    val id: Long,
    val uiSection: String
)
