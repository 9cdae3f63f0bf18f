/*
 * Supplies the argument-free navigation action from the holiday screen into the boarding pass
 * graph. The private constructor leaves only the companion factory usable.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class YourHolidayFragmentDirections private constructor() {
    companion object {
        fun actionYourHolidayFragmentToBoardingPassNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_yourHolidayFragment_to_boarding_pass_nav_graph)
    }
}
