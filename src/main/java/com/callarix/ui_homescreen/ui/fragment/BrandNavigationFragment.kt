/*
 * Loads and shows navigation content for the brand named in the fragment arguments. In
 * onViewCreated it reads those arguments, asks the view model to load data for that brand and
 * observes two LiveData streams: one fills the binding's texts and cards, the other forwards
 * analytics events to the helper. onResume and onPause store the current and last page names in
 * preferences, and onResume also reports the screen name. The card width is set on view creation
 * and again on each configuration change.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.base.utils.Utility
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentBrandNavigationBinding
import com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrandNavigationFragment :
    Hilt_BrandNavigationFragment<BrandNavigationViewModel, FragmentBrandNavigationBinding>() {

    /**
     * Set in onViewCreated, which runs before onResume and onPause read it; empty when the "brand"
     * argument is missing.
     */
    lateinit var brandType: String
    lateinit var pageRef: String
    /**
     * One-shot flag: once it is cleared after the first navigation, later emissions of the data do
     * not navigate again.
     */
    var showBookingTab: Boolean = false

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun getLayoutId(): Int = R.layout.fragment_brand_navigation

    private val brandNavigationViewModel: BrandNavigationViewModel by viewModels()

    override fun getViewModel(): BrandNavigationViewModel = brandNavigationViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the card width so that it matches the new orientation; otherwise it would
        // keep the old width.
        updateCardWidth()
    }

    override fun onPause() {
        // The "travel_hub" brand is recorded as "travel_help_hub"; any other brand, even an empty
        // one, is stored unchanged.
        val page = if (brandType == "travel_hub") "travel_help_hub" else brandType
        SharedPrefUtils.putPref("last_page_name", page)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val page = if (brandType == "travel_hub") "travel_help_hub" else brandType
        SharedPrefUtils.putPref("current_page_name", page)
        // The screen name goes to analytics 50 ms later, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            firebaseAnalyticsHelper.sendScreenName(requireActivity(), page)
        }, 50L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCardWidth()

        viewBinding?.apply {
            // A lifecycle owner lets LiveData bound in the layout refresh the views.
            lifecycleOwner = this@BrandNavigationFragment
            executePendingBindings()
            viewModel = brandNavigationViewModel
        }

        // Missing arguments or missing keys give an empty string, or false for the flag.
        brandType = arguments?.getString("brand", "") ?: ""
        pageRef = arguments?.getString("page_ref", "") ?: ""
        showBookingTab = arguments?.getBoolean("showbookingtab", false) ?: false

        brandNavigationViewModel.loadBrandNavigationData(brandType)
        brandNavigationViewModel.analyticsEventData.observe(viewLifecycleOwner) {
            // pageRefer is passed twice, in the order trackCustomEvent's parameters expect.
            firebaseAnalyticsHelper.trackCustomEvent(it.firebaseEventName, it.pageRefer, it.page, it.pageRefer, it.label, it.brand)
        }

        brandNavigationViewModel.brandNavigationData.observe(viewLifecycleOwner) {
            // The binding shows the content's title, subtitle and its holiday and flight cards; it
            // moves on to bookings only when the "showbookingtab" argument was true.
            viewBinding?.title = it.title
            viewBinding?.subtitle = it.subtitle
            // contentList must be non-null. Items with other tags are ignored, and for a repeated
            // tag the last item wins.
            for (item in it.contentList!!) {
                if (item.tag == "package_holiday") viewBinding?.holidayContent = item
                else if (item.tag == "flights_only") viewBinding?.flightContent = item
            }
            if (showBookingTab) {
                showBookingTab = false
                // Clearing the argument too means a view recreated from the same arguments does
                // not jump to bookings again.
                arguments?.putBoolean("showbookingtab", false)
                findNavController().navigate(BrandNavigationFragmentDirections.actionBrandNavigationFragmentToNavigationBookings())
            }
        }
    }

    // Full width in portrait; in landscape capped at the max landscape width minus padding on both sides
    fun updateCardWidth() {
        val orientation = activity?.resources?.configuration?.orientation
        val params: ViewGroup.LayoutParams?
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            params = viewBinding?.llCardView?.layoutParams
            // In portrait the card fills its parent; with no binding nothing changes.
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params again makes the view lay out with the new width.
            viewBinding?.llCardView?.layoutParams = params
        } else {
            val screenWidth = Utility.screenWidthForLandScapeV2(activity as Activity)
            val layoutPadding = resources.getDimensionPixelSize(R.dimen.layout_padding)
            val maxLandscapeWidth = resources.getDimensionPixelSize(R.dimen.max_landscape_width)
            // For example, screen 2400, max 1200 and padding 16 give min(2400, 1200) − 32 = 1168.
            val newScreenWidth = screenWidth.coerceAtMost(maxLandscapeWidth) - (layoutPadding * 2)
            params = viewBinding?.llCardView?.layoutParams
            params?.width = newScreenWidth
            viewBinding?.llCardView?.layoutParams = params
        }
    }
}
