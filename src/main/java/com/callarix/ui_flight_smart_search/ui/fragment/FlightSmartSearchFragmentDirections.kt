/*
 * Describes the navigation action from flight search to the login destination, carrying one string
 * argument under the "open_url" key. The companion factory supplies a default path when the caller
 * passes none.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class FlightSmartSearchFragmentDirections {
    data class ActionNavigationFlightSearchToNavigationMmbLogin(val openUrl: String) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_navigation_flight_search_to_navigation_mmb_login

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("open_url", this.openUrl)
                return result
            }
    }

    companion object {
        fun actionNavigationFlightSearchToNavigationMmbLogin(openUrl: String = "mmb/direct/login"): NavDirections =
            ActionNavigationFlightSearchToNavigationMmbLogin(openUrl)
    }
}
