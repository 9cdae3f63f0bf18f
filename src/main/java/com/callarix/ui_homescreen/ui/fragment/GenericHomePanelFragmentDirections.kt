/*
 * Builds navigation directions for leaving the generic home panel: each companion function wraps
 * one action id in an ActionOnlyNavDirections, which carries the id and no arguments.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

/**
 * The private constructor blocks instances, so callers reach these functions only through the
 * companion.
 */
public class GenericHomePanelFragmentDirections private constructor() {
  public companion object {
    /**
     * These ids come from com.callarix.holidays.R, so they must exist in that module's navigation
     * graph.
     */
    public fun actionGenericHomePanelFragmentToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_genericHomePanelFragment_to_navigation_home)

    /**
     * Every call returns a new directions object holding just the action id.
     */
    public fun actionGenericHomePanelFragmentToNavigationSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_genericHomePanelFragment_to_navigation_search)

    public fun actionGenericHomePanelFragmentToNavigationContact(): NavDirections =
        ActionOnlyNavDirections(R.id.action_genericHomePanelFragment_to_navigation_contact)

    public fun actionGenericHomePanelFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_genericHomePanelFragment_self)
  }
}
