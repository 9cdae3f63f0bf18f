/*
 * Shows a Compose screen of amendment options for the booking held by the booking view model, and
 * routes each tapped option to an external browser, an in-app tab, a web modal or a native screen.
 * onCreate reads the referral argument and the current booking once, then caches the booking, the
 * title and the status-bar colour that later callbacks reuse, and logs an impression. Taps are
 * dispatched on the item's action string, several of them as EventBus events for other screens to
 * handle, and every tap ends with a click analytics event.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.AmendmentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.UrlJoiner

@AndroidEntryPoint
class AmendmentsFragment : Hilt_AmendmentsFragment() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val amendmentsViewModel: AmendmentsViewModel by viewModels()
    private val bookingViewModel: BookingProviderViewModel by viewModels()
    /**
     * Snapshot taken in onCreate and used for the title, colours and analytics, while
     * handleItemClick reads bookingViewModel.currentBooking afresh, so the two can differ if the
     * current booking changes.
     */
    var bookingData: SingleAppBooking? = null
    var pageReferral: String = ""
    private var pageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a missing argument bundle and a missing key end up as an empty referral.
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        bookingData = bookingViewModel.currentBooking
        // Any type other than Flight, including a null booking, gets the holiday title.
        pageTitle = if (bookingData?.holidayType == HolidayType.Flight) "Trip amendments"
        else "Holiday amendments"

        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                bookingData?.holidayType?.brandColor ?: HolidayType.Beach.brandColor
            )
        }
        // An empty item is enough here because the impression branch of trackHpbsEvent replaces
        // every item-derived field with a fixed value.
        trackHpbsEvent(HPBSItem(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Posted each time the view is created, so the app bar is hidden again after returning
            // from the back stack.
            EventBus.getDefault().post(SharedEvents.HideAppBar)
            setContent {
                AmendmentsScreen(
                    viewModel = amendmentsViewModel,
                    title = pageTitle,
                    onBackClick = ::handleBackClick,
                    onItemClick = ::handleItemClick
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the booking colour here because onStop resets it, and onCreate does not run
        // again when the fragment comes back.
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
        activity?.window?.statusBarColor = ContextCompat.getColor(
            requireContext(),
            bookingData?.holidayType?.brandColor ?: HolidayType.Beach.brandColor
        )
    }

    override fun onStop() {
        super.onStop()
        // Undoes the booking-specific colour set in onCreate and onResume, so other screens get the Beach brand
        // colour back whatever this booking was.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), HolidayType.Beach.brandColor)
    }

    private fun handleBackClick() {
        findNavController().navigateUp()
    }

    private fun handleItemClick(item: HPBSItem) {
        val bookingReference = bookingViewModel.currentBooking?.bookingReference
        // Flight bookings use the flight site, everything else the holiday site
        val baseUrl: String
        val isFlightBooking: Boolean
        if (bookingViewModel.currentBooking?.holidayType == HolidayType.Flight) {
            baseUrl = CommonConstants.FLIGHT_BASE_URL
            isFlightBooking = true
        } else {
            baseUrl = CommonConstants.HOLIDAY_BASE_URL
            isFlightBooking = false
        }
        // Unmatched actions, and "native" items with any tag other than add_essentials, do nothing
        // here but are still tracked as clicks below.
        when (item.action) {
            "external" -> if (item.redirectUrl.isNotEmpty()) {
                Utils.openInExternalBrowser(context, item.redirectUrl)
            }
            "native" -> if (item.tag == "add_essentials") {
                if (bookingViewModel.currentBooking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenYourTrip(2))
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenYourHoliday(3))
                }
            }
            "web_modal" -> if (item.redirectUrl.isNotEmpty()) {
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewModal(
                        UrlJoiner.join(baseUrl, item.redirectUrl),
                        "",
                        0,
                        isFlightBooking
                    )
                )
            }
            "web_view_inapp" -> if (item.redirectUrl.isNotEmpty()) {
                // A URL that already contains the base URL is opened as given, so the base is not
                // added twice, while a relative path such as "amend/rooms" is joined onto the
                // chosen base.
                Utils.openInAppTab(
                    context,
                    if (item.redirectUrl.contains(baseUrl)) item.redirectUrl
                    else UrlJoiner.join(baseUrl, item.redirectUrl)
                )
            }
            "web" -> if (item.tag == "manage_payments") {
                // manage_payments is posted even when redirectUrl is empty, and it passes three
                // extra flags where the generic web case passes the flight flag.
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        Utils.formatUrl(baseUrl, item.redirectUrl),
                        bookingReference,
                        null,
                        false,
                        false,
                        true
                    )
                )
            } else if (item.redirectUrl.isNotEmpty()) {
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        Utils.formatUrl(baseUrl, item.redirectUrl),
                        bookingReference,
                        null,
                        isFlightBooking
                    )
                )
            }
        }
        // Runs after every tap, including taps skipped above for an empty URL or an unknown
        // action.
        trackHpbsEvent(item, false)
    }

    /**
     * Builds one analytics model in which only pageType, event, clInfo, bookingStatus and link
     * depend on isImpression. On a click, a title of " Change Rooms " becomes clInfo
     * "change_rooms".
     */
    fun trackHpbsEvent(item: HPBSItem, isImpression: Boolean) {
        var itemArr: HpbsAnalyticsModel
        val condition = BookingProvider.getHPBSStatesCondition(bookingData, false)
        val pageSubSection =
            if (bookingData?.holidayType == HolidayType.Flight) "trip_amendments" else "holiday_amendments"
        val pageType = if (isImpression) pageSubSection else "page_redirect"
        val event = if (isImpression) "Impression" else "click"
        // True exactly when isImpression is false, because event is "click" in that case.
        val isHpbsClick = event != "Impression"
        val clInfo = if (isImpression) "null" else item.title.trim().lowercase().replace(" ", "_")
        val bookingStatus = if (isImpression) "" else AnalyticsUtils.getCheckInStatus(bookingData)
        // When redirectUrl is empty, the item's analyticsPageRedirect is reported instead.
        val link = if (isImpression) "null" else item.redirectUrl.ifEmpty { item.analyticsPageRedirect }

        // Calling toString on a null booking reference or brand name produces the text "null",
        // which matches the literal "null" placeholders used for the impression fields.
        itemArr = HpbsAnalyticsModel(
            "page_view",
            pageType,
            event,
            clInfo,
            "null",
            bookingData?.holidayType?.bradNameForAnalytics.toString(),
            pageSubSection,
            pageReferral,
            link,
            AnalyticsUtils.getHomePageBookedStatus(),
            AnalyticsUtils.getMyJet2Status(),
            bookingData?.bookingReference.toString(),
            condition,
            bookingStatus,
            AnalyticsUtils.isTradeBooking().toInt(),
            AnalyticsUtils.getLeadTimeByBookingData(bookingData).toString(),
            AnalyticsUtils.getMyJet2UserAccountID()
        )
        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            itemArr,
            HpbsImpressionModel(),
            isHpbsClick
        )
    }

}
