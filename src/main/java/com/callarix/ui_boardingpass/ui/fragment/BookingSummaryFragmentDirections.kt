/*
 * Supplies two argument-free navigation requests from the bookings route, each wrapping only an
 * action id in ActionOnlyNavDirections, with no nested data classes and no Bundle building.
 */
package com.callarix.ui_boardingpass.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

/**
 * Its ids come from com.callarix.holidays.R, not this module's R.
 */
class BookingSummaryFragmentDirections private constructor() {
  companion object {
    fun actionNavigationBookingsToNavigationMmbLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_bookings_to_navigation_mmb_login)

    fun actionNavigationBookingsToNoBoardingPassFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_bookings_to_noBoardingPassFragment)
  }
}
