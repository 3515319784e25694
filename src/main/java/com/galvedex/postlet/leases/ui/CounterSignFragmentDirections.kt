/*
 * Builds the navigation action from the counter-sign screen to the signing-complete screen. It
 * pairs the action's resource id with a Bundle holding the property id and lease id. The private
 * constructor and the private action class leave the companion factory as the only way to get one.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.R

class CounterSignFragmentDirections private constructor() {
    private data class ActionCounterSignFragmentToSigningCompleteFragment(
            val propertyId: String,
            val leaseId: Long = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_counterSignFragment_to_signingCompleteFragment

        /**
         * These keys must match the names the destination reads its arguments under.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("propertyId", this.propertyId)
            result.putLong("leaseId", this.leaseId)
            return result
        }
    }

    companion object {
        fun actionCounterSignFragmentToSigningCompleteFragment(propertyId: String,
                leaseId: Long = 0): NavDirections = ActionCounterSignFragmentToSigningCompleteFragment(propertyId, leaseId)
    }
}
