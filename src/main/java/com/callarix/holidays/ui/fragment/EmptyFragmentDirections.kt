/*
 * Exposes one argument-free navigation action, from the empty fragment into the boarding pass
 * navigation graph, as NavDirections.
 */
package com.callarix.holidays.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class EmptyFragmentDirections {
    companion object {
        fun actionEmptyFragmentToBoardingPassNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_emptyFragment_to_boarding_pass_nav_graph)
    }
}
