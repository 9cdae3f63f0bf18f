/*
 * Packages the navigation action from flight search to the login screen, carrying the URL to open
 * under the "open_url" argument; callers obtain it through the companion factory.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.callarix.holidays.R

@StabilityInferred(parameters = 1)
class FlightSmartSearchFragmentV1Directions {
  public data class ActionToMmbLogin(
    public val openUrl: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_flight_search_to_navigation_mmb_login

    /**
     * Each read builds a new Bundle, so edits to one returned Bundle never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("open_url", this.openUrl)
        return result
      }

    public override fun toString(): String =
        "ActionNavigationFlightSearchToNavigationMmbLogin(openUrl=" + openUrl + ")"
  }

  public companion object {
    /**
     * With no argument, the action carries "mmb/direct/login" as its openUrl.
     */
    public fun actionNavigationFlightSearchToNavigationMmbLogin(openUrl: String = "mmb/direct/login"): NavDirections = ActionToMmbLogin(openUrl)
  }
}
