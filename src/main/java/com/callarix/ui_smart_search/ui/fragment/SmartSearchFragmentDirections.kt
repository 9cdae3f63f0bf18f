/*
 * Navigation directions out of the smart search screen. One action goes to the boarding pass graph
 * and takes no arguments. The other goes to the mmb destination and passes an open_url string in
 * its Bundle.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class SmartSearchFragmentDirections private constructor() {
  /**
   * openUrl is "mmb/direct/login" when the caller gives none; being a data class, two directions
   * are equal when their openUrl matches.
   */
  private data class ActionNavigationSearchToNavigationMmb(
    val openUrl: String = "mmb/direct/login"
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_search_to_navigation_mmb

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read; the receiving destination must read the same
        // "open_url" key.
        val result = Bundle()
        result.putString("open_url", this.openUrl)
        return result
      }
  }

  companion object {
    public fun actionNavigationSearchToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_search_to_boarding_pass_nav_graph)

    public fun actionNavigationSearchToNavigationMmb(openUrl: String = "mmb/direct/login"):
        NavDirections = ActionNavigationSearchToNavigationMmb(openUrl)
  }
}
