/*
 * Builds the navigation action from the live transfer status screen to flight search, carrying the
 * destination code.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.callarix.ui_homescreen.R

class LiveTransferStatusFragmentDirections {
    private data class ActionTransferToFlightSearchScreen(val destinationCode: String) : NavDirections {
        override val actionId: Int = R.id.action_transfer_to_flight_search_screen
        /**
         * Builds a new Bundle on each read, keyed "destinationCode".
         */
        override val arguments: Bundle get() = Bundle().apply { putString("destinationCode", destinationCode) }
    }

    companion object {
        fun actionTransferToFlightSearchScreen(destinationCode: String): NavDirections =
            ActionTransferToFlightSearchScreen(destinationCode)
    }
}
