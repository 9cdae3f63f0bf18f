/*
 * Acts only as a router: on every resume it replaces itself with one of two offline screens and
 * passes its own arguments through unchanged. The host activity must be an OfflineActivity, or the
 * cast throws.
 */
package com.callarix.holidays.ui.fragment

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.OfflineActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineLauncherFragment : Hilt_OfflineLauncherFragment() {

    override fun onResume() {
        super.onResume()
        val navHost = findNavController()
        val args = arguments
        val optionsBuilder = NavOptions.Builder()
        // Popping the current destination inclusively keeps the launcher off the back stack, so
        // Back skips it. With no current destination, no pop-up is set.
        navHost.currentDestination?.let { optionsBuilder.setPopUpTo(it.id, true) }
        val navOptions = optionsBuilder.build()
        val offlineActivity = activity as OfflineActivity
        // Show the booking-based offline screen when a booking is available
        if (offlineActivity.offlineViewModel.getLatestBookingForOfflineMode() != null) {
            navHost.navigate(R.id.offlineFragmentV2, args, navOptions)
        } else {
            navHost.navigate(R.id.offlineFragment, args, navOptions)
        }
    }
}
