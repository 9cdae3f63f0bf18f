package com.callarix.ui_homescreen.ui.activity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

/**
 * The action id comes from com.callarix.holidays resources and carries no arguments.
 */
class YourTripFragmentDirections {
    companion object {
        fun actionYourHolidayFragmentToBoardingPassNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_yourHolidayFragment_to_boarding_pass_nav_graph)
    }
}
