package com.callarix.holidays.utils

import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.SideMenuProvider
import com.callarix.ui_boardingpass.utils.UserEvent

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object MainAnalyticsUtils {

    /**
     * Read on first use and then cached for the life of the object, so
     * MainActivity.activityComponent must be set before the first event.
     */
    private val entryPointLazy = lazy {
        MainActivity.activityComponent
    }

    fun bookingTabConfirmationDirectionalPopupTrackEvent(
        pageRef: String?,
        label: String,
        pageRedirect: String,
        brand: String,
        previousNativeTouchPoint: String

    ) {
        getAnalyticEntryPoint().analyticHelper().bottomSheetTrackEvent(
            pageType = "directional_popup",
            pageRef = "confirmation_page_popup",
            trackAction = "Click",
            trackLabel = label,
            brandName = brand,
            page = "confirmation_page",
            previousTouchPoint = pageRef.toString(),
            accountStatus = "no_booking",
            isTradeBooking = null.toString(),
            pageRedirect = pageRedirect,
            selectedBookingTab = previousNativeTouchPoint
        )
    }

    fun mmbButtonTrackEvent(myJet2State: String, pageRedirect: String, brand: String) {
        // No saved bookings means firstOrNull() returns null, and the booking state falls back to
        // "no_booking".
        val latestBooking =
            BookingProvider.getAllBooking().firstOrNull()
        getAnalyticEntryPoint().analyticHelper().sideMenuMMBButtonTrackEvent(
            "page_view",
            "side_menu_top_section",
            "Click",
            "manage_my_booking",
            brand,
            bookingState = latestBooking?.bookingStateInConfigString ?: "no_booking",
            bookingAgentType = AnalyticsUtils.isTradeBooking().toInt(),
            "side_menu",
            SideMenuProvider.menuType,
            null.toString(),
            myJet2State,
            accountStatus = if (BookingProvider.getAllBooking()
                    .isNotEmpty()
            ) "locally_saved_booking" else "no_locally_saved_booking",
            pageRedirect
        )
    }

    fun mmbPopupTrackEvent(
        pageRef: String?,
        label: String,
        action: String,
        bookingReference: String? = null
    ) {
        getAnalyticEntryPoint().analyticHelper().bottomSheetTrackEvent(
            pageType = "directional_popup",
            pageRef = "myjet2_popup",
            trackAction = action,
            trackLabel = label,
            brandName = null.toString(),
            page = "homepage",
            previousTouchPoint = pageRef.toString(),
            accountStatus = "no_booking",
            isTradeBooking = bookingReference.toString()
        )
    }

    fun sendBookingRemovedSnackBarAnalytics(event: UserEvent) {
        var trackAction = ""
        var trackLabel = ""
        when (event) {
            UserEvent.BOOKING_REMOVED_SNACK_BAR_SHOWN -> {
                trackAction = "impression"
                trackLabel = "booking_removed"
            }
            UserEvent.CLOSE_CLICK_ON_SNACK_BAR -> {
                trackAction = "click"
                trackLabel = "close"
            }
            else -> {
                trackAction = ""
                trackLabel = ""
            }
        }
        getAnalyticEntryPoint().analyticHelper().sendBookingRemovedSnackBarAnalytics(
            "toast_message",
            "your_bookings",
            trackAction,
            trackLabel,
            "home_page",
            "remove_booking_from_the_app"
        )
    }

    private fun getAnalyticEntryPoint(): FirebaseAnalyticEntryPoint {
        return entryPointLazy.value
    }

    fun sendCustomEvent(
        pageRef: String,
        page: String,
        label: String,
        hpbsState: String,
        isTrade: String,
        isHub: Boolean = false,
        selectedHubName: String,
        brand: String,
        action: String = ""
    ) {
        getAnalyticEntryPoint().analyticHelper().trackCustomEvent(
            eventName = "page_view",
            pageRef = pageRef,
            page = page,
            pageType = "page_redirect",
            pageRedirect = label,
            brand = if (isHub) brand else selectedHubName,
            accountStatus = hpbsState,
            isTrade = isTrade,
            action = action
        )
    }

    fun sendTranslationEvent(
        action: String,
        label: String,
        pageRedirect: String = "language_translator",
        pageRefOverride: String,
        bookingData: SingleAppBooking?,
        page: String = "language_translator"
    ) {
        getAnalyticEntryPoint().analyticHelper().sendTranslationToastEvent(
            action,
            label,
            bookingData?.holidayType?.brandNameFirebaseAnalytics ?: "",
            page,
            pageRefOverride,
            pageRedirect,
            bookingData?.departDate?.let {
                // departDate is read as a UTC instant before the days to departure are worked out.
                DateUtils.daysToDepartureString(DateTime(it, DateTimeZone.UTC).toDate())
            } ?: "",
            bookingData?.holidayBookingData?.let { AnalyticsUtils.isTradeBookingBookingData(it) }

                ?: AnalyticsUtils.isTradeFlight()
            ,
            bookingData?.bookingReference ?: ""
        )
    }

}
