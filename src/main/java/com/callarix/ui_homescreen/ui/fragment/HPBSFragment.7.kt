package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.DismissOnClickListener
import unnamed.LiveFlightUpdatesCollectorJob
import unnamed.NotificationPermissionClickListener

/**
 * Preference key that holds true once the notification card has been closed. It is read with a
 * default of false, so the card counts as not closed until this is written.
 */
const val ALLOW_NOT = "is_notification_card_closed"

@AndroidEntryPoint
class HPBSFragment :
    PixieBaseFragment<HpbsFragmentBinding>(HpbsFragmentBinding::inflate) {

    private var shouldShowLoading: Boolean = false
    private val sidebarMenuClickListener: SidebarMenuClickListener get() = this

    private val viewModel: HPBSViewModel by viewModels()

    /**
     * These adapters are lazy, so each is created once per fragment instance on first use and
     * reused if the view is recreated.
     */
    private val sliderAdapter by lazy {
        HpbsSliderAdapter(
            onTileClick,
            ::trackHpbsEvent,
            viewModel::getBlogImage,
            viewModel::updateAttribute
        )
    }

    private val contentAdapter by lazy {
        HpbsContentAdapter(
            onContentItemClicked
        )
    }

    private val startJourneyItemAdapter by lazy {
        HpbsStartJourneyAdapter(::trackHpbsEvent)
    }

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var appReviewHelper: AppReviewHelper

    @Inject
    lateinit var experienceHubHelper: ExperienceHubHelper

    private var isLoading = false

    private var enabledFeatures: List<String>? = null

    private var sourceScreen: String? = null

    private var booking: SingleAppBooking? = null

    private var impressionModel: HpbsImpressionModel? = null

    private var pageTag: String? = null

    private var impressionSent = false

    private lateinit var defaultErrorMessage: String

    private var lastClickTime = 0L

    private fun showNotificationPermissionDialog() {
        Jet2AlertDialog.showPushNotificationPermissionDialog(
            requireContext(),
            getString(com.callarix.airship.R.string.setting_dialog_title),
            getString(com.callarix.airship.R.string.setting_dialog_subtitle),
            getString(com.callarix.airship.R.string.setting_dialog_positive_button_text),
            getString(com.callarix.airship.R.string.setting_dialog_negative_button_text),
            NotificationPermissionClickListener(this),
            DismissOnClickListener()
        )
    }

    private fun hideBlogsEmpty() {
        binding?.ivBlogsEmpty.visibilityGone()
    }

    private fun openMenu(menuUrl: String, menuName: String?, holidayType: HolidayType?) {
        // Only the two in-flight menus go to the in-flight viewer, where Belfast gets its own menu
        // URL. Every other menu goes to the shop menu and requires a non-null menuName, since !!
        // throws on null.
        if (menuName == "Jet2Menu" || menuName == "Jet2café") {
            var url = menuUrl
            if (viewModel.isBelfast()) {
                url = "https://www.airline.example/media/menus/menu-belfast.pdf"
            }
            EventBus.getDefault().post(
                SharedEvents.OpenInFlightMenu(
                    url = url,
                    menuName = menuName
                )
            )
        } else {
            EventBus.getDefault().post(
                SharedEvents.OpenShopMenu(
                    url = menuUrl,
                    menuName = menuName!!,
                    holidayType = holidayType
                )
            )
        }
    }

    /**
     * Clears both the cached preference and the stored booking. Only the bookers tag matching this
     * booking's trade status is removed, then the Airship attributes are cleared.
     */
    private fun removeBookingData2(booking: SingleAppBooking) {
        SharedPrefUtils.remove("js_booking_data")
        viewModel.removeBookingData(booking)
        if (booking.isTradeBooking()) {
            AirshipTagManager.removeTag("Trade Bookers")
        } else {
            AirshipTagManager.removeTag("Direct Bookers")
        }
        AirshipAttributeManager.removeAttribute()
        AirshipAttributeManager.removeEssentialAttributes()
    }

    private fun sendPageRedirectEvent(page_name: String) {
        // Outside the pre-departure states the analytics state is the literal string "null". The
        // view model's "boarding_pass" condition is reported as "checkin_complete".
        var hbbsCondition = "null"
        when (booking?.bookingState) {
            BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                hbbsCondition = viewModel.getHPBSStatesCondition(booking, false)
            }
        }
        if (hbbsCondition == "boarding_pass") {
            hbbsCondition = "checkin_complete"
        }
        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            hpbsAnalyticsModel = HpbsAnalyticsModel(
                "page_view",
                "page_redirect",
                "click",
                page_following_link = page_name,
                page_section = "null",
                hpbs_brand_name = booking?.holidayType?.bradNameForAnalytics.toString(),
                hpbs_screen_name = "hpbs_homepage",
                hpbs_screen_view = defaultErrorMessage,
                navigation_initiation_screen_point = "travel_assistant_page",
                is_booked = AnalyticsUtils.getHomePageBookedStatus(),
                my_jet2_status = AnalyticsUtils.getMyJet2Status(),
                booking_reference = booking?.bookingReference.toString(),
                current_hpbs_state = hbbsCondition,
                check_in_status = checkInStatus(),
                is_trade_booking = AnalyticsUtils.isTradeBooking().toInt(),
                lead_time_in_hours = AnalyticsUtils.getLeadTimeInHoursForAnalytics(booking),
                my_jet2_user_account_id = AnalyticsUtils.getMyJet2UserAccountID()
            ),
            impressionModel = HpbsImpressionModel(),
            true
        )
    }

    /**
     * Each branch navigates first and then sends the redirect analytics event. The page name comes
     * from the tile's analytics string resource.
     */
    protected open val onTileClick = { view: View, data: HPBSItem ->
        val pageName = view.context.getString(data.analyticsNameResource)
        when (data.onClickEnum) {
            HPBSItem.OnClickEnum.PDP -> {
                findNavController().navigate(R.id.to_pdpFragment, Bundle().apply {
                    putString(B_PDP_PAGE_URL, data.type)
                    putInt(B_PDP_TITLE_RESOURCE, data.titleResource)
                    putInt(HPBS_SOURCE, HpbsSource.HPBS_SLIDER)
                    putString(B_BLOG_ENDPOINT, BuildConfig.BASE_URL + data.type)
                    // The booking is attached only when present, so the destination must handle a
                    // missing B_BOOKING.
                    booking?.let {
                        putParcelable(B_BOOKING, it)
                    }
                })
                sendPageRedirectEvent(getString(data.analyticsNameResource))
                // The lounge tile is reported as "lounge_landing_page". Every other PDP tile is
                // reported as "pdp_view".
                if (data.analyticsNameResource == R.string.lounge) {
                    firebaseAnalyticsHelper.sendEvent(
                        event = FirebaseAnalyticsEvent(
                            "content_interaction",
                            "screen_view",
                            "lounge_landing_page",
                            "generic",
                            booking?.destination,
                            booking?.holidayType?.bradNameForAnalytics.toString(),
                            "na",
                            "na",
                            0,
                            "na",
                            "na",
                            "na",
                            "hpbs_generic|${pageName}|booked_customer",
                            null
                        )
                    )
                } else {
                    firebaseAnalyticsHelper.sendEvent(
                        event = FirebaseAnalyticsEvent(
                            "content_interaction",
                            "screen_view",
                            "pdp_view",
                            "generic",
                            booking?.destination,
                            booking?.holidayType?.bradNameForAnalytics.toString(),
                            "na",
                            "na",
                            0,
                            "na",
                            "na",
                            "na",
                            "hpbs_generic|${pageName}|booked_customer",
                            null
                        )
                    )
                }
            }

            HPBSItem.OnClickEnum.NAVIGATE_FRAGMENT -> {
                findNavController().navigate(data.fragmentId)
                sendPageRedirectEvent(getString(data.analyticsNameResource))
            }

            HPBSItem.OnClickEnum.DEEP_LINK -> {
                findNavController().navigate(
                    data.fragmentId, Bundle().apply {
                        putInt(B_PDP_TITLE_RESOURCE, data.titleResource)
                        putInt(HPBS_SOURCE, HpbsSource.HPBS_SLIDER)
                        booking?.let {
                            putParcelable(B_BOOKING, it)
                        }
                    }
                )
                sendPageRedirectEvent(getString(data.analyticsNameResource))
            }

            HPBSItem.OnClickEnum.BLOG_PDP -> {
                findNavController().navigate(
                    R.id.to_pdpFragment, Bundle().apply {
                        putParcelable(B_BOOKING, booking)
                        putString(B_PDP_PAGE_URL, data.type)
                        putString(B_BLOG_ENDPOINT, data.endPoint)
                        putString(B_BLOG_TITLE, data.title)
                        putString(B_BLOG_TYPE, data.type)
                    }
                )
                // Blog tiles always report "blog_page" instead of the tile's analytics name.
                sendPageRedirectEvent("blog_page")
            }

            HPBSItem.OnClickEnum.QUESTIONNAIRE -> {
                EventBus.getDefault().post(
                    SharedEvents.OpenQuestionnaire(
                        questionnaireRef = booking?.questionnaireRef ?: "",
                        bookingReference = booking?.bookingReference ?: ""
                    )
                )
                sendPageRedirectEvent(pageName)
            }
        }
    }

    private fun sendClickEvent(action: String, label: String?) {
        var label_value = label
        var hbbsCondition = "null"
        when (booking?.bookingState) {
            BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                hbbsCondition = viewModel.getHPBSStatesCondition(booking, false)
            }
        }
        if (hbbsCondition == "boarding_pass") {
            hbbsCondition = "checkin_complete"
        }
        // For "back" the label is replaced by defaultErrorMessage. That property is lateinit, so
        // it must be assigned before any click event, or access throws.
        if (action == "back") {
            label_value = defaultErrorMessage
        }

        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            hpbsAnalyticsModel = HpbsAnalyticsModel(
                "page_view",
                "page_redirect",
                "click",
                page_following_link = action,
                page_section = "null",
                hpbs_brand_name = booking?.holidayType?.bradNameForAnalytics.toString(),
                hpbs_screen_name = "hpbs_homepage",
                hpbs_screen_view = defaultErrorMessage,
                navigation_initiation_screen_point = label_value,
                is_booked = AnalyticsUtils.getHomePageBookedStatus(),
                my_jet2_status = AnalyticsUtils.getMyJet2Status(),
                booking_reference = booking?.bookingReference.toString(),
                current_hpbs_state = hbbsCondition,
                check_in_status = checkInStatus(),
                is_trade_booking = AnalyticsUtils.isTradeBooking().toInt(),
                lead_time_in_hours = leadTimeInHours(),
                my_jet2_user_account_id = AnalyticsUtils.getMyJet2UserAccountID()
            ),
            impressionModel = HpbsImpressionModel(),
            true
        )
    }

    internal suspend fun HPBSViewModel.BusInfoCollectLambda(hpbsFragment: HPBSFragment) {
        val scope = hpbsFragment
        val hPBSViewModel = this
        hPBSViewModel.busInfo.collect { busInfo ->
            if (busInfo != null) {
                scope.showBusInfo(busInfo)
            } else {
                scope.binding?.cardBus.visibilityGone()
            }
        }
    }

    internal suspend fun HPBSViewModel.LiveFlightPollingLambda(
        fragment: HPBSFragment,
    ) {
        val scope = fragment
        val viewModel = this
        // Each emission refreshes the impression model first, then starts or stops polling and
        // records the matching subscribed state.
        viewModel.isLiveFlightPollingRequired.collect {
            fragment.updateImpressionModel()

            if (it) {
                viewModel.startLiveFlightPolling()
                viewModel.setSubscribed(true)
            } else {
                viewModel.stopLiveFlightPolling()
                viewModel.setSubscribed(false)
            }
        }
    }

    private fun updateImpressionModel() {
        // The model is rebuilt only once enabledFeatures is known. Until then the previous
        // impressionModel, possibly null, is kept and used below.
        if (enabledFeatures != null) {
            val condition = sourceScreen ?: "null"
            val customerStatus = customerHelperStatus()
            // This reuses isLoading to hold whether POST_NOTIFICATIONS is granted. The
            // "allow_notification" case below reads it, so it must be set before the loop.
            isLoading =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            // The pre-departure hours preference defaults to 0 when it is unset. The card is
            // "available" only for the "check_in_twilight" condition.
            val twilight_card_availability_status = if (viewModel.getTwilightCheckInStatus(
                    booking,
                    SharedPrefUtils.getPref(
                        "twilight_check_in_pre_dept_hours",
                        0
                    )
                ) == "check_in_twilight"
            ) {
                "available"
            } else {
                "not_available"
            }
            var live_travel_updates_availability_status = "not_available"
            var hpbs_drag_drop_feedback = ""
            var payment_card_availability_status = "not_available"
            var flight_disruption_card_availability_status = "not_available"
            var check_in_card_availability_status = "not_available"
            var boarding_pass_card_availability_status = "not_available"
            // Each enabled feature sets the impression status of its card
            enabledFeatures?.forEach {
                // Several features write the same status variable;
                // check_in_card_availability_status is set by the check-in, partial check-in and
                // check-in-closed cases. The feature that comes last in enabledFeatures wins.
                when (it) {
                    "check_in_flights", "check_in" -> {
                        // Any other condition leaves the status as it was, either "not_available"
                        // or a value set by an earlier feature.
                        when (viewModel.getHPBSStatesCondition(booking, false)) {
                            "whilst_youre_away_not_checked_in",
                            "journey_home_not_checked_in",
                            "in_resort_not_checked_in",
                            "not_checked_in",
                            "inside_28_days" -> {
                                check_in_card_availability_status = "online_check_in_open"
                            }
                            "outside_28_days" -> {
                                check_in_card_availability_status =
                                    "open_28_days_before_departure"
                            }
                        }
                    }

                    "boarding_passes" -> {
                        boarding_pass_card_availability_status =
                            viewModel.boardingPassCount.value.toString()
                    }

                    "partial_check_in" -> {
                        // Non-flight holidays report 0 passengers. A flight booking with no
                        // passenger list makes the template produce "1|null". Three passengers
                        // give "1|3".
                        val passengerCount = if (booking?.holidayType == HolidayType.Flight) {
                            booking?.flightBookingData?.passengers?.size
                        } else {
                            0
                        }
                        check_in_card_availability_status = "1|$passengerCount"
                    }

                    "payments" -> {
                        // Paid in full takes precedence over the overdue check. A null paidInFull
                        // counts as not paid.
                        payment_card_availability_status =
                            if (booking?.holidayBookingData?.priceBreakdown?.paidInFull == true) {
                                "complete"
                            } else if (DateUtils.isOverdue(booking?.holidayBookingData?.priceBreakdown?.paymentDateDue)) {
                                "payment_overdue"
                            } else {
                                "payment_outstanding"
                            }
                    }

                    "flight_out" -> {
                        flight_disruption_card_availability_status = "available"
                    }

                    "allow_notification" -> {
                        // The live updates card counts as available only when permission is not
                        // granted and the user has not closed the card.
                        if (!isLoading && !SharedPrefUtils.getPref(ALLOW_NOT, false)) {
                            live_travel_updates_availability_status = "available"
                        }
                    }

                    "online_check_in_closed_flights", "online_check_in_closed" -> {
                        check_in_card_availability_status = "please_go_to_airport_check_in_desks"
                    }

                    "translator" -> {
                        if (!pageTag.isNullOrEmpty()) {
                            // Order matters: ", " is replaced before " " so a comma and space
                            // become one underscore. For example, "Palma, Majorca" becomes
                            // "palma_majorca" and "St. Tropez" becomes "st_tropez".
                            hpbs_drag_drop_feedback = pageTag.orEmpty().trim()
                                .lowercase(Locale.ROOT)
                                .replace(", ", "_")
                                .replace(" ", "_")
                                .replace("-", "_")
                                .replace(".", "")
                        }
                    }
                }
            }
            val rebook_impression_model = viewModel.rebookImpressionModel
            impressionModel = HpbsImpressionModel(
                hpbs_check_in_card_availability_status = check_in_card_availability_status,
                twilight_card_availability_status = twilight_card_availability_status,
                view_boarding_passes_card_availability_status = boarding_pass_card_availability_status,
                payment_card_availability_status = payment_card_availability_status,
                flight_disruption_card_availability_status = flight_disruption_card_availability_status,
                live_travel_updates_availability_status = live_travel_updates_availability_status,
                hpbs_drag_drop_feedback = hpbs_drag_drop_feedback,
                hpbs_screen_name = condition,
                customer_guidance_status = customerStatus,
                rebook_activity_name = rebook_impression_model.activityName,
                rebook_placement_name = rebook_impression_model.placementName,
                rebook_treatment_name = rebook_impression_model.treatmentName,
                rebook_offer_name = rebook_impression_model.offerName,
                rebook_offer_card_available = rebook_impression_model.offerCardAvailable,
                rebook_offer_expiry_status = rebook_impression_model.expiryStatus,
                rebook_offer_landed_with_offer = rebook_impression_model.offerCode,
                in_resort_content_availability_status = viewModel.inResortAvailable.value ?: "not_available"
            )
            // The personalised blog is requested only when the booking has a destination.
            booking?.destination?.let {
                viewModel.getPersonalisedBlogForDestination(it)
            }
        }
        // Impressions are re-sent on refresh only after a first impression has gone out. The empty
        // HPBSItem carries no tile data; only the impression model matters.
        if (impressionSent) {
            trackHpbsEvent(HPBSItem(), impressionModel = impressionModel)
        }
        // repeatOnLifecycle restarts this collection each time the view reaches STARTED and
        // cancels it below that state. The view lifecycle scope ends it when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                com.callarix.ui_homescreen.ui.fragment.BusInfoCollectLambda(this@HPBSFragment)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                com.callarix.ui_homescreen.ui.fragment.LiveFlightPollingLambda(this@HPBSFragment)
            }
        }

        // Cleared before the live flight updates collector is launched on the next line.
        viewModel.clearLiveFlightData()

        viewLifecycleOwner.lifecycleScope.launch { unnamed.LiveFlightUpdatesCollectorJob(this@HPBSFragment) }
    }
}
