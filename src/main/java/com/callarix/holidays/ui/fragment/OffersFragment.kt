/*
 * Records this page's name in shared preferences when paused and resumed, reports the screen to
 * Airship once its view exists, and loads either the URL from its arguments or the one from the
 * view model. On resume it stores current_page_name and then posts a ScreenResumeTask to the main
 * thread. On pause it stores last_page_name before the superclass pause runs.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.viewModels

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.viewmodel.OffersViewModel
import com.callarix.theme.HolidayType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.ScreenResumeTask

@AndroidEntryPoint
class OffersFragment : Hilt_OffersFragment() {
    private val offersViewModel: OffersViewModel by viewModels()

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    var holidayType: HolidayType? = HolidayType.Beach

    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "offers")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "offers")
        // The task runs on the main thread 50 ms after resume, not during it, so it sees the
        // fragment after resume has finished.
        Handler(Looper.getMainLooper()).postDelayed(ScreenResumeTask(), 50L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking runs once per view creation, separately from the onResume bookkeeping above.
        airshipScreenTrackerInterface.trackScreen("offers")
        // A URL passed in the arguments takes precedence over the default offers page
        val offersUrl = arguments?.getString("url")
        if (offersUrl != null) {
            loadUrl(offersUrl, false  )
        } else {
            loadUrl(offersViewModel.getOffersUrl(), false)
        }
    }
}
