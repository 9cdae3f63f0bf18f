/*
 * Builds NavDirections for the contact screen's navigation actions. Two of them carry no
 * arguments, and the login action passes a URL path in its bundle.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

public class ContactUsFragmentDirections private constructor() {
  /**
   * A data class, so two directions with the same openUrl are equal. It keeps the default path
   * unless the caller supplies one.
   */
  private data class MmbLoginNavDirections(
    public val openUrl: String = "mmb/direct/login"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_bookings_to_navigation_mmb_login

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, with openUrl stored under the key open_url.
        val result = Bundle()
        result.putString("open_url", this.openUrl)
        return result
      }

    public override fun toString(): String =
        "ActionNavigationBookingsToNavigationMmbLogin(openUrl=" + openUrl + ')'
  }

  public companion object {
    public fun actionNavigationContactToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_contact_to_boarding_pass_nav_graph)

    public fun actionNavigationBookingsToNavigationMmbLogin(openUrl: String = "mmb/direct/login"):
        NavDirections = MmbLoginNavDirections(openUrl)

    public fun actionNavigationContactsToNavigationAgentFinder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_contacts_to_navigation_agent_finder)
  }
}
