/*
 * Gives argument-free directions for three actions that leave the offline screen: to the boarding
 * pass graph, the bookings destination and the travel document fragment. The private constructor
 * leaves only the companion functions for callers.
 */
package com.callarix.holidays.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callarix.holidays.R

class OfflineFragmentDirections private constructor() {
  companion object {
    fun actionOfflineFragmentToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineFragment_to_boarding_pass_nav_graph)

    fun actionOfflineFragmentToNavigationBookings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineFragment_to_navigation_bookings)

    fun actionOfflineFragmentToTravelDocumentFragment22(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineFragment_to_travelDocumentFragment22)
  }
}
