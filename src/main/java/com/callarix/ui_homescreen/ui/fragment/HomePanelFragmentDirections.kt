/*
 * Supplies NavDirections objects for the navigation actions that start at the home panel. Most
 * actions carry no arguments, so each is a new ActionOnlyNavDirections that holds only its action
 * id. The Mmb login action takes an openUrl string, so it has its own NavDirections class. That
 * class puts openUrl into the argument Bundle and compares instances by openUrl.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class HomePanelFragmentDirections {
  companion object {
    /**
     * Each no-argument factory below builds a new object on every call, with its action id and an
     * empty argument set.
     */
    fun actionNavigationHomeSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_self)

    public fun actionNavigationHomeToMmb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_mmb)

    public fun actionNavigationHomeToNavigationOffers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_offers)

    public fun actionNavigationHomeToNavigationSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_search)

    public fun actionNavigationHomeToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_boarding_pass_nav_graph)

    public fun actionNavigationHomeToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_paymentFragment)

    public fun actionNavigationHomeToUsefulDocumentNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_useful_document_nav_graph)

    public fun actionNavigationHomeToNavigationFlightSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_flight_search)

    /**
     * This default is the same as the constructor's default, so a call with no argument gives an
     * action whose Bundle holds "mmb/direct/login" under "open_url".
     */
    public fun actionNavigationHomeToNavigationMmbLogin(openUrl: String = "mmb/direct/login"):
        NavDirections = ActionNavigationHomeToNavigationMmbLogin(openUrl)

    public fun actionNavigationHomeToNoBoardingPassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_noBoardingPassFragment)

    public fun actionNavigationHomeToAgentFinderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_agentFinderFragment)

    public fun actionNavigationHomeToRFCIFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_RFCIFragment)

    public fun actionNavigationHomeToFeedbackPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_feedbackPageFragment)
  }

  class ActionNavigationHomeToNavigationMmbLogin(
    public val openUrl: String = "mmb/direct/login"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_navigation_mmb_login

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not change this
     * action or the Bundle from a later read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("open_url", this.openUrl)
        return result
      }

    /**
     * Two instances are equal when both are this class and their openUrl strings match. actionId
     * is the same for every instance, so it is not compared.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HomePanelFragmentDirections.ActionNavigationHomeToNavigationMmbLogin) {
        return false
      }
      if (this.openUrl != other.openUrl) {
        return false
      }
      return true
    }

    /**
     * Hashes only openUrl, the one field equals compares, so equal actions always hash alike.
     */
    public override fun hashCode(): Int {
      return openUrl.hashCode()
    }

    public override fun toString(): String {
      return "ActionNavigationHomeToNavigationMmbLogin(openUrl=$openUrl)"
    }
  }
}
