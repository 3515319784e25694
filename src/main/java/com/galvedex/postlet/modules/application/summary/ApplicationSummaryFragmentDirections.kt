/*
 * Builds navigation directions from the application summary screen to six destinations, each
 * pairing an action resource id with a Bundle of typed arguments. A caller picks one companion
 * factory method, which wraps its parameters in a private data class implementing NavDirections.
 * The navigation component then calls getActionId to choose the route and getArguments to get the
 * values. Bundle keys equal the parameter names, so each destination must read the same strings.
 * Nothing is shared between calls; each factory call returns a new immutable object.
 */
package com.galvedex.postlet.modules.application.summary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.R

/**
 * The private constructor blocks instances, so callers only use the companion methods.
 */
public class ApplicationSummaryFragmentDirections private constructor() {
  public companion object {
    public
        /**
         * Because position has a default but comes before required parameters, callers must name
         * the rest to omit it, e.g. passing listingId = "a" and applicationId = "b" gives position
         * -1.
         */
        fun actionApplicationSummaryFragmentToApplicationDetailFragment(position: Int = -1,
        listingId: String, applicationId: String): NavDirections =
        ActionApplicationSummaryFragmentToApplicationDetailFragment(position, listingId,
        applicationId)

    public
        /**
         * The parameter order here is applicationId then listingId, the reverse of the detail
         * action, so positional calls must follow each signature.
         */
        fun actionApplicationSummaryFragmentToApplicationAcceptFragment(applicationId: String,
        listingId: String): NavDirections =
        ActionApplicationSummaryFragmentToApplicationAcceptFragment(applicationId, listingId)

    public
        fun actionApplicationSummaryFragmentToApplicationVerifyFragment(applicationId: String):
        NavDirections = ActionApplicationSummaryFragmentToApplicationVerifyFragment(applicationId)

    public
        /**
         * The reportMode default is 0 and, as with position, only applies when the following
         * arguments are passed by name.
         */
        fun actionApplicationSummaryFragmentToApplicationReportFragment(reportMode: Int = 0,
        listingId: String, applicationId: String, userId: String): NavDirections =
        ActionApplicationSummaryFragmentToApplicationReportFragment(reportMode, listingId,
        applicationId, userId)

    public
        fun actionApplicationSummaryFragmentToComplianceFragment(listingId: String, applicationId:
        String, userId: String, renterEmail: String): NavDirections =
        ActionApplicationSummaryFragmentToComplianceFragment(listingId, applicationId, userId,
        renterEmail)

    public
        fun actionApplicationSummaryFragmentToInviteToMoveInFragment(applicationId: String,
        listingId: String): NavDirections =
        ActionApplicationSummaryFragmentToInviteToMoveInFragment(applicationId, listingId)
  }

  /**
   * Being a data class gives value equality, so two directions built with the same three arguments
   * compare equal.
   */
  private data class ActionApplicationSummaryFragmentToApplicationDetailFragment(
    public val position: Int = -1,
    public val listingId: String,
    public val applicationId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_applicationSummaryFragment_to_applicationDetailFragment


    public override fun getArguments(): Bundle {
            val __result = Bundle()
            // Position is always written, so a destination reading this key gets -1 when the
            // caller left it out.
            __result.putInt("position", this.position)

            __result.putString("listingId", this.listingId)
            __result.putString("applicationId", this.applicationId)

            return __result
        }

    }

  private data class ActionApplicationSummaryFragmentToApplicationAcceptFragment(
    public val applicationId: String,
    public val listingId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_applicationSummaryFragment_to_applicationAcceptFragment


    /**
     * The destination looks values up by key, so the order of the put calls does not matter.
     */
    public override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("applicationId", this.applicationId)

            __result.putString("listingId", this.listingId)
            return __result
        }

    }

  private data class ActionApplicationSummaryFragmentToApplicationVerifyFragment(
    public val applicationId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_applicationSummaryFragment_to_applicationVerifyFragment


    public override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("applicationId", this.applicationId)

            return __result
        }

    }

  private data class ActionApplicationSummaryFragmentToApplicationReportFragment(
    public val reportMode: Int = 0,
    public val listingId: String,
    public val applicationId: String,
    public val userId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_applicationSummaryFragment_to_applicationReportFragment


    public override fun getArguments(): Bundle {
            val __result = Bundle()
            // Written as an Int, so the destination must read reportMode with an Int getter, not a
            // String one.
            __result.putInt("reportMode", this.reportMode)

            __result.putString("listingId", this.listingId)
            __result.putString("applicationId", this.applicationId)

            __result.putString("userId", this.userId)
            return __result
        }

    }

  private data class ActionApplicationSummaryFragmentToComplianceFragment(
    public val listingId: String,
    public val applicationId: String,
    public val userId: String,
    public val renterEmail: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_applicationSummaryFragment_to_complianceFragment


    /**
     * All four values are copied into the Bundle as given, with no checking of content such as the
     * email format.
     */
    public override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("listingId", this.listingId)

            __result.putString("applicationId", this.applicationId)
            __result.putString("userId", this.userId)

            __result.putString("renterEmail", this.renterEmail)
            return __result
        }

    }

  private data class ActionApplicationSummaryFragmentToInviteToMoveInFragment(
    public val applicationId: String,
    public val listingId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_applicationSummaryFragment_to_inviteToMoveInFragment


    /**
     * A new Bundle is made on every call, so changing one returned Bundle does not affect later
     * calls.
     */
    public override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("applicationId", this.applicationId)

            __result.putString("listingId", this.listingId)
            return __result
        }

    }
}
