/*
 * Builds navigation actions from the single-app home panel to three destinations. Each action is
 * an ActionOnlyNavDirections that carries only an action id and no arguments. The private
 * constructor leaves the companion factories as the only way to get these directions.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

@StabilityInferred(parameters = 1)
class SingleAppHomePanelFragmentDirections private constructor() {
  companion object {
    fun actionSingleAppHomePanelFragmentToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleAppHomePanelFragment_to_boarding_pass_nav_graph)

    fun actionSingleAppHomePanelFragmentToNoBoardingPassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleAppHomePanelFragment_to_noBoardingPassFragment)

    fun actionSingleAppHomePanelFragmentToHPBSFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleAppHomePanelFragment_to_HPBSFragment)
  }
}
