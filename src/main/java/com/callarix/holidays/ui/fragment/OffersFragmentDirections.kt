/*
 * Gives argument-free directions for the one action from the offers screen to the boarding pass
 * graph, reachable only through the companion.
 */
package com.callarix.holidays.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callarix.holidays.R

class OffersFragmentDirections private constructor() {
  companion object {
    fun actionNavigationOffersToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_offers_to_boarding_pass_nav_graph)
  }
}
