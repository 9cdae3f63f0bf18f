/*
 * Gives argument-free directions for four actions from the offline screen: the boarding pass
 * graph, language, bookings and the travel document fragment. Three of them use the same action
 * IDs as OfflineFragmentDirections, so changing those IDs affects both helpers.
 */
package com.callarix.holidays.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callarix.holidays.R

class OfflineFragmentV2Directions private constructor() {
  companion object {
    fun actionOfflineFragmentToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineFragment_to_boarding_pass_nav_graph)

    fun actionOfflineFragmentToLanguage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineFragment_to_language)

    fun actionOfflineFragmentToNavigationBookings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineFragment_to_navigation_bookings)

    fun actionOfflineFragmentToTravelDocumentFragment22(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineFragment_to_travelDocumentFragment22)
  }
}
