/*
 * Provides navigation out of the agent finder screen: the single factory returns an argument-free
 * action to the boarding pass navigation graph.
 */
package com.callarix.ui_webviewkit.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

@StabilityInferred(parameters = 1)
class AgentFinderFragmentDirections private constructor() {
  companion object {
    fun actionAgentFinderFragmentToBoardingPassNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agentFinderFragment_to_boarding_pass_nav_graph)
  }
}
