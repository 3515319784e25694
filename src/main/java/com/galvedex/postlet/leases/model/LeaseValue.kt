package com.galvedex.postlet.leases.model

/**
 * Lease Flow Value Item
 *
 * @property id Long ID of the specific item
 * @property enteredValue Lease Value Object
 */
data class LeaseValue(val id: Long, val enteredValue: EnteredValue) {

    fun isEmpty() = enteredValue.isEmpty()

    /**
     * A null needsInfo list counts as valid, the same as an empty one.
     */
    fun isValid() = enteredValue.needsInfo?.isEmpty() ?: true

}
