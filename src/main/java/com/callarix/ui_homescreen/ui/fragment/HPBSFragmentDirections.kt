/*
 * Navigation directions from the home destination. Each companion factory returns a NavDirections
 * holding one action ID, and only the MMB login action carries an argument, which is passed as
 * open_url in its Bundle.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class HPBSFragmentDirections private constructor() {
  /**
   * A data class, so two instances with the same URL are equal.
   */
  public data class ActionNavigationHomeToNavigationMmbLogin(
    public val openUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_navigation_mmb_login

    /**
     * A new Bundle is built on each read and holds only open_url.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("open_url", this.openUrl)
        return result
      }
  }

  public companion object {
    public fun actionNavigationHomeSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_self)

    public fun actionNavigationHomeToRFCIFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_RFCIFragment)

    public fun actionNavigationHomeToMmb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_mmb)

    public fun actionNavigationHomeToNoBoardingPassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_noBoardingPassFragment)

    public fun actionNavigationHomeToFeedbackPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_feedbackPageFragment)

    public fun actionNavigationHomeToNavigationFlightSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_flight_search)

    public fun actionNavigationHomeToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_boarding_pass_nav_graph)

    public fun actionNavigationHomeToAgentFinderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_agentFinderFragment)

    public fun actionNavigationHomeToNavigationSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_search)

    public fun actionNavigationHomeToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_paymentFragment)

    public fun actionNavigationHomeToAmendmentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_amendmentsFragment)

    public fun actionNavigationHomeToUsefulDocumentNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_useful_document_nav_graph)

    /**
     * Without an argument, the MMB login opens at the default direct login path.
     */
    public fun actionNavigationHomeToNavigationMmbLogin(openUrl: String = "mmb/direct/login"):
        NavDirections = ActionNavigationHomeToNavigationMmbLogin(openUrl)

    public fun actionNavigationHomeToNavigationOffers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_offers)
  }
}
