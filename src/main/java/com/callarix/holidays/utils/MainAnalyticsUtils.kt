/*
 * Builds and sends Firebase analytics events for the main holidays screens: confirmation and
 * manage-booking popups, the side menu manage-booking button, the booking-removed snack bar, page
 * redirects and translation toasts. Each public method fills in fixed event, category and page
 * strings. It adds values from its arguments or from BookingProvider, then hands them to the
 * analytic helper from one lazily resolved entry point. That entry point is read from
 * MainActivity.activityComponent on the first tracking call and reused after that, so the
 * component must be ready before any event is sent. Nullable arguments are turned into text with
 * toString, so a null arrives as "null".
 */
package com.callarix.holidays.utils

import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.SideMenuProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_boardingpass.utils.UserEvent

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object MainAnalyticsUtils {

    /**
     * Resolved once, on first use; later calls keep the component read at that moment even if
     * MainActivity.activityComponent changes afterwards.
     */
    private val entryPointLazy = lazy {
        MainActivity.activityComponent
    }

    /**
     * Reports a tap on the confirmation page's directional popup; hpbsState is fixed to no_booking
     * and bookingReference is sent as the text "null".
     */
    fun bookingTabConfirmationDirectionalPopupTrackEvent(
        pageRef: String?,
        label: String,
        pageRedirect: String,
        brand: String,
        previousNativeTouchPoint: String

    ) {
        getAnalyticEntryPoint().analyticHelper().bottomSheetTrackEvent(
            event = "directional_popup",
            category = "confirmation_page_popup",
            action = "Click",
            label = label,
            brand = brand,
            page = "confirmation_page",
            pageRef = pageRef.toString(),
            hpbsState = "no_booking",
            bookingReference = null.toString(),
            pageRedirect = pageRedirect,
            previousNativeTouch = previousNativeTouchPoint
        )
    }

    fun mmbButtonTrackEvent(myJet2State: String, pageRedirect: String, brand: String) {
        // Only the first entry of allBooking decides the booking state; with no bookings hpbsState
        // falls back to no_booking, and the booking field below becomes no_locally_saved_booking.
        val latestBooking =
            BookingProvider.allBooking.firstOrNull()
        getAnalyticEntryPoint().analyticHelper().sideMenuMMBButtonTrackEvent(
            "page_view",
            "side_menu_top_section",
            "Click",
            "manage_my_booking",
            brand,
            hpbsState = latestBooking?.let { BookingProvider.getBookingStateStringForConfig(it.bookingState) } ?: "no_booking",
            isTrade = AnalyticsUtils.isTradeBooking().toInt(),
            "side_menu",
            SideMenuProvider.menuType,
            null.toString(),
            myJet2State,
            booking = if (BookingProvider.allBooking
                    .isNotEmpty()
            ) "locally_saved_booking" else "no_locally_saved_booking",
            pageRedirect
        )
    }

    /**
     * bookingReference is optional and is sent as "null" when omitted; brand is always the text
     * "null" for this popup.
     */
    fun mmbPopupTrackEvent(
        pageRef: String?,
        label: String,
        action: String,
        bookingReference: String? = null
    ) {
        getAnalyticEntryPoint().analyticHelper().bottomSheetTrackEvent(
            event = "directional_popup",
            category = "myjet2_popup",
            action = action,
            label = label,
            brand = null.toString(),
            page = "homepage",
            pageRef = pageRef.toString(),
            hpbsState = "no_booking",
            bookingReference = bookingReference.toString()
        )
    }

    /**
     * Shown maps to impression/booking_removed, and a close click maps to click/close; any other
     * event still sends the snack bar event, with both action and label empty.
     */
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

    /**
     * Every tracking method goes through here, so all of them share the one lazily resolved entry
     * point.
     */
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
            event = "page_view",
            pageRef = pageRef,
            page = page,
            category = "page_redirect",
            label = label,
            brand = if (isHub) brand else selectedHubName,
            hpbsState = hpbsState,
            isTrade = isTrade,
            action = action
        )
    }

    /**
     * Brand, days to departure and booking reference come from bookingData and become empty
     * strings when it is null; the trade flag falls back to AnalyticsUtils.isTradeFlight when the
     * booking or its holiday data is missing.
     */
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
                // The departure date is read as a UTC instant before the days-to-departure text is
                // built.
                DateUtils.daysToDepartureString(DateTime(it, DateTimeZone.UTC).toDate())
            } ?: "",
            bookingData?.holidayBookingData?.let { AnalyticsUtils.isTradeBookingBookingData(it) }

                ?: AnalyticsUtils.isTradeFlight()
            ,
            bookingData?.bookingReference ?: ""
        )
    }

}
