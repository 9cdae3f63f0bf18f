/*
 * Shows a holiday countdown card that can be shared. onCreate picks a booking, themes the view
 * model and fills four circular progress views from the intent extras "days", "hours", "min" and
 * "sec". It then colours those views by the booking's brand. When shareHolidayData emits a base
 * URL, Glide loads a share image sized for the device into GlideBackgroundTarget, which reads the
 * public binding. onResume skips its first call and on later calls makes the card focusable and
 * describes it for accessibility. onConfigurationChanged rotates the card while in landscape.
 */
package com.callarix.ui_homescreen.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.callarix.base.utils.Utility
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.ActivityShareHolidayHpbsBinding
import com.callarix.ui_homescreen.viewmodel.ShareHolidayHPBSViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class ShareHolidayHPBSActivity : Hilt_ShareHolidayHPBSActivity() {

    lateinit var binding: ActivityShareHolidayHpbsBinding
    /**
     * Stays null when there is neither a current booking nor any stored booking. Every later read
     * uses safe calls, so theming, colouring and descriptions then get null values.
     */
    var currentBooking: SingleAppBooking? = null

    /**
     * Bundle.getInt returns 0 for a missing key, so these fields become null only when the intent
     * has no extras at all.
     */
    private var days: Int? = 0
    private var hours: Int? = 0
    private var minutes: Int? = 0
    private var seconds: Int? = 0
    private var brandNameForAnalytics = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val shareHolidayViewModel: ShareHolidayHPBSViewModel by viewModels()
    private var leadTime: String? = null
    /**
     * True until the first onResume finishes, so the resume that follows onCreate leaves
     * accessibility off and only later resumes turn it on.
     */
    private var skipResume: Boolean = true

    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientations = resources?.configuration?.orientation
        if (orientations != Configuration.ORIENTATION_LANDSCAPE) {
            // Edits the existing params in place and resets the rotation, undoing what the
            // landscape branch set.
            val cellLayoutParams = binding.clTopView.layoutParams
            cellLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            cellLayoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.clTopView.rotation = 0f
        } else {
            // Keep the share card in its portrait layout by rotating it in landscape
            val cellLayoutParams = binding.clTopView.layoutParams
            val width = Utility.screenWidthForPortrait(this)
            val height = Utility.getScreenHeightInLandscape(this)
            // Example: a landscape height of 2340 and a 63 px status bar give a width of 2277,
            // with the portrait width as height.
            cellLayoutParams?.width = height - getStatusBarHeight()
            cellLayoutParams?.height = width
            binding.clTopView.layoutParams = cellLayoutParams
            // Both pivots use the same half-length, for example 1138 for a width of 2277, so the
            // -90 degree turn happens around that point.
            binding.clTopView.pivotX = ((height - getStatusBarHeight()) / 2).toFloat()
            binding.clTopView.pivotY = ((height - getStatusBarHeight()) / 2).toFloat()
            binding.clTopView.rotation = -90f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_holiday_hpbs)
        binding.viewModel = shareHolidayViewModel

        // The current booking comes first, then the first of all bookings. An empty or null list
        // leaves currentBooking null.
        if (bookingProviderViewModel.getCurrentBooking() != null) {
            currentBooking = bookingProviderViewModel.getCurrentBooking()
        } else {
            if (bookingProviderViewModel.getAllBooking()?.isNotEmpty() == true) {
                currentBooking = bookingProviderViewModel.getAllBooking()?.first()
            }
        }
        // toString() on a null chain gives the text "null", not an empty string.
        brandNameForAnalytics = currentBooking?.holidayType?.bradNameForAnalytics.toString()
        shareHolidayViewModel.handleTheme(currentBooking?.holidayType)
        // Flushes the pending binding updates now instead of on the next frame, so the theme is
        // applied before the views are filled.
        binding.executePendingBindings()
        days = intent.extras?.getInt("days")
        hours = intent.extras?.getInt("hours")
        minutes = intent.extras?.getInt("min")
        seconds = intent.extras?.getInt("sec")
        leadTime = intent.extras?.getString("leadTime")
        days?.let {
            binding.progressDay.setProgress(
                it,
                it,
                resources.getInteger(R.integer.total_days_count)
            )
        }
        hours?.let { binding.progressHrs.setProgress(it, it, resources.getInteger(R.integer.total_hours_count)) }
        minutes?.let { binding.progressMin.setProgress(it, it, resources.getInteger(R.integer.total_min_count)) }
        seconds?.let { binding.progressSec.setProgress(it, it, resources.getInteger(R.integer.total_sec_count)) }
        // Focus stays off here and is switched on only by a later onResume, together with the
        // content descriptions.
        binding.clTopView.isFocusable = false
        binding.ivClose.isFocusable = false

        shareHolidayViewModel.callAppConfigData()
        shareHolidayViewModel.shareHolidayData.observe(this) { baseUrl ->
            val layout: ConstraintLayout = binding.clTopView
            // Each emission starts a new load into a new target. The path begins with a slash, so
            // the base URL is expected without a trailing one.
            Glide.with(this)
                .load(baseUrl.toString() + getShareImagePath())
                .into(GlideBackgroundTarget(layout, this))
        }

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        // There is no else branch, so any other brand, or a null booking, keeps the default
        // indicator colour.
        when (currentBooking?.holidayType?.brandName) {
            HolidayType.CityBreak.brandName -> {
                setProgressColor(
                    ContextCompat.getColor(
                        this,
                        com.callarix.theme.R.color.circular_progress_city_breaks
                    )
                )
            }
            HolidayType.Vibe.brandName -> {
                setProgressColor(
                    ContextCompat.getColor(
                        this,
                        com.callarix.theme.R.color.circular_progress_vibes
                    )
                )
            }
            HolidayType.Villas.brandName -> {
                setProgressColor(
                    ContextCompat.getColor(
                        this,
                        com.callarix.theme.R.color.circular_progress_villas
                    )
                )
            }
            HolidayType.IndulgentEscapes.brandName -> {
                setProgressColor(
                    ContextCompat.getColor(
                        this,
                        com.callarix.theme.R.color.circular_progress_indulgent_escapes
                    )
                )
            }
            HolidayType.Beach.brandName -> {
                setProgressColor(
                    ContextCompat.getColor(
                        this,
                        com.callarix.theme.R.color.circular_progress_beach
                    )
                )
            }
            HolidayType.Flight.brandName -> {
                setProgressColor(
                    ContextCompat.getColor(
                        this,
                        com.callarix.theme.R.color.flight
                    )
                )
            }
        }
    }

    /**
     * Tablets get the larger of the two image sizes.
     */
    private fun getShareImagePath(): String {
        return if (Utils.isTablet(this)) {
            "/-/media/jet2_shareholiday/Holidays_1440x2560"
        } else {
            "/-/media/jet2_shareholiday/Holidays_1080x1920"
        }
    }

    override fun onResume() {
        super.onResume()
        if (!skipResume) {
            binding.clTopView.isFocusable = true
            binding.ivClose.isFocusable = true
            binding.ivClose.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            // The format receives the brand's accessibility name, the destination message, the
            // destination, then days, hours, minutes and seconds in that order. Null values are
            // passed straight through.
            binding.clTopView.contentDescription = getString(
                R.string.share_holiday_content_description,
                currentBooking?.holidayType?.brandNameForShareAccessibility,
                shareHolidayViewModel.destinationMsg,
                currentBooking?.destination,
                days,
                hours,
                minutes,
                seconds
            )
            binding.ivClose.contentDescription = getString(R.string.cancel_share)
        }
        // Cleared after every call, so only the first resume is skipped.
        skipResume = false
    }

    /**
     * Uses the platform "status_bar_height" dimension when it exists.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is not found, so this branch only runs on a
        // real id.
        if (resourceId > 0)
            result = resources.getDimensionPixelSize(resourceId)
        else {
            // Fall back to the default 24dp status bar height
            val scale = resources.displayMetrics.density
            // Example: a density of 2.75 gives ceil(66.0) = 66 px, and 3.5 gives 84 px.
            result = ceil(24 * scale).toInt()
        }
        return result
    }

    /**
     * The same colour goes to all four indicators, so the units always match.
     */
    private fun setProgressColor(color: Int) {
        binding.progressDay.setProgressIndicatorcolor(color)
        binding.progressHrs.setProgressIndicatorcolor(color)
        binding.progressMin.setProgressIndicatorcolor(color)
        binding.progressSec.setProgressIndicatorcolor(color)
    }

}
