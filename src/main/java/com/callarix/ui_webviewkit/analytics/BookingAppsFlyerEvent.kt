/*
 * Declares six analytics senders for booking events, three for flights and three for holidays;
 * each takes nullable booking data, and the holiday ones also take a nullable HolidayType brand.
 */
package com.callarix.ui_webviewkit.analytics

import com.callarix.block_common_models.booking.BookingDataJSPojo
import com.callarix.theme.HolidayType

interface BookingAppsFlyerEvent {

    fun sendFlightConfirmationAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?)

    fun sendFlightsPurchaseAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?)

    fun sendFlightsTravelBookingAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?)

    fun sendHolidayConfirmationAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?, brand : HolidayType?)

    fun sendHolidaysPurchaseAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?, brand: HolidayType?)

    fun sendHolidaysTravelBookingAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?, brand: HolidayType?)
}
