/*
 * Navigation directions out of the search screen. The data class ties an action id to an open_url
 * argument, and the companion factories build either that action or one with no arguments. Pass
 * the result to a NavController to navigate.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callarix.holidays.R

public class SmartSearchFragmentV1Directions private constructor() {
    public data class ActionNavigationSearchToNavigationMmb(
        public val openUrl: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_navigation_search_to_navigation_mmb

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("open_url", this.openUrl)
                return result
            }
    }

    public companion object {
        /**
         * openUrl defaults to "mmb/direct/login". The destination must read it under the
         * "open_url" key.
         */
        public fun actionNavigationSearchToNavigationMmb(openUrl: String = "mmb/direct/login"):
                NavDirections = ActionNavigationSearchToNavigationMmb(openUrl)

        /**
         * ActionOnlyNavDirections carries only the action id, so the destination gets an empty
         * argument Bundle.
         */
        public fun actionNavigationSearchToBoardingPassNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_search_to_boarding_pass_nav_graph)
    }
}
