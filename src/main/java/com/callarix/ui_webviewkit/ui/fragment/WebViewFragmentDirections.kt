/*
 * Supplies the navigation directions for leaving the web view screen for smart search, bookings,
 * the PDF viewer or the boarding pass graph. The private constructor leaves only the companion
 * functions in use.
 */
package com.callarix.ui_webviewkit.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callarix.holidays.R

class WebViewFragmentDirections private constructor() {
  companion object {
      /**
       * These actions carry no arguments. Their ids come from the com.callarix.holidays R class, not
       * this module's.
       */
      fun actionNavigationMmbToNavigationSmartSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_mmb_to_navigation_smart_search)

      fun actionNavigationMmbToNavigationBookings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_mmb_to_navigation_bookings)

      /**
       * The two remaining actions start from the login destination rather than the plain one.
       */
      fun actionNavigationMmbLoginToPdfViewerFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigation_mmb_login_to_pdfViewerFragment)

    fun actionNavigationMmbLoginToBoardingPassNavGraph(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigation_mmb_login_to_boarding_pass_nav_graph)
  }
}
