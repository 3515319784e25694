/*
 * Declares one insert for a UserEvent, which may be null, returning a nullable Long.
 */
package com.galvedex.postlet.modules.payments

interface UserEventDao {
    fun insert(userEvent: UserEvent?): Long?
}
