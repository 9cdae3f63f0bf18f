/*
 * Builds and sends an analytics event when a side-menu item is tapped. sendAnalyticsEvent derives
 * a redirect-URL property and a MyJet2 login status from the item and the shared auth state, and
 * picks an item name. It then passes everything to logSideMenuEvent. That method picks a booking
 * from BookingProvider, computes the days until its outbound departure, and forwards all values to
 * the analytic helper from the Hilt entry point.
 */
package com.callarix.holidays.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.SideMenuProvider
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.theme.HolidayType
import dagger.hilt.android.EntryPointAccessors
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@StabilityInferred(parameters = 0)
class SideMenuAnalyticsHelper : SideMenuAnalytics {


    /**
     * Resolved lazily on the first event, so ContextProvider must already hold a context by then;
     * the `!!` throws if it returns null.
     */
    private val analyticsEntryPoint: FirebaseAnalyticEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            ContextProvider.provideContext()!!,
            FirebaseAnalyticEntryPoint::class.java
        )
    }

        override fun sendAnalyticsEvent(
        sideMenuItem: SideMenuItem,
        brand: String,
        menuType: Int,
        whiteLabelUrl: String
    ) {
        // For "web" items, redirect_url is prefixed with HOLIDAY_BASE_URL, except for a Jet2
        // "experiences" item, whose redirect_url is sent unchanged. Native inspirational search
        // gets a fixed panel label, and every other item gets the literal string "null" rather
        // than a Kotlin null.
        val redirectURLEventProp =
            if (sideMenuItem.action == "web") {
                if (brand == "Jet2" && sideMenuItem.tag == "experiences"){
                    sideMenuItem.redirect_url
                } else {
                    CommonConstants.HOLIDAY_BASE_URL + sideMenuItem.redirect_url
                }
            }else{
                if (sideMenuItem.action == "native" && sideMenuItem.tag == "inspirational_search"){
                    "inspirational_search_panel"
                }else{
                    "null"
                }
            }

        // Counts as logged in only when the shared auth state exists and holds a last
        // authorization response; a null authState reads as not logged in.
        val isLoggedIn_eventProp =
            if (MyJet2AppAuthWebView.authState?.lastAuthorizationResponse != null) {
                "myjet2_logged_In"
            } else {
                "myjet2_not_logged_In"
            }

        // When the dot-notification preference is on and the user is logged in, the item name is
        // the fixed "myjet2_dot" instead of the item title. The event name is built the same way
        // in both branches, e.g. section "My Account" gives "side_menu-my_account".
        if (SharedPrefUtils.getPref("is_dot_notification_on",false) && MyJet2AppAuthWebView.authState?.lastAuthorizationResponse != null){
            val eventNameDotNotification = "side_menu-${sideMenuItem.section.lowercase().replace(" ","_")}"
            // In both branches a non-empty whiteLabelUrl replaces the derived redirect property.
            logSideMenuEvent(
                eventName = eventNameDotNotification,
                itemName = "myjet2_dot",
                brand = brand,
                bookedStatus = AnalyticsUtils.getHomePageBookedStatus(),
                tradeBooking = AnalyticsUtils.isTradeBooking(),
                brandMenu = brand + "_menu",
                menuType = menuType,
                menuTypeName = SideMenuProvider.menuType,
                redirectUrl = if (whiteLabelUrl == "") redirectURLEventProp else whiteLabelUrl,
                tag = sideMenuItem.tag,
                loggedInStatus = isLoggedIn_eventProp,
            )
        }else {
            val eventName = "side_menu-${sideMenuItem.section.lowercase().replace(" ","_")}"
            // The title is lowercased with spaces turned into underscores, e.g. "Manage Booking"
            // becomes "manage_booking".
            val itemName = "${sideMenuItem.title.lowercase().replace(" ","_")}"
            logSideMenuEvent(
                eventName = eventName,
                itemName = itemName,
                brand = brand,
                bookedStatus = AnalyticsUtils.getHomePageBookedStatus(),
                tradeBooking = AnalyticsUtils.isTradeBooking(),
                brandMenu = brand + "_menu",
                menuType = menuType,
                menuTypeName = SideMenuProvider.menuType,
                redirectUrl = if (whiteLabelUrl == "") redirectURLEventProp else whiteLabelUrl,
                tag = sideMenuItem.tag,
                loggedInStatus = isLoggedIn_eventProp,
            )
        }
    }


    private fun logSideMenuEvent(
        eventName: String,
        itemName: String,
        brand: String,
        bookedStatus: String,
        tradeBooking: String,
        brandMenu: String,
        menuType: Int,
        menuTypeName: String,
        redirectUrl: String,
        tag: String,
        loggedInStatus: String
    ) {
        // Prefers the current booking and falls back to the first stored booking. With no bookings
        // the item is null, so leadTime stays "null" and bookingReference is sent as an empty
        // string.
        val item = when {
            BookingProvider.allBooking.isNotEmpty() -> {
                BookingProvider.getCurrentBooking() ?: BookingProvider.allBooking
                    .first()
            }

            else -> null
        }
        // Days until the outbound departure (UTC) of the current booking, or "null" when there is none
        var daysToDepDate = "null"
        item?.let {
            // Flight-only bookings take the departure from the outbound flight of their flight
            // data. Every other holiday type reads it from the holiday flight summary. In both
            // cases the value is parsed as a UTC DateTime and converted to a Date before DateUtils
            // formats the day count.
            daysToDepDate = if (it.holidayType == HolidayType.Flight) {
                it.flightBookingData?.getOutboundFlight()?.departureDateTimeUtc?.let { dep ->
                    DateUtils.daysToDepartureString(
                        DateTime(
                            dep.toString(),
                            DateTimeZone.UTC
                        ).toDate()
                    )
                } ?: "null"
            } else {
                it.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.let { dep ->
                    DateUtils.daysToDepartureString(
                        DateTime(
                            dep.toString(),
                            DateTimeZone.UTC
                        ).toDate()
                    )
                } ?: "null"

            }
        }

        // The numeric menuType only picks the page: 0 gives "side_menu" and any other value gives
        // "mmb_menu". The menu type name sent comes from SideMenuProvider.
        analyticsEntryPoint.analyticHelper().sendSideMenuEvent(
            eventName,
            itemName,
            brand,
            bookedStatus,
            tradeBooking,
            brandMenu,
            menuTypeName,
            redirectUrl,
            tag,
            loggedInStatus,
            leadTime = daysToDepDate,
            bookingReference = item?.bookingReference.orEmpty(),
            page = if (menuType == 0) "side_menu" else "mmb_menu",
            myJet2UserAccountID = AnalyticsUtils.getMyJet2UserAccountID()
        )
    }


}
