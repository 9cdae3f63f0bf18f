/*
 * Wraps the action from this fragment to bookings as a NavDirections with no arguments; the
 * private constructor leaves only the companion factory.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class BrandNavigationFragmentDirections private constructor() {
  public companion object {
    public fun actionBrandNavigationFragmentToNavigationBookings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brandNavigationFragment_to_navigation_bookings)
  }
}
